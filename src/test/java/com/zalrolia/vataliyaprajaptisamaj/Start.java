package com.zalrolia.vataliyaprajaptisamaj;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start, not a test: starts the stub server, then, as the device would, the activity
 * that the launcher intent resolves to; prints what the home screen shows and saves it as
 * target/home.png. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Jobs.startServer();
        MainActivity home = Jobs.home();
        ViewGroup controls = (ViewGroup) home.findViewById(R.id.contacts).getParent();
        for (int i = 0; i < controls.getChildCount(); i++) {
            System.out.println("control: " + ((TextView) controls.getChildAt(i)).getText());
        }
        System.out.println("loaded: " + MainActivity.iteminfo.size() + " contacts, " + MainActivity.avsanlist.size() + " avsan, "
                + MainActivity.jaheratshardhanjalilist.size() + " shardhanjali, " + MainActivity.businessadslist.size() + " business, "
                + MainActivity.wisheshlist.size() + " wishesh, " + MainActivity.samajiklist.size() + " samajik");
        View screen = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/home.png");
    }
}
