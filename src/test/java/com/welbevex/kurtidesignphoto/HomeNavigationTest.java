/*
 * Exercises the home screen's clickable views under Robolectric. Every tile and label must set
 * AppConfig and open the right screen, some only after an interstitial. Sections 3 and 5 must
 * refuse to open while offline, and the rate and share buttons and the back dialog must send the
 * expected intents. Clicks are followed by Screens.idle before the next started activity is read,
 * because some starts happen only after the looper runs.
 */
package com.welbevex.kurtidesignphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {

    /**
     * Ordered by section and then tile: index i is section i / 3 + 1, tile i % 3 + 1.
     */
    private static final int[] TILES = {
            R.id.imgdesign11, R.id.imgdesign12, R.id.imgdesign13,
            R.id.imgdesign21, R.id.imgdesign22, R.id.imgdesign23,
            R.id.imgdesign31, R.id.imgdesign32, R.id.imgdesign33,
            R.id.imgdesign41, R.id.imgdesign42, R.id.imgdesign43,
            R.id.imgdesign51, R.id.imgdesign52, R.id.imgdesign53};

    @Test
    public void eachTileOpensFinalActivityShowingThatTilesDesign() throws Exception {
        Start_Activity home = Screens.start(Start_Activity.class);
        for (int i = 0; i < TILES.length; i++) {
            ImageView tile = home.findViewById(TILES[i]);
            tile.performClick();
            Screens.idle();
            // For example, i = 4 is imgdesign22, giving sectionType 2 and screenType 2.
            assertEquals(i / 3 + 1, AppConfig.sectionType);
            assertEquals(i % 3 + 1, AppConfig.screenType);
            Final_Activity design = (Final_Activity) Screens.follow();
            // The tile and the opened screen must show the same drawable, which ties each home
            // tile to selectedDesign's item screenType - 1.
            assertEquals(Screens.shownResId(tile), Screens.shownResId((ImageView) design.findViewById(R.id.iv_design)));
        }
    }

    @Test
    public void eachLabelOpensItsSectionsGrid() {
        Start_Activity home = Screens.start(Start_Activity.class);
        // The labels are in section order, so label i opens grid i with sectionType i + 1 and
        // screenType 4.
        int[] labels = {R.id.txtphotoall, R.id.txtwishesall, R.id.txtdesign3, R.id.txtdesign4, R.id.txtdesign5};
        Class<?>[] grids = {Unlimiteds_Selection_Activity.class, BeatifulKurti_Selection_Activity.class,
                Long_Kurti_Selection_Activity.class, Simple_Kurti_Selection_Activity.class,
                Long_Neck_Selection_Activity.class};
        for (int i = 0; i < labels.length; i++) {
            home.findViewById(labels[i]).performClick();
            Screens.idle();
            assertEquals(grids[i].getName(), Screens.nextStartedClass());
            assertEquals(i + 1, AppConfig.sectionType);
            assertEquals(4, AppConfig.screenType);
        }
    }

    /** Tiles 21 and 23 and the wishes label go through a loaded interstitial, else on at once. */
    @Test
    public void interstitialOpensTheNextScreenWhenClosedOrAtOnceWhenNoneIsLoaded() {
        Start_Activity home = Screens.start(Start_Activity.class);
        // Tile 21, with an interstitial loaded, starts nothing until the looper runs.
        home.findViewById(R.id.imgdesign21).performClick();
        assertNull(Screens.nextStarted());
        Screens.idle();
        // After the looper runs, Final_Activity is the next started screen.
        assertEquals(Final_Activity.class.getName(), Screens.nextStartedClass());

        // The interstitial was shown and is not loaded again: the label opens the grid at once,
        // though the tile left screenType at 1.
        home.findViewById(R.id.txtwishesall).performClick();
        assertEquals(BeatifulKurti_Selection_Activity.class.getName(), Screens.nextStartedClass());

        // A fresh home screen has a loaded interstitial again, so the label now waits for it.
        Start_Activity fresh = Screens.start(Start_Activity.class);
        fresh.findViewById(R.id.txtwishesall).performClick();
        assertNull(Screens.nextStarted());
        Screens.idle();
        assertEquals(BeatifulKurti_Selection_Activity.class.getName(), Screens.nextStartedClass());
    }

    @Test
    public void offlineSectionsThreeAndFiveToastAndOpenNothing() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network counts as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Start_Activity home = Screens.start(Start_Activity.class);
        // The label and all three tiles of both section 3 and section 5 need a connection.
        int[] needNetwork = {R.id.txtdesign3, R.id.imgdesign31, R.id.imgdesign32, R.id.imgdesign33,
                R.id.txtdesign5, R.id.imgdesign51, R.id.imgdesign52, R.id.imgdesign53};
        for (int id : needNetwork) {
            // Reset so that each click must raise its own toast.
            ShadowToast.reset();
            home.findViewById(id).performClick();
            Screens.idle();
            assertNull(Screens.nextStarted());
            assertEquals("Please Enable Internet Connection", ShadowToast.getTextOfLatestToast());
        }

        // Starting the section 3 grid while offline shows the toast and leaves the list without an
        // adapter.
        Long_Kurti_Selection_Activity grid = Screens.start(Long_Kurti_Selection_Activity.class);
        assertEquals("Please Enable Internet Connection", ShadowToast.getTextOfLatestToast());
        // A null adapter shows that the grid loads no items while offline.
        assertNull(((androidx.recyclerview.widget.RecyclerView) grid.findViewById(R.id.recycler_view)).getAdapter());
    }

    @Test
    public void rateAndShareButtons() {
        Start_Activity home = Screens.start(Start_Activity.class);
        home.findViewById(R.id.rateus).performClick();
        Intent rate = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the store link as a VIEW intent.
        assertEquals(Uri.parse(AppConfig.appStoreLink), rate.getData());

        home.findViewById(R.id.shareapp).performClick();
        Intent share = Screens.nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Share sends plain text: shareAppMessage followed directly by appStoreLink.
        assertEquals(AppConfig.shareAppMessage + AppConfig.appStoreLink, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backShowsTheRateDialogWithItsThreeButtons() {
        Start_Activity home = Screens.start(Start_Activity.class);

        // Back does not close home at once; each press shows the rate dialog again.
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.rate_app_message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(Uri.parse(AppConfig.appStoreLink), Screens.nextStarted().getData());
        SharedPreferences prefs = home.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        // Only the presence of pref_app_rate in app_prefs is checked, not its value.
        assertTrue(prefs.contains("pref_app_rate"));

        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        // No opens a chooser around a message/rfc822 intent whose text carries device details, and
        // home stays open.
        Intent chooser = Screens.nextStarted();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("message/rfc822", email.getType());
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("Device Model: "));
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Screens.idle();
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The neutral button sends ACTION_CLOSE as the last broadcast and finishes home.
        assertEquals("ACTION_CLOSE", broadcasts.get(broadcasts.size() - 1).getAction());
        assertTrue(home.isFinishing());
    }
}
