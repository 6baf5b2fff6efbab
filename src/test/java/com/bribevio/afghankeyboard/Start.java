// The app's start (not a test): Robolectric, the app's host, launches the manifest's launcher
// activity, lets the ad loads answer, taps the themes listed in -Dtap (1 to 25, comma-separated)
// and writes what the screen shows to target/screen.png. See the README.
package com.bribevio.afghankeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * NATIVE graphics mode makes Robolectric really draw the views, so the bitmap written at the end
 * shows the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Sends Log output to stdout, including the line logged when an interstitial is shown.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest has no launcher activity, and
        // the next statement would then throw a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is loaded by its name, so this code names no activity; setup() takes
        // it through create, start and resume.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Runs the tasks posted to the main looper, which delivers the ad answers.
        shadowOf(Looper.getMainLooper()).idle();
        for (String theme : System.getProperty("tap", "").split(",")) {
            if (!theme.isBlank()) {
                // The id is looked up by name, so -Dtap=8 clicks theme8_imageButton. An unknown
                // number gives id 0, findViewById then returns null, and performClick throws.
                activity.findViewById(activity.getResources().getIdentifier(
                        "theme" + theme.trim() + "_imageButton", "id", context.getPackageName())).performClick();
                // 500 ms is the delay after which the activity hides its spinner and moves the
                // green frame; ThemeActivityTest shows that 499 ms is not enough.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
        }
        View screen = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view has no size after setup, that is, a width or
        // height of 0.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist,
        // or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");
    }
}
