/*
 * Lists image files kept in a folder named after the app on external storage and shows them in a
 * two-column grid, from which the user can share one or open it. onCreate clears the static
 * imagePaths list, fills it through collectImages and hands the same list to CreationAdapter. The
 * adapter's share and open actions come back as onShare and onOpen, each with a position into that
 * list. Opening routes through an interstitial whose close listener leads to CreationZoom. The
 * toolbar, banner and options menu match the picture-grid screens, and back leads to
 * Start_Activity.
 */
package com.welbevex.kurtidesignphoto;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

/**
 * Registering as CreationAdapter's listener is how item taps in the grid reach onShare and onOpen
 * here.
 */
public class MyCreationActivity extends AppCompatActivity implements CreationAdapter.CreationActionListener {

    RecyclerView recyclerView;
    CreationAdapter adapter;

    /**
     * Static and public, so the list outlives any one instance of this activity. The adapter holds
     * this same list object, so the positions passed back to this class index the grid's own
     * entries.
     */
    public static ArrayList<String> imagePaths = new ArrayList<String>();

    private AdView adView;
    /**
     * Created in onCreate and read by showAdThenZoom.
     */
    private InterstitialAd interstitialAd;

    private void loadInterstitialAd() {
        // The guard stops a second request while one is still loading or an ad is already waiting;
        // this class calls the method only from onCreate.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Reached either directly from showAdThenZoom or from the interstitial's onAdClosed. It
     * finishes this screen after starting CreationZoom, which removes the grid from the back
     * stack.
     */
    private void openZoomActivity() {
        try {
            Intent intent = new Intent(MyCreationActivity.this, CreationZoom.class);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the folder's entries from last to first, so imagePaths ends up in the reverse of the
     * order listFiles returns, and that order is not fixed to begin with.
     */
    private void collectImages(File folder) {
        // listFiles returns null when the folder is missing or is not a directory, which leads to
        // the "Empty Folder" branch.
        File[] listOfFile = folder.listFiles();

        if (listOfFile != null) {

            try {
                for (int i = listOfFile.length - 1; i >= 0; i--) {
                    try {
                        String path = listOfFile[i].toString();
                        File checkFile = listOfFile[i];
                        Log.d("" + checkFile.length(), "" + checkFile.length());

                        // A file of exactly 1024 bytes fails this test and only produces a log
                        // line, while a 2048-byte photo.png is kept. The else branch only writes
                        // to the log.
                        if (checkFile.length() > 1024) {

                            // This is a substring test on the whole path, not an extension check.
                            // A file named a.jpg.bak matches, and so does any file in a folder
                            // whose name contains .png. The test is case-sensitive, so A.JPG is
                            // skipped.
                            if (checkFile.toString().contains(".jpg") || checkFile.toString().contains(".png") || checkFile.toString().contains(".jpeg")) {
                                try {
                                    imagePaths.add(path);
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }


                            }

                        } else {
                            Log.e("Invalid Image", "Delete Image");
                        }


                        // Every entry's path is printed, whether or not it was added.
                        System.out.println(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            System.out.println("Empty Folder");
        }
    }

    /**
     * If the interstitial is shown, navigation happens later from the listener's onAdClosed(). Otherwise
     * the zoom screen opens at once.
     */
    private void showAdThenZoom() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            openZoomActivity();
        }
    }

    @Override
    public void onShare(int position) {
        try {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("image/*");
            // appStoreLink already ends with this app's id, so the link stands once.
            String shareBody = AppConfig.appName + " Create By : " + AppConfig.appStoreLink;
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            // The authority string has to match a FileProvider declared for this package.
            // getUriForFile throws when the file lies outside that provider's configured paths,
            // and then the catch only prints the trace and nothing is shared.
            Uri imageUri = FileProvider.getUriForFile(
                    getApplicationContext(),
                    "com.welbevex.kurtidesignphoto.provider", //(use your app signature + ".provider" )
                    new File(imagePaths.get(position)));
            sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM, imageUri);
            // Wrapping the intent in a chooser lets the user pick the target app each time.
            startActivity(Intent.createChooser(sharingIntent, "Share Image using"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOpen(int position) {
        try {
            // The raw path is stored in the shared AppConfig field. The intent to CreationZoom
            // carries no extras, so that field is the only way the chosen image reaches the next
            // screen.
            AppConfig.selectedImageUri = Uri.parse(imagePaths.get(position));
            showAdThenZoom();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back is replaced by opening Start_Activity and finishing this screen; the default
            // handling is not called.
            final Intent intent = new Intent(MyCreationActivity.this, Start_Activity.class);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        // This has to run before collectImages, because the static list would otherwise still hold
        // paths from an earlier creation of this activity and list them twice.
        imagePaths.clear();
        // The folder path is the external storage root, a slash, AppConfig.appName and a trailing
        // slash. The scan runs on the main thread before the grid is built.
        collectImages(new File(Environment.getExternalStorageDirectory().getPath() + "/" + AppConfig.appName + "/"));
        recyclerView = findViewById(R.id.rv_mycreation);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CreationAdapter(this, this, imagePaths);
        recyclerView.setAdapter(adapter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);

        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setTypeface(Typeface.createFromAsset(getAssets(), AppConfig.fontAssetPath));
        setSupportActionBar(toolbar);
        // Clears the action bar's own title so that only the toolbar_title view, set in the asset
        // font, carries text.
        getSupportActionBar().setTitle(null);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            actionBar.setElevation(25);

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
                // The banner becomes visible only after an ad has loaded; a failed load changes
                // nothing.
                adView.setVisibility(View.VISIBLE);
            }
        });

        interstitialAd = new InterstitialAd(this);
        // The interstitial's unit id is taken from the string resource ad_id_interstitial.
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        // The listener is attached before the first load, so onAdClosed() is in place by the time the ad
        // can be shown.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                openZoomActivity();
            }
        });
        // Loading starts at creation so that an ad may be ready when the user first opens an
        // image. If none is ready by then, showAdThenZoom skips the ad.
        loadInterstitialAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (item.getItemId() == android.R.id.home) {
            try {
                this.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Up is treated like back and counts as handled, so the superclass never sees it.
            return true;

        }


        if (id == R.id.share_app) {

            // The share text is shareAppMessage with appStoreLink appended directly. It is sent
            // without a chooser.
            String shareMessage = AppConfig.shareAppMessage + AppConfig.appStoreLink;
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(sharingIntent);

        } else if (id == R.id.moreapp) {

            Uri uri = Uri.parse(AppConfig.moreAppsLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {

                startActivity(intent);


            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }

        } else if (id == R.id.rate_us) {


            // Rating opens appStoreLink. If no app can view it, the toast below is shown.
            Uri uri = Uri.parse(AppConfig.appStoreLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {

                startActivity(intent);


            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
        // All other ids, and the three handled ones, return the superclass result.
        return super.onOptionsItemSelected(item);
    }

}
