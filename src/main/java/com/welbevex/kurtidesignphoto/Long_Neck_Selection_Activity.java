/*
 * Shows 65 bundled drawables in a two-column grid, under a custom toolbar and above a banner ad,
 * with an options menu for sharing the app, opening more apps and rating it. onCreate builds the
 * picture list with loadNeckItems and passes it to PhotoResourceAdapter. It then sets up the
 * toolbar and starts the banner load. The system back key and the toolbar's up arrow both end in
 * onBackPressed, which opens Start_Activity and finishes this screen. The other menu items fall
 * through to the superclass after their intent is sent.
 */
package com.welbevex.kurtidesignphoto;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Long_Neck_Selection_Activity extends AppCompatActivity {

    /**
     * Set to two columns in onCreate, so the 65 pictures fill 32 full rows plus a last row holding
     * a single cell.
     */
    private GridLayoutManager layoutManager;
    /**
     * Found in onCreate; the banner listener reads this field to show the view once an ad arrives.
     */
    private AdView adView;

    /**
     * Builds a new list on each call, with one PhotoResourceItem per drawable id, in the order the
     * grid shows them. Being static, it needs no activity instance.
     */
    static List<PhotoResourceItem> loadNeckItems() {
        List<PhotoResourceItem> photos = new ArrayList<>();

        // Ids neckk_1 to neckk_40 come first and take positions 0 to 39.
        photos.add(new PhotoResourceItem(R.drawable.neckk_1));
        photos.add(new PhotoResourceItem(R.drawable.neckk_2));
        photos.add(new PhotoResourceItem(R.drawable.neckk_3));
        photos.add(new PhotoResourceItem(R.drawable.neckk_4));
        photos.add(new PhotoResourceItem(R.drawable.neckk_5));
        photos.add(new PhotoResourceItem(R.drawable.neckk_6));
        photos.add(new PhotoResourceItem(R.drawable.neckk_7));
        photos.add(new PhotoResourceItem(R.drawable.neckk_8));
        photos.add(new PhotoResourceItem(R.drawable.neckk_9));
        photos.add(new PhotoResourceItem(R.drawable.neckk_10));
        photos.add(new PhotoResourceItem(R.drawable.neckk_11));
        photos.add(new PhotoResourceItem(R.drawable.neckk_12));
        photos.add(new PhotoResourceItem(R.drawable.neckk_13));
        photos.add(new PhotoResourceItem(R.drawable.neckk_14));
        photos.add(new PhotoResourceItem(R.drawable.neckk_15));
        photos.add(new PhotoResourceItem(R.drawable.neckk_16));
        photos.add(new PhotoResourceItem(R.drawable.neckk_17));
        photos.add(new PhotoResourceItem(R.drawable.neckk_18));
        photos.add(new PhotoResourceItem(R.drawable.neckk_19));
        photos.add(new PhotoResourceItem(R.drawable.neckk_20));
        photos.add(new PhotoResourceItem(R.drawable.neckk_21));
        photos.add(new PhotoResourceItem(R.drawable.neckk_22));
        photos.add(new PhotoResourceItem(R.drawable.neckk_23));
        photos.add(new PhotoResourceItem(R.drawable.neckk_24));
        photos.add(new PhotoResourceItem(R.drawable.neckk_25));
        photos.add(new PhotoResourceItem(R.drawable.neckk_26));
        photos.add(new PhotoResourceItem(R.drawable.neckk_27));
        photos.add(new PhotoResourceItem(R.drawable.neckk_28));
        photos.add(new PhotoResourceItem(R.drawable.neckk_29));
        photos.add(new PhotoResourceItem(R.drawable.neckk_30));
        photos.add(new PhotoResourceItem(R.drawable.neckk_31));
        photos.add(new PhotoResourceItem(R.drawable.neckk_32));
        photos.add(new PhotoResourceItem(R.drawable.neckk_33));
        photos.add(new PhotoResourceItem(R.drawable.neckk_34));
        photos.add(new PhotoResourceItem(R.drawable.neckk_35));
        photos.add(new PhotoResourceItem(R.drawable.neckk_36));
        photos.add(new PhotoResourceItem(R.drawable.neckk_37));
        photos.add(new PhotoResourceItem(R.drawable.neckk_38));
        photos.add(new PhotoResourceItem(R.drawable.neckk_39));
        photos.add(new PhotoResourceItem(R.drawable.neckk_40));
        // The sequence resumes at neckk_51 rather than neckk_41, so position 40 holds neckk_51 and
        // neckk_75 ends up at position 64, 65 items in all.
        photos.add(new PhotoResourceItem(R.drawable.neckk_51));
        photos.add(new PhotoResourceItem(R.drawable.neckk_52));
        photos.add(new PhotoResourceItem(R.drawable.neckk_53));
        photos.add(new PhotoResourceItem(R.drawable.neckk_54));
        photos.add(new PhotoResourceItem(R.drawable.neckk_55));
        photos.add(new PhotoResourceItem(R.drawable.neckk_56));
        photos.add(new PhotoResourceItem(R.drawable.neckk_57));
        photos.add(new PhotoResourceItem(R.drawable.neckk_58));
        photos.add(new PhotoResourceItem(R.drawable.neckk_59));
        photos.add(new PhotoResourceItem(R.drawable.neckk_60));
        photos.add(new PhotoResourceItem(R.drawable.neckk_61));
        photos.add(new PhotoResourceItem(R.drawable.neckk_62));
        photos.add(new PhotoResourceItem(R.drawable.neckk_63));
        photos.add(new PhotoResourceItem(R.drawable.neckk_64));
        photos.add(new PhotoResourceItem(R.drawable.neckk_65));
        photos.add(new PhotoResourceItem(R.drawable.neckk_66));
        photos.add(new PhotoResourceItem(R.drawable.neckk_67));
        photos.add(new PhotoResourceItem(R.drawable.neckk_68));
        photos.add(new PhotoResourceItem(R.drawable.neckk_69));
        photos.add(new PhotoResourceItem(R.drawable.neckk_70));
        photos.add(new PhotoResourceItem(R.drawable.neckk_71));
        photos.add(new PhotoResourceItem(R.drawable.neckk_72));
        photos.add(new PhotoResourceItem(R.drawable.neckk_73));
        photos.add(new PhotoResourceItem(R.drawable.neckk_74));
        photos.add(new PhotoResourceItem(R.drawable.neckk_75));

        return photos;
    }

    @Override
    public void onBackPressed() {
        // The default back handling is never called; going back opens Start_Activity explicitly
        // instead of relying on whatever screen lies underneath.
        final Intent intent = new Intent(getApplicationContext(), Start_Activity.class);
        startActivity(intent);
        // Finishing right after the start keeps this grid out of the back stack behind the start
        // screen.
        finish();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to provide recycler_view, toolbar with a toolbar_title child, and
        // ad_view, because every lookup below assumes they are there.
        setContentView(R.layout.content_frame_actvity);

        final List<PhotoResourceItem> photoList = loadNeckItems();

        layoutManager = new GridLayoutManager(this, 2);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // This class never changes the list after handing it over, so the grid's own size does not
        // depend on its content.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new PhotoResourceAdapter(this, photoList));

        Toolbar toolbar = findViewById(R.id.toolbar);
        // This title is cleared again once the toolbar becomes the support action bar below.
        toolbar.setTitle(R.string.photo);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        // The font path comes from AppConfig, and createFromAsset throws when no font exists
        // there, so that asset has to ship with the app.
        toolbarTitle.setTypeface(Typeface.createFromAsset(getAssets(), AppConfig.fontAssetPath));
        setSupportActionBar(toolbar);
        // Clearing the action bar title stops the bar from drawing its own text. The separate
        // toolbar_title view is the one given the asset font.
        getSupportActionBar().setTitle(null);

        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow, whose taps reach onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // An elevation of 25 is applied only on Lollipop and later; earlier versions keep the
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            actionBar.setElevation(25);

        // The banner is made visible only from onAdLoaded(). If loading fails, it keeps whatever visibility
        // the layout gives it.
        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // On success the banner view is made visible.
                adView.setVisibility(View.VISIBLE);
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true is what lets the inflated menu be displayed.
        return true;
    }

    /**
     * The up arrow is checked first and returns true without reaching the superclass. Share, more
     * apps and rate each fall through to super after sending their intent.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (item.getItemId() == android.R.id.home) {
            try {
                // If navigation throws, the stack trace is printed and the item still counts as
                // handled.
                this.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }


        if (id == R.id.shareapp) {

            // The text is shareAppMessage followed directly by appStoreLink, with nothing inserted
            // between them.
            String shareMessage = AppConfig.shareAppMessage + AppConfig.appStoreLink;
            // The share intent is started directly, without a chooser.
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(sharingIntent);

        } else if (id == R.id.moreapp) {

            // moreAppsLink is parsed as it stands. If no installed app can view it,
            // ActivityNotFoundException is raised and turned into the toast below.
            Uri uri = Uri.parse(AppConfig.moreAppsLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {

                startActivity(intent);


            } catch (ActivityNotFoundException e) {
                // The toast uses the application context and the long duration, and its text keeps
                // the leading space.
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }

        } else if (id == R.id.rateus) {


            // Rating opens appStoreLink, the same link that is appended to the share text.
            Uri uri = Uri.parse(AppConfig.appStoreLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {

                startActivity(intent);


            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
        // Every id that is not up, handled or not, returns whatever the superclass gives.
        return super.onOptionsItemSelected(item);
    }

}
