/*
 * Shows 50 bundled drawables, image_01 through image_50, in a two-column grid under a custom
 * toolbar, with a banner ad and an options menu for sharing, more apps and rating. onCreate builds
 * the list with loadKurtiItems, gives it to PhotoResourceAdapter, styles the toolbar and starts
 * the banner load. Back and the up arrow both go through onBackPressed, which opens Start_Activity
 * and finishes this screen.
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

public class Simple_Kurti_Selection_Activity extends AppCompatActivity {

    /**
     * Two columns, so the 50 pictures fill exactly 25 rows with no partial last row.
     */
    private GridLayoutManager layoutManager;
    /**
     * The banner listener reads this field to show the view once an ad loads.
     */
    private AdView adView;

    /**
     * Returns a new list on each call, with one item per drawable in display order. Being static,
     * it needs no activity instance.
     */
    static List<PhotoResourceItem> loadKurtiItems() {
        List<PhotoResourceItem> photos = new ArrayList<>();

        // The ids run from image_01 to image_50 with none skipped, so position n holds image
        // number n + 1; position 0 is image_01 and position 49 is image_50.
        photos.add(new PhotoResourceItem(R.drawable.image_01));
        photos.add(new PhotoResourceItem(R.drawable.image_02));
        photos.add(new PhotoResourceItem(R.drawable.image_03));
        photos.add(new PhotoResourceItem(R.drawable.image_04));
        photos.add(new PhotoResourceItem(R.drawable.image_05));
        photos.add(new PhotoResourceItem(R.drawable.image_06));
        photos.add(new PhotoResourceItem(R.drawable.image_07));
        photos.add(new PhotoResourceItem(R.drawable.image_08));
        photos.add(new PhotoResourceItem(R.drawable.image_09));
        photos.add(new PhotoResourceItem(R.drawable.image_10));
        photos.add(new PhotoResourceItem(R.drawable.image_11));
        photos.add(new PhotoResourceItem(R.drawable.image_12));
        photos.add(new PhotoResourceItem(R.drawable.image_13));
        photos.add(new PhotoResourceItem(R.drawable.image_14));
        photos.add(new PhotoResourceItem(R.drawable.image_15));
        photos.add(new PhotoResourceItem(R.drawable.image_16));
        photos.add(new PhotoResourceItem(R.drawable.image_17));
        photos.add(new PhotoResourceItem(R.drawable.image_18));
        photos.add(new PhotoResourceItem(R.drawable.image_19));
        photos.add(new PhotoResourceItem(R.drawable.image_20));
        photos.add(new PhotoResourceItem(R.drawable.image_21));
        photos.add(new PhotoResourceItem(R.drawable.image_22));
        photos.add(new PhotoResourceItem(R.drawable.image_23));
        photos.add(new PhotoResourceItem(R.drawable.image_24));
        photos.add(new PhotoResourceItem(R.drawable.image_25));
        photos.add(new PhotoResourceItem(R.drawable.image_26));
        photos.add(new PhotoResourceItem(R.drawable.image_27));
        photos.add(new PhotoResourceItem(R.drawable.image_28));
        photos.add(new PhotoResourceItem(R.drawable.image_29));
        photos.add(new PhotoResourceItem(R.drawable.image_30));
        photos.add(new PhotoResourceItem(R.drawable.image_31));
        photos.add(new PhotoResourceItem(R.drawable.image_32));
        photos.add(new PhotoResourceItem(R.drawable.image_33));
        photos.add(new PhotoResourceItem(R.drawable.image_34));
        photos.add(new PhotoResourceItem(R.drawable.image_35));
        photos.add(new PhotoResourceItem(R.drawable.image_36));
        photos.add(new PhotoResourceItem(R.drawable.image_37));
        photos.add(new PhotoResourceItem(R.drawable.image_38));
        photos.add(new PhotoResourceItem(R.drawable.image_39));
        photos.add(new PhotoResourceItem(R.drawable.image_40));
        photos.add(new PhotoResourceItem(R.drawable.image_41));
        photos.add(new PhotoResourceItem(R.drawable.image_42));
        photos.add(new PhotoResourceItem(R.drawable.image_43));
        photos.add(new PhotoResourceItem(R.drawable.image_44));
        photos.add(new PhotoResourceItem(R.drawable.image_45));
        photos.add(new PhotoResourceItem(R.drawable.image_46));
        photos.add(new PhotoResourceItem(R.drawable.image_47));
        photos.add(new PhotoResourceItem(R.drawable.image_48));
        photos.add(new PhotoResourceItem(R.drawable.image_49));
        photos.add(new PhotoResourceItem(R.drawable.image_50));

        return photos;
    }

    @Override
    public void onBackPressed() {
        // The default back handling is never called. Start_Activity is opened explicitly, with the
        // application context.
        final Intent intent = new Intent(getApplicationContext(), Start_Activity.class);
        startActivity(intent);
        // Finishing keeps this grid out of the back stack behind the start screen.
        finish();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares content_frame_actvity with the neck grid screen, so the same recycler_view,
        // toolbar and ad_view ids must exist in it.
        setContentView(R.layout.content_frame_actvity);


        List<PhotoResourceItem> photoList = loadKurtiItems();

        layoutManager = new GridLayoutManager(this, 2);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // This class does not change the list once it is handed to the adapter, which is what
        // makes setHasFixedSize above hold.
        recyclerView.setAdapter(new PhotoResourceAdapter(this, photoList));

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Cleared again after the toolbar becomes the support action bar.
        toolbar.setTitle(R.string.photo);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        // createFromAsset throws when no font exists at AppConfig.fontAssetPath, so that asset has
        // to ship with the app.
        toolbarTitle.setTypeface(Typeface.createFromAsset(getAssets(), AppConfig.fontAssetPath));
        setSupportActionBar(toolbar);
        // Leaves the styled toolbar_title view as the only text on the bar.
        getSupportActionBar().setTitle(null);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // An elevation of 25 is applied only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            actionBar.setElevation(25);

        // Only onAdLoaded() reveals the banner, so a failed load leaves its visibility unchanged.
        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Only calls the superclass; nothing is retried.
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Shows the banner once an ad has arrived.
                adView.setVisibility(View.VISIBLE);
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow is checked before the other ids and returns true without reaching the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            try {
                this.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }


        if (id == R.id.shareapp) {

            // No separator is added between shareAppMessage and appStoreLink.
            String shareMessage = AppConfig.shareAppMessage + AppConfig.appStoreLink;
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // The share intent is started directly, without a chooser.
            startActivity(sharingIntent);

        } else if (id == R.id.moreapp) {

            // If no installed app can view moreAppsLink, ActivityNotFoundException is caught and a
            // toast is shown.
            Uri uri = Uri.parse(AppConfig.moreAppsLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {

                startActivity(intent);


            } catch (ActivityNotFoundException e) {
                // The toast text keeps its leading space and uses the long duration.
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }

        } else if (id == R.id.rateus) {


            // Rate-us opens appStoreLink itself, and a missing viewer leads to the toast.
            Uri uri = Uri.parse(AppConfig.appStoreLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {

                startActivity(intent);


            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
        // Unmatched ids and the handled share, more-apps and rate ids all return the superclass
        // result.
        return super.onOptionsItemSelected(item);
    }

}
