/*
 * Opens each of the five section grids under Robolectric and compares what it shows with the list
 * its selection activity builds, so grid cells, Final_Activity and home tiles agree on order. ids
 * turns those lists into resource ids. The first test walks sections 1 to 5 with screenType 4, and
 * the second checks where Back and Up lead.
 */
package com.welbevex.kurtidesignphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GridTest {

    /**
     * Keeps only items of the three resource item types, in order; anything else is skipped, so an
     * unknown type would shorten the list and fail the size check.
     */
    private static List<Integer> ids(List<?> items) {
        List<Integer> ids = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof PhotoResourceItem) ids.add(((PhotoResourceItem) item).getResId());
            if (item instanceof ImageResourceItem) ids.add(((ImageResourceItem) item).getResId());
            if (item instanceof FrameResourceItem) ids.add(((FrameResourceItem) item).getResId());
        }
        return ids;
    }

    /** Each section's grid: two columns in its list's order, its banner, and a tapped cell's design. */
    @Test
    public void eachGridShowsItsListInTwoColumnsAndOpensTheTappedDesign() throws Exception {
        Class<?>[] grids = {Unlimiteds_Selection_Activity.class, BeatifulKurti_Selection_Activity.class,
                Long_Kurti_Selection_Activity.class, Simple_Kurti_Selection_Activity.class,
                Long_Neck_Selection_Activity.class};
        // Index k holds the ids of section k+1, matching grids and the sectionType value set
        // below.
        List<List<Integer>> lists = List.of(ids(Unlimiteds_Selection_Activity.buildPhotoList()),
                ids(BeatifulKurti_Selection_Activity.loadImageList()), ids(Long_Kurti_Selection_Activity.loadImageList()),
                ids(Simple_Kurti_Selection_Activity.loadKurtiItems()), ids(Long_Neck_Selection_Activity.loadNeckItems()));
        for (int section = 1; section <= 5; section++) {
            AppConfig.sectionType = section;
            // 4 marks a grid pick, so Final_Activity reads selectedPosition rather than a tile
            // number.
            AppConfig.screenType = 4;
            List<Integer> list = lists.get(section - 1);
            AppCompatActivity grid = (AppCompatActivity) Screens.start(grids[section - 1].asSubclass(Activity.class));
            RecyclerView recycler = grid.findViewById(R.id.recycler_view);
            assertEquals(2, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
            assertEquals(list.size(), recycler.getAdapter().getItemCount());
            // A duplicate resource id would make the set smaller than the list.
            assertEquals("each design once", list.size(), new HashSet<>(list).size());
            // Only the first four cells are checked, so every list needs at least four items, and
            // those rows must be laid out on screen.
            for (int position = 0; position < 4; position++) {
                ImageView cell = recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.country_photo);
                assertEquals((int) list.get(position), Screens.shownResId(cell));
            }
            assertEquals(View.VISIBLE, grid.findViewById(R.id.ad_view).getVisibility());
            // Checks the home-as-up flag bit, which shows the Up arrow that the Up test below
            // clicks.
            assertTrue((grid.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

            // Tapping position 3 must store 3 in selectedPosition, and Final_Activity must then
            // show item 3 of the same list.
            recycler.findViewHolderForAdapterPosition(3).itemView.performClick();
            assertEquals(3, AppConfig.selectedPosition);
            Final_Activity design = (Final_Activity) Screens.follow();
            assertEquals((int) list.get(3), Screens.shownResId((ImageView) design.findViewById(R.id.iv_design)));
        }
    }

    /** Back and Up lead home from every grid but the wishes one, which just closes. */
    @Test
    public void backAndUpFromTheGrids() {
        // Every grid except BeatifulKurti_Selection_Activity returns to Start_Activity on both
        // Back and Up.
        Class<?>[] toHome = {Unlimiteds_Selection_Activity.class, Long_Kurti_Selection_Activity.class,
                Simple_Kurti_Selection_Activity.class, Long_Neck_Selection_Activity.class};
        for (Class<?> type : toHome) {
            Activity grid = Screens.start(type.asSubclass(Activity.class));
            grid.onBackPressed();
            assertEquals(Start_Activity.class.getName(), Screens.nextStartedClass());
            assertTrue(grid.isFinishing());

            Activity again = Screens.start(type.asSubclass(Activity.class));
            shadowOf(again).clickMenuItem(android.R.id.home);
            assertEquals(Start_Activity.class.getName(), Screens.nextStartedClass());
            assertTrue(again.isFinishing());
        }

        // Up here just finishes; no next activity is started.
        BeatifulKurti_Selection_Activity wishes = Screens.start(BeatifulKurti_Selection_Activity.class);
        shadowOf(wishes).clickMenuItem(android.R.id.home);
        assertNull(Screens.nextStarted());
        assertTrue(wishes.isFinishing());
    }
}
