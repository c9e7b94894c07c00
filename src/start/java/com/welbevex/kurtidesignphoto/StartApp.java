/*
 * Drives a launch under Robolectric. launch builds whichever activity an intent names and runs it
 * up to resumed. start launches the package's launcher intent, waits for that activity to finish,
 * launches the activity it started, then renders the decor view into a PNG. The fixed
 * w400dp-h800dp qualifier sets the picture's size, and native graphics mode lets drawing produce
 * real pixels.
 */
package com.welbevex.kurtidesignphoto;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: runs the app under Robolectric as Android starts it, from the launcher activity that
 * the manifest names, lets the splash hand over, then writes target/screen.png of the screen that
 * shows and prints which activity that is. It is run by hand (see README), not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = launch(intent);
        // The splash hands over from a thread of its own after about a second.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            // At most 100 waits of 50 ms each, about five seconds in all.
            Thread.sleep(50);
        }
        // Null when the first activity started nothing, in which case that activity is the one
        // pictured.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            activity = launch(next);
        }
        // Lets the main looper run the work posted within the first second, such as delayed
        // handlers, before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist,
        // since FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + activity.getClass().getName() + ", pictured in target/screen.png");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, so the returned activity has
        // an attached, laid-out window.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
