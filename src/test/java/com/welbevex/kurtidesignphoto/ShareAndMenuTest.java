/*
 * Robolectric tests for share and menu actions. On the zoom screen, each social button sends the
 * creation to one app as an image stream under the app's FileProvider authority, a further button
 * opens the chooser, a missing app gives a toast, and back or up returns to the creations list. On
 * every screen, the toolbar menu shares the app's text, opens the more-apps and rate links, and
 * shows a toast when nothing can handle them. checkActivities(true) makes Robolectric reject
 * intents that resolve to no activity, which is how "app not installed" is produced.
 */
package com.welbevex.kurtidesignphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ShareAndMenuTest {

    /**
     * Sets the static selection before Screens.start, so the screen sees it while it is created;
     * the Uri holds a plain file path.
     */
    private static CreationZoom zoomOnACreation() throws IOException {
        File png = Screens.write("design.png", 2000);
        AppConfig.selectedImageUri = Uri.parse(png.getPath());
        return Screens.start(CreationZoom.class);
    }

    @Test
    public void zoomSharesTheCreationToEachAppOrThroughTheChooser() throws IOException {
        CreationZoom zoom = zoomOnACreation();
        // buttons and apps are parallel arrays: the button at index i must send to the package at
        // index i, for example ivInsta to com.instagram.android.
        int[] buttons = {R.id.ivFacebook, R.id.ivInsta, R.id.ivTwitter, R.id.ivWhatsapp};
        String[] apps = {"com.facebook.katana", "com.instagram.android", "com.twitter.android", "com.whatsapp"};
        for (int i = 0; i < buttons.length; i++) {
            zoom.findViewById(buttons[i]).performClick();
            // Each click starts exactly one intent; reading it here leaves the queue empty, so the
            // next iteration sees only its own intent.
            Intent send = Screens.nextStarted();
            assertEquals(apps[i], send.getPackage());
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            assertEquals(AppConfig.appName + " Create By : " + AppConfig.appStoreLink, send.getStringExtra(Intent.EXTRA_TEXT));
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // The stream must be a content Uri under the app's provider authority, not the raw
            // file path set in zoomOnACreation.
            assertEquals("com.welbevex.kurtidesignphoto.provider", stream.getAuthority());
        }

        zoom.findViewById(R.id.ivMore).performClick();
        Intent chooser = Screens.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent with no package, so any app may take it.
        assertNull(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
    }

    @Test
    public void zoomToastsWhereTheAppIsMissing() throws IOException {
        CreationZoom zoom = zoomOnACreation();
        // From here on, startActivity throws ActivityNotFoundException for an intent no installed
        // activity resolves; the click must catch this and show a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        zoom.findViewById(R.id.ivInsta).performClick();
        // The expected text must match the toast word for word.
        assertEquals("Instagram doesn't installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAndUpFromZoomGoToMyCreations() throws IOException {
        CreationZoom zoom = zoomOnACreation();
        // Back must both start the list screen and finish the zoom screen.
        zoom.onBackPressed();
        assertEquals(MyCreationActivity.class.getName(), Screens.nextStartedClass());
        assertTrue(zoom.isFinishing());

        // A new zoom screen is built because the first one is already finishing.
        CreationZoom again = zoomOnACreation();
        // android.R.id.home is the toolbar's up item.
        shadowOf(again).clickMenuItem(android.R.id.home);
        assertEquals(MyCreationActivity.class.getName(), Screens.nextStartedClass());
        assertTrue(again.isFinishing());
    }

    /** Every screen's menu shares the app, and opens the more-apps and rate links. */
    @Test
    public void menusShareTheAppAndOpenTheStoreLinks() throws IOException {
        // zoomOnACreation comes last, so its file and selection are set right before that screen
        // starts; each Screens.start has already dropped the intents fired during startup.
        Activity[] screens = {Screens.start(Start_Activity.class), Screens.start(Unlimiteds_Selection_Activity.class),
                Screens.start(BeatifulKurti_Selection_Activity.class), Screens.start(Long_Kurti_Selection_Activity.class),
                Screens.start(Simple_Kurti_Selection_Activity.class), Screens.start(Long_Neck_Selection_Activity.class),
                Screens.start(MyCreationActivity.class), zoomOnACreation()};
        for (Activity screen : screens) {
            Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
            // Menu items are found by position: 0 shares the app, 1 opens the more-apps link and 2
            // opens the rate link, so every screen's menu must keep this order.
            menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
            Intent share = Screens.nextStarted();
            // The screen's class name is the assertion message, so a failure names the screen.
            assertEquals(screen.getClass().getName(), "text/plain", share.getType());
            assertEquals(AppConfig.shareAppMessage + AppConfig.appStoreLink, share.getStringExtra(Intent.EXTRA_TEXT));
            menu.performIdentifierAction(menu.getItem(1).getItemId(), 0);
            assertEquals(Uri.parse(AppConfig.moreAppsLink), Screens.nextStarted().getData());
            menu.performIdentifierAction(menu.getItem(2).getItemId(), 0);
            assertEquals(Uri.parse(AppConfig.appStoreLink), Screens.nextStarted().getData());
        }

        // From now on neither link resolves, so items 1 and 2 must show the market toast; item 0
        // is not clicked again.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (Activity screen : screens) {
            Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
            for (int item = 1; item < 3; item++) {
                // Resetting the toasts makes each check see only the toast from its own click, not
                // one left over from the previous item.
                ShadowToast.reset();
                menu.performIdentifierAction(menu.getItem(item).getItemId(), 0);
                // The leading space in the expected text is part of the message.
                assertEquals(screen.getClass().getName(), " unable to find market app", ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
