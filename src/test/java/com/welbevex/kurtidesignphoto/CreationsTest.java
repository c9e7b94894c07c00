/*
 * Checks the creations flow under Robolectric. A design saved from Final_Activity is written into
 * the folder that MyCreationActivity scans, and each row of that screen can share, delete or open
 * its image. Files are laid down and screens are started through Screens. The content resolver's
 * recorded delete statements and the application's broadcasts show what reached MediaStore and the
 * media scanner. MediaEntries, registered under the MediaStore authority, answers deletes by path,
 * so the tests can see which entries were removed.
 */
package com.welbevex.kurtidesignphoto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    /**
     * Returns the bound view at a list position; only rows already laid out have a holder, so a
     * position off screen gives null here and the itemView access throws.
     */
    private static View row(MyCreationActivity creations, int position) {
        RecyclerView list = creations.findViewById(R.id.rv_mycreation);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Every delete sent through the application's resolver since the test began, in order,
     * including those that matched nothing.
     */
    private static List<ShadowContentResolver.DeleteStatement> deletes() {
        return shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getDeleteStatements();
    }

    @Test
    public void savedDesignListsInMyCreations() {
        // Section 2 with home tile 1 selects the first item of the BeatifulKurti list, with no
        // intent extras needed.
        AppConfig.sectionType = 2;
        AppConfig.screenType = 1;
        Final_Activity design = Screens.start(Final_Activity.class);
        design.findViewById(R.id.btn_save).performClick();

        File[] saved = Screens.folder().listFiles();
        assertEquals(1, saved.length);
        // Eight digits, an underscore and six digits, as the yyyyMMdd_HHmmss name gives.
        assertTrue(saved[0].getName().matches("\\d{8}_\\d{6}\\.png"));
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
        assertEquals(design.getString(R.string.saved), ShadowToast.getTextOfLatestToast());

        MyCreationActivity creations = Screens.start(MyCreationActivity.class);
        // After the screen starts, imagePaths must hold exactly the one saved file.
        assertEquals(List.of(saved[0].getPath()), MyCreationActivity.imagePaths);
        assertEquals(View.VISIBLE, creations.findViewById(R.id.ad_view).getVisibility());
    }

    /** Home closes, and once it is destroyed its banner no longer turns. */
    @Test
    public void galleryButtonOpensMyCreationsAndClosesHome() {
        ActivityController<Start_Activity> controller = Robolectric.buildActivity(Start_Activity.class).setup();
        Start_Activity home = controller.get();
        home.findViewById(R.id.mygallery).performClick();
        assertEquals(MyCreationActivity.class.getName(), Screens.nextStartedClass());
        assertTrue(home.isFinishing());

        // Running the controller through destroy lets the test check that the banner's timed
        // change stops with the activity.
        controller.pause().stop().destroy();
        ImageView banner = home.findViewById(R.id.banner);
        Drawable shown = banner.getDrawable();
        // Four seconds covers at least one turn of the banner, which turns every two seconds on a
        // live home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertSame(shown, banner.getDrawable());
    }

    /** Only .jpg, .png and .jpeg files over 1024 bytes list, two a row, with name and size in KB. */
    @Test
    public void myCreationsListsImagesOverOneKilobyteTwoPerRow() throws IOException {
        // The sizes straddle the cutoff: 1025 bytes lists, 1024 does not, and a .txt file is
        // skipped whatever its size.
        File jpg = Screens.write("a.jpg", 2500);
        File png = Screens.write("b.png", 1025);
        File jpeg = Screens.write("c.jpeg", 4096);
        Screens.write("small.png", 1024);
        Screens.write("notes.txt", 5000);

        MyCreationActivity creations = Screens.start(MyCreationActivity.class);
        assertEquals(3, MyCreationActivity.imagePaths.size());
        assertTrue(MyCreationActivity.imagePaths.containsAll(List.of(jpg.getPath(), png.getPath(), jpeg.getPath())));
        RecyclerView list = creations.findViewById(R.id.rv_mycreation);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        int position = MyCreationActivity.imagePaths.indexOf(jpg.getPath());
        View row = row(creations, position);
        assertEquals(AppConfig.appName + " a.jpg", ((TextView) row.findViewById(R.id.img_name)).getText().toString());
        // 2500 bytes is about 2.44 KB and shows as 2 KB.
        assertEquals("2 KB", ((TextView) row.findViewById(R.id.img_size)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.iv_creationimage)).getDrawable());
    }

    @Test
    public void shareFromARowSendsTheImageThroughTheProvider() throws IOException {
        File jpg = Screens.write("a.jpg", 2000);
        MyCreationActivity creations = Screens.start(MyCreationActivity.class);
        // Only one file exists, so position 0 is that file.
        row(creations, 0).findViewById(R.id.imgShare).performClick();

        Intent chooser = Screens.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The shared text joins the app name, a fixed phrase and the store link.
        assertEquals(AppConfig.appName + " Create By : " + AppConfig.appStoreLink, send.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The file goes out as a content URI under the app's provider authority, not as a file
        // path.
        assertEquals("com.welbevex.kurtidesignphoto.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/" + jpg.getName()));
    }

    @Test
    public void deleteAsksAndYesRemovesTheEntryAndRowWhileNoKeepsThem() throws IOException {
        File jpg = Screens.write("a.jpg", 2000);
        // The entry is keyed by canonical path, since MyCreationActivity deletes by canonical path
        // first.
        MediaEntries media = new MediaEntries(jpg.getCanonicalPath());
        // Registering under MediaStore.AUTHORITY routes the activity's MediaStore deletes to
        // MediaEntries.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        MyCreationActivity creations = Screens.start(MyCreationActivity.class);

        row(creations, 0).findViewById(R.id.imgDelete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Sure to Delete ?", title.getText().toString());
        // No must dismiss the dialog and leave both the listed path and the media entry untouched.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(jpg.getPath()), MyCreationActivity.imagePaths);
        assertEquals(Set.of(jpg.getCanonicalPath()), media.paths);

        row(creations, 0).findViewById(R.id.imgDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(media.paths.isEmpty());
        assertTrue(MyCreationActivity.imagePaths.isEmpty());
        // Zero children shows that the row is gone from the laid-out list, not only from
        // imagePaths.
        assertEquals(0, ((RecyclerView) creations.findViewById(R.id.rv_mycreation)).getChildCount());
        assertEquals("Image deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void yesOnAFileGoneFromDiskRemovesNothing() throws IOException {
        File jpg = Screens.write("a.jpg", 2000);
        MyCreationActivity creations = Screens.start(MyCreationActivity.class);
        // Removing the file after the list has loaded leaves a row whose file no longer exists.
        jpg.delete();

        row(creations, 0).findViewById(R.id.imgDelete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // With the file gone, Yes sends no delete, keeps the path listed and shows no toast, yet
        // still closes the dialog.
        assertTrue(deletes().isEmpty());
        assertEquals(1, MyCreationActivity.imagePaths.size());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(dialog.isShowing());
    }

    /** Where the canonical path matches no MediaStore row, the absolute path is tried, then a scan. */
    @Test
    public void mediaStoreDeleteRetriesWithTheAbsolutePath() throws IOException {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaEntries());
        File real = new File(Screens.folder(), "real");
        real.mkdirs();
        // The symbolic link makes the canonical path, which runs through real, differ from the
        // absolute path, which runs through link.
        File link = Files.createSymbolicLink(new File(Screens.folder(), "link").toPath(), real.toPath()).toFile();
        File linked = new File(link, "a.png");
        MyCreationActivity creations = Screens.start(MyCreationActivity.class);

        // No entry matches either path, so both deletes return 0 and the method ends with a scan
        // broadcast.
        creations.adapter.deleteFromMediaStore(creations.getContentResolver(), linked);
        assertEquals(2, deletes().size());
        // The canonical path goes first, then the absolute one, each as the single argument of its
        // delete.
        assertArrayEquals(new String[] {linked.getCanonicalPath()}, deletes().get(0).getSelectionArgs());
        assertArrayEquals(new String[] {linked.getAbsolutePath()}, deletes().get(1).getSelectionArgs());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", broadcasts.get(broadcasts.size() - 1).getAction());

        // A path that is already canonical has the same absolute form, so only one more delete is
        // expected, three in all.
        File plain = new File(real.getCanonicalFile(), "b.png");
        creations.adapter.deleteFromMediaStore(creations.getContentResolver(), plain);
        assertEquals(3, deletes().size());
    }

    @Test
    public void thumbnailOpensCreationZoomThroughTheInterstitial() throws Exception {
        File png = new File(Screens.folder(), "design.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Writes real PNG bytes from a drawable, so the zoom screen has a picture it can
            // decode.
            out.write(RuntimeEnvironment.getApplication().getResources().openRawResource(R.drawable.a001).readAllBytes());
        }
        MyCreationActivity creations = Screens.start(MyCreationActivity.class);
        row(creations, 0).findViewById(R.id.iv_creationimage).performClick();
        // The tap records the path in AppConfig.selectedImageUri and starts nothing until the
        // interstitial step runs.
        assertEquals(Uri.parse(png.getPath()), AppConfig.selectedImageUri);
        assertNull(Screens.nextStarted());

        Screens.idle();
        // After the looper runs, MyCreationActivity has closed and CreationZoom is the next
        // started screen, showing the same path.
        assertTrue(creations.isFinishing());
        CreationZoom zoom = (CreationZoom) Screens.follow();
        assertNotNull(((ImageView) zoom.findViewById(R.id.iv_creationzoom)).getDrawable());
        assertEquals(png.getPath(), zoom.imagePath);
    }

    @Test
    public void backAndUpFromMyCreationsGoHome() {
        MyCreationActivity creations = Screens.start(MyCreationActivity.class);
        // Back opens home and closes this screen; Up, through the home menu item, also opens home.
        creations.onBackPressed();
        assertEquals(Start_Activity.class.getName(), Screens.nextStartedClass());
        assertTrue(creations.isFinishing());

        MyCreationActivity again = Screens.start(MyCreationActivity.class);
        shadowOf(again).clickMenuItem(android.R.id.home);
        assertEquals(Start_Activity.class.getName(), Screens.nextStartedClass());
    }

    /** Stands in for the device's MediaStore: the files that the media scanner has entered. */
    private static class MediaEntries extends ContentProvider {
        /**
         * Paths that a delete with the selection _data=? can still remove; the tests read this set
         * to check what was removed.
         */
        final Set<String> paths = new HashSet<>();

        MediaEntries(String... paths) {
            this.paths.addAll(List.of(paths));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Answers 1 only when the selection is exactly _data=? and the first argument was in
            // the set, removing it so that a repeated delete answers 0.
            return "_data=?".equals(selection) && paths.remove(args[0]) ? 1 : 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
