package com.zalrolia.vataliyaprajaptisamaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** What the tests share: the stub server, the app's start, and waiting for its background work. */
final class Jobs {
    private Jobs() {}

    /** Starts stubs/StubServer.java on the port that surefire's http.proxyPort names, unless it is up. */
    static void startServer() throws Exception {
        int port = Integer.parseInt(System.getProperty("http.proxyPort"));
        if (up(port)) return;
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/StubServer.java", "" + port)
                .inheritIO().start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        long deadline = System.currentTimeMillis() + 30000;
        while (!up(port)) {
            assertTrue("stub server did not start", System.currentTimeMillis() < deadline && server.isAlive());
            Thread.sleep(100);
        }
    }

    private static boolean up(int port) {
        try (Socket socket = new Socket("127.0.0.1", port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Starts the activity that the launcher intent resolves to and waits until its lists have loaded. */
    static MainActivity home() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        await(() -> !home.pDialog.isShowing());
        return home;
    }

    /** Clicks the view, waits for the activity it starts, and brings that activity up. */
    static <T extends Activity> T open(Activity from, int control, Class<T> screen) {
        from.findViewById(control).performClick();
        Intent intent = started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for the next activity that the given one starts. */
    static Intent started(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds: AsyncTasks and Glide work on real threads. */
    static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the job with the server not answering. */
    static void serverDown(Runnable job) {
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        try {
            job.run();
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A pixel of what the ImageView shows, or 0 before it shows a bitmap. */
    static int pixel(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1) : 0;
    }

    /** A pixel of an image that the stub server serves. */
    static int served(String file) {
        try {
            byte[] image = Files.readAllBytes(Paths.get("stubs/data", file));
            return BitmapFactory.decodeByteArray(image, 0, image.length).getPixel(1, 1);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
