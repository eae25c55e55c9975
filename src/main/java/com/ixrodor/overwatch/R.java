package com.ixrodor.overwatch;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int hive_animDuration = 0x7f0301df;
        public static final int hive_color = 0x7f0301e0;
        public static final int hive_cornerRadius = 0x7f0301e1;
        public static final int hive_image = 0x7f0301e2;
        public static final int hive_maxAlpha = 0x7f0301e3;
        public static final int hive_rainbow = 0x7f0301e4;
        public static final int hive_shrink = 0x7f0301e5;
    }
    public static final class string {
        private string() {}

        public static final int app_name = 0x7f0f001c;
    }
    public static final class styleable {
        private styleable() {}

        public static final int[] HiveProgressView = { 0x7f0301df, 0x7f0301e0, 0x7f0301e1, 0x7f0301e2, 0x7f0301e3,
            0x7f0301e4, 0x7f0301e5                                                                            };
        public static final int HiveProgressView_hive_animDuration = 0;
        public static final int HiveProgressView_hive_color = 1;
        public static final int HiveProgressView_hive_cornerRadius = 2;
        public static final int HiveProgressView_hive_image = 3;
        public static final int HiveProgressView_hive_maxAlpha = 4;
        public static final int HiveProgressView_hive_rainbow = 5;
        public static final int HiveProgressView_hive_shrink = 6;
    }
}
