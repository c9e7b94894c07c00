/*
 * Helpers for Robolectric tests that start activities, read the intents those activities fire,
 * follow one intent into the next screen, put files in the app's creations folder on external
 * storage, run queued main-looper work and read which drawable resource an ImageView shows. start
 * and follow both build activities through the whole Robolectric lifecycle with setup(). start
 * then throws away every intent fired while the screen was starting, so a later nextStarted call
 * sees only what the test itself caused. Started intents are taken from the application shadow's
 * queue one at a time.
 */
package com.welbevex.kurtidesignphoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

/** Test helpers: start screens as the app does, and read what they started and show. */
final class Screens {

    /**
     * Starts a screen; what it started while starting (the permission request) is passed over.
     * FileProvider keeps the roots it found first for the whole run, though each test has its
     * own external storage: they are forgotten here.
     */
    static <T extends Activity> T start(Class<T> type) {
        try {
            // sCache is private to FileProvider and is reached by reflection; if the library
            // renames it, getDeclaredField throws and the test fails with an AssertionError
            // instead of a checked exception.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // setup() runs create, start, postCreate, resume and visible, so the returned screen is
        // fully shown.
        T activity = Robolectric.buildActivity(type).setup().get();
        // Empties the queue of started intents: the loop stops at the first null, so any number of
        // queued intents are dropped.
        while (nextStarted() != null) {
        }
        return activity;
    }

    /** The activity that a screen started last, or null; each is read once. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextStartedClass() {
        Intent intent = nextStarted();
        // Gives null when nothing was started, and otherwise the fully qualified name of the
        // target class.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Starts the screen that the last one started, from its own intent. */
    static Activity follow() throws ClassNotFoundException {
        Intent intent = nextStarted();
        // The intent must name its target class explicitly; that class is built with this same
        // intent, so the intent's extras reach the new screen.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The creations folder, external storage / AppConfig.appName, made where it is missing. */
    static File folder() {
        File folder = new File(Environment.getExternalStorageDirectory(), AppConfig.appName);
        // mkdirs returns false when the folder already exists; the result is ignored, so calling
        // folder() again leaves the folder as it is.
        folder.mkdirs();
        return folder;
    }

    /** A file of that many bytes in the creations folder. */
    static File write(String name, int bytes) throws IOException {
        File file = new File(folder(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is all zero bytes, so the file's length equals bytes; for example,
            // write("design.png", 2000) gives a 2000-byte file.
            out.write(new byte[bytes]);
        }
        return file;
    }

    static void idle() {
        // Runs every task queued on the main looper now, such as the ad load callbacks that AdView
        // and InterstitialAd post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int shownResId(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Works only for drawables that Robolectric loaded from a resource, because its shadow
        // records the resource id they came from.
        return shadowOf(drawable).getCreatedFromResId();
    }
}
