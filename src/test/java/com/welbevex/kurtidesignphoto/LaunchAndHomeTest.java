/*
 * Covers the first two screens. The launcher splash is run in real time, since it hands over from
 * a thread of its own. The home screen is checked for its title, tiles, turning banner, native ad
 * and storage request. Tile drawables are compared with Final_Activity.selectedDesign, so the home
 * screen and the design screen cannot drift apart.
 */
package com.welbevex.kurtidesignphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndHomeTest {

    @Test
    public void launcherSplashShowsFullScreenThenOpensHomeAfterAboutASecond() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher must be SplashActivity.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // Wall-clock start, because the splash waits on a thread of its own, which idling the
        // looper does not advance.
        long started = System.nanoTime();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The splash's content view is a single TextView holding the app name.
        TextView content = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), content.getText().toString());
        // Nothing starts straight after setup; the handover comes later.
        assertNull(Screens.nextStarted());

        // Polls every 20 ms for at most 5 s, measured in nanoseconds.
        while (!splash.isFinishing() && System.nanoTime() - started < 5_000_000_000L) {
            Thread.sleep(20);
        }
        assertTrue(splash.isFinishing());
        // At least 0.9 s must pass, so the handover keeps a delay close to one second.
        assertTrue(System.nanoTime() - started >= 900_000_000L);
        assertEquals(Start_Activity.class.getName(), Screens.nextStartedClass());
    }

    @Test
    public void homeShowsTitleSectionsTurningBannerNativeAdAndAsksForStorage() {
        Start_Activity home = Screens.start(Start_Activity.class);

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        assertEquals(home.getString(R.string.app_name), title.getText().toString());
        // A typeface other than the default shows that the asset font was applied.
        assertNotEquals(Typeface.DEFAULT, title.getTypeface());

        int[] labels = {R.id.txtphotoall, R.id.txtwishesall, R.id.txtdesign3, R.id.txtdesign4, R.id.txtdesign5};
        int[][] tiles = {
                {R.id.imgdesign11, R.id.imgdesign12, R.id.imgdesign13},
                {R.id.imgdesign21, R.id.imgdesign22, R.id.imgdesign23},
                {R.id.imgdesign31, R.id.imgdesign32, R.id.imgdesign33},
                {R.id.imgdesign41, R.id.imgdesign42, R.id.imgdesign43},
                {R.id.imgdesign51, R.id.imgdesign52, R.id.imgdesign53}};
        for (int section = 1; section <= 5; section++) {
            TextView label = home.findViewById(labels[section - 1]);
            // Each label must be on screen with non-empty text.
            assertTrue(label.isShown() && label.getText().length() > 0);
            for (int tile = 1; tile <= 3; tile++) {
                // Setting the pick that a tap on this tile would make lets selectedDesign give the
                // id the tile must show.
                AppConfig.sectionType = section;
                AppConfig.screenType = tile;
                ImageView view = home.findViewById(tiles[section - 1][tile - 1]);
                assertEquals(Final_Activity.selectedDesign(), Screens.shownResId(view));
            }
        }

        ImageView banner = home.findViewById(R.id.banner);
        // After two seconds the banner shows smallbanner1, and after two more it shows
        // smallbanner2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.drawable.smallbanner1, Screens.shownResId(banner));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.drawable.smallbanner2, Screens.shownResId(banner));

        FrameLayout placeholder = home.findViewById(R.id.fl_adplaceholder);
        assertEquals(View.VISIBLE, home.findViewById(R.id.llnative).getVisibility());
        assertTrue(placeholder.getChildAt(0) instanceof UnifiedNativeAdView);
        // With the native ad view in the placeholder, the banner is expected to be GONE.
        assertEquals(View.GONE, banner.getVisibility());

        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Home asks for both storage permissions at once, with request code 101.
        assertEquals(101, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)));
    }
}
