/*
 * Builds the app's home screen: a grid of design thumbnails and section labels, a rotating banner,
 * a native ad slot and an interstitial ad. Each tap writes the shared static fields
 * AppConfig.screenType and AppConfig.sectionType, then starts another activity. Some taps start it
 * directly, some first pass through showInterstitialOrNext, and some first need a network check.
 * When the interstitial is closed, openNextScreen reads the screenType written by the last tap, so
 * every tap must set it before control leaves the listener. Pressing back shows a rate dialog
 * instead of closing the screen. Only that dialog's ask-later button finishes the activity.
 */
package com.welbevex.kurtidesignphoto;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class Start_Activity extends AppCompatActivity {

    /**
     * Section labels. A tap on any of them sets screenType to 4 and a sectionType from 1 to 5,
     * then opens that section's selection activity.
     */
    TextView wishesAllLabel , photoAllLabel , design3Label ,design4Label, design5Label;
    /**
     * In each designImageXY field, X is the sectionType its listener writes (1 to 5) and Y is the
     * screenType (1 to 3). For example, designImage32 sets screenType 2 and sectionType 3 before
     * it opens Final_Activity.
     */
    ImageView  rateUsButton , myGalleryButton , banner, designImage11, designImage12, designImage13,
    designImage21, designImage22, designImage23, designImage31, designImage32,designImage33,designImage41,designImage42,designImage43,designImage51,designImage52,designImage53,shareButton;
    /**
     * Stays in its layout state until a native ad loads. The load callback then makes it visible
     * and hides the banner.
     */
    LinearLayout nativeAdContainer;
    /**
     * Drawables the banner cycles through. With two entries, the banner alternates between them
     * every 2000 ms.
     */
    int bannerImages[]={R.drawable.smallbanner1,R.drawable.smallbanner2};
    /**
     * Native ad currently shown in the placeholder. It is destroyed when a newer ad replaces it
     * and again in onDestroy.
     */
    private UnifiedNativeAd nativeAd;
    /**
     * Stays null until the end of onCreate. showInterstitialOrNext checks for null for that
     * reason.
     */
    private InterstitialAd interstitialAd;
    /**
     * Created in onCreate on the main thread, so its posted banner runnable runs on the UI thread
     * and may touch views.
     */
    Handler bannerHandler;

    private void loadInterstitialAd() {
        // A new request is built only when both isLoading() and isLoaded() return false; otherwise
        // the call does nothing.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            // A default request with no extra targeting. The single AdListener set in onCreate
            // receives the result.
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    // Opens the screen selected by AppConfig.screenType.
    private void openNextScreen() {
        try {
            // Cases 1, 2 and 3 all open Final_Activity, and case 4 opens
            // BeatifulKurti_Selection_Activity. Any other value matches no case and nothing opens.
            // For example, wishesAllLabel sets screenType 4 with sectionType 2, so after its
            // interstitial this lands in case 4.
            switch (AppConfig.screenType) {
                case 1:
                    try {
                        Intent intent = new Intent(getApplicationContext(), Final_Activity.class);
                        startActivity(intent);
                    } catch (Exception ex) {
                        // A failed start is only printed. The user stays on this screen.
                        ex.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        Intent intent = new Intent(getApplicationContext(), Final_Activity.class);
                        startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case 3:
                    try {
                        Intent intent = new Intent(getApplicationContext(), Final_Activity.class);
                        startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case 4:
                    try {
                        Intent intent = new Intent(getApplicationContext(), BeatifulKurti_Selection_Activity.class);
                        startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
            }
        } catch (Exception ex) {
            // The outer catch covers anything thrown outside the inner try blocks, such as the
            // switch itself.
            ex.printStackTrace();
        }
    }

    /**
     * Builds the dialog without showing it; showRateDialog calls show(). The positive and negative
     * buttons both reset the rate-shown preference to false but leave this activity open. Only the
     * neutral button ends it.
     */
    private AlertDialog createRateDialog(String title, String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Start_Activity.this);
        alertDialogBuilder

                .setPositiveButton(getString(R.string.dialog_app_rate), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Passes this activity rather than the application context, so the store
                        // view is started from an activity context.
                        openPlayStore(Start_Activity.this);
                        AppPrefs.getInstance(getApplicationContext()).setRateShown(false);
                    }
                })
                .setNegativeButton(getString(R.string.dialog_your_feedback), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens an email chooser prefilled with device details; see sendFeedback.
                        sendFeedback(Start_Activity.this);
                        AppPrefs.getInstance(getApplicationContext()).setRateShown(false);
                    }
                })
                .setNeutralButton(getString(R.string.dialog_ask_later), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismisses, then sends ACTION_CLOSE to any receiver registered for it,
                        // then finishes. This is how a back press finally leaves the home screen.
                        dialog.dismiss();
                        sendBroadcast(new Intent("ACTION_CLOSE"));
                        finish();
                    }
                })
                .setMessage(message)
                .setTitle(title);

        return alertDialogBuilder.create();
    }
    /**
     * Opens AppConfig.appStoreLink with ACTION_VIEW. The caller must supply a Context that can start
     * activities; both dialog buttons pass this activity. Where no app opens the link, a toast
     * says so.
     */
    public static void openPlayStore(Context context) {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.appStoreLink));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Builds an ACTION_SEND email with a fixed recipient, an empty CC, a subject, and a body
     * listing the OS version, app version, brand, model and manufacturer. It then shows a chooser.
     * The caller must pass a Context that can start activities. If anything throws, including the
     * package lookup for the version name, the exception message is logged and no chooser opens.
     */
    public static void sendFeedback(Context context) {

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{ "support@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_CC, "");
        // Starts empty and is replaced by the installed package's versionName before the body is
        // built.
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Latest Kurti Collection: ");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "\n\n----------------------------------" +
                    "\n Device OS: Android " +
                    "\n Device OS version: " + Build.VERSION.RELEASE +
                    "\n App Version: " + versionName +
                    "\n Device Brand: " + Build.BRAND +
                    "\n Device Model: " + Build.MODEL +
                    "\n Device Manufacturer: " + Build.MANUFACTURER);
            // The message/rfc822 type asks the chooser for apps that handle email messages rather
            // than any text sharer.
            emailIntent.setType("message/rfc822");
            // The chooser's title is the fixed string shown to the user above the list of email
            // apps.
            context.startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));

        } catch (Exception e) {
            Log.d("OpenFeedback", e.getMessage());
        }
    }
    /**
     * Wires one UnifiedNativeAd into the inflated ad_unified layout. Each asset view is first
     * registered with the ad view by its role, then filled from the ad or hidden when the asset is
     * null. The icon is hidden with GONE so it frees its space. The other optional assets use
     * INVISIBLE so the layout keeps its shape.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Registering each child by role lets the ad view know which views show which assets. This
        // must happen before the get*View calls below, which return these same children.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // For a missing icon, GONE collapses the icon slot instead of leaving a blank area.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // getStarRating returns a Double, which is converted with floatValue() to the float that
        // RatingBar takes.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);

        // The controller is read after setNativeAd so the check below sees this ad's media.
        VideoController vc = nativeAd.getVideoController();

        // The lifecycle callback is attached only when vc.hasVideoContent() is true. The override
        // just defers to super, so it changes no behaviour.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }
    /**
     * Requests one native ad using the unit id in R.string.ad_id_native. On success the ad
     * replaces the banner area. On failure the listener does nothing, so the rotating banner stays
     * visible.
     */
    private void loadNativeAd() {

        // The AdLoader is bound to this activity as its context.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.ad_id_native));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // OnUnifiedNativeAdLoadedListener implementation.
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The ad held so far goes through destroy() before the field is overwritten, the same
                // step onDestroy applies to the last one held.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                // fl_adplaceholder inside the start_activity layout receives the inflated ad view.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // Inflated with a null parent and then added by hand below, so layout params come
                // from addView's defaults.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateNativeAdView(unifiedNativeAd, adView);
                // Clears any earlier ad view so the placeholder holds exactly one ad at a time.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                // The banner is hidden once an ad shows. The banner runnable keeps posting and
                // keeps setting images on the hidden view until onDestroy.
                nativeAdContainer.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
            }

        });

        // No retry is made after a failed load; errorCode is ignored.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });
        AdLoader adLoader = builder.build();
        // One request per call. onCreate calls this once per activity instance.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * If the isLoaded() check passes, the ad is shown and openNextScreen is left to the
     * onAdClosed() callback set in onCreate. Otherwise the next screen opens straight away. Callers must set screenType
     * before calling this, because openNextScreen reads it.
     */
    private void showInterstitialOrNext() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            openNextScreen();
        }
    }
    /**
     * A new dialog is built on every back press.
     */
    private void showRateDialog() {
        createRateDialog(getString(R.string.app_name), getString(R.string.rate_app_message)).show();
    }
    /**
     * Returns false when there is no active network, and true when the active network is connected
     * or connecting. getActiveNetworkInfo is called twice, once for the null check and once for
     * the state.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
    }
    /**
     * super is never called, so back does not close the screen directly. The user must pick a
     * button in the rate dialog.
     */
    @Override
    public void onBackPressed() {
        // The dialog's title is the app name and its message is rate_app_message.
        showRateDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runtime permissions exist only from Android M. Older versions grant them at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only a denied read permission triggers the request, which asks for read and write
            // together under request code 101. onCreate does not wait for the answer and continues
            // building the screen.
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            }
        }
        // The content view must be set before the findViewById calls below, or they would return
        // null.
        setContentView(R.layout.start_activity);
        // The font loaded from AppConfig.fontAssetPath is stored in the static
        // AppConfig.fontTypeface.
        AppConfig.fontTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), AppConfig.fontAssetPath);
//------------------------*******  UI Find View ID's *******  --------------------------
            photoAllLabel = findViewById(R.id.txtphotoall);
            wishesAllLabel = findViewById(R.id.txtwishesall);
            myGalleryButton = findViewById(R.id.mygallery);
            designImage11 = findViewById(R.id.imgdesign11);
            designImage12 = findViewById(R.id.imgdesign12);
            designImage13 = findViewById(R.id.imgdesign13);
            banner = findViewById(R.id.banner);
            designImage21 = findViewById(R.id.imgdesign21);
            designImage22 = findViewById(R.id.imgdesign22);
            designImage23 = findViewById(R.id.imgdesign23);
            shareButton=findViewById(R.id.shareapp);
            design3Label = findViewById(R.id.txtdesign3);
            designImage31 = findViewById(R.id.imgdesign31);
            designImage32 = findViewById(R.id.imgdesign32);
            designImage33 = findViewById(R.id.imgdesign33);
            design4Label = findViewById(R.id.txtdesign4);
            designImage41 = findViewById(R.id.imgdesign41);
            designImage42 = findViewById(R.id.imgdesign42);
            designImage43 = findViewById(R.id.imgdesign43);
            design5Label = findViewById(R.id.txtdesign5);
            designImage51 = findViewById(R.id.imgdesign51);
            designImage52 = findViewById(R.id.imgdesign52);
            designImage53 = findViewById(R.id.imgdesign53);
        // The first image swap happens 2000 ms after onCreate. Each run sets bannerImages[index],
        // advances index, and wraps it when it passes the last entry. With two images, index goes
        // 0, 1, 0, 1. Each run reposts itself for another 2000 ms, so the cycle continues until
        // onDestroy removes the callbacks.
        bannerHandler=new Handler();
        bannerHandler.postDelayed(new Runnable() {
            int index=0;
            @Override
            public void run() {
                banner.setImageResource(bannerImages[index]);
                index++;
                // Wrap test: with length 2, index 2 exceeds 1 and resets to 0 before the next run.
                if(index> bannerImages.length-1) {
                    index=0;
                }
                bannerHandler.postDelayed(this,2000);
            }
        },2000);
            rateUsButton = findViewById(R.id.rateus);
//***************************** ACTION BAR SETTINGS *******************************
            Toolbar toolbar = findViewById(R.id.toolbar);
            // The title is set both on the toolbar and again through the support action bar after
            // setSupportActionBar.
            toolbar.setTitle(R.string.app_name);
            TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
            // The font is loaded again from the same asset path for the custom toolbar_title view,
            // separately from AppConfig.fontTypeface.
            Typeface typeFace = Typeface.createFromAsset(getAssets(), AppConfig.fontAssetPath);
            toolbarTitle.setTypeface(typeFace);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(R.string.app_name);
            ActionBar supportActionBar = getSupportActionBar();
            // The home screen shows no up arrow.
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Elevation is given in pixels and only applies on Lollipop and later.
                supportActionBar.setElevation(25);
            }
//-----------------------------*******************************************-----------------------------
        photoAllLabel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    AppConfig.screenType=4;
                    AppConfig.sectionType = 1;
                       try {
                                Intent intent = new Intent(getApplicationContext(), Unlimiteds_Selection_Activity.class);
                                startActivity(intent);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }catch (OutOfMemoryError err) {
                    try{
                    err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                }
                catch (Exception err) {
                    try{
                        err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                }
            }
        });
        // Opens Final_Activity directly with screenType 1 and sectionType 1. Like the other
        // direct-start listeners in sections 1, 3, 4 and 5, it does not show the interstitial.
        designImage11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    AppConfig.screenType = 1;
                    AppConfig.sectionType = 1;

                        try {
                            Intent intent = new Intent(getApplicationContext(), Final_Activity.class);
                            startActivity(intent);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                catch (OutOfMemoryError err) {
                    try{
                        err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                }
                catch (Exception err) {
                    try{
                        err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                }
            }
        });
        designImage12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    AppConfig.screenType = 2;
                    AppConfig.sectionType = 1;

                    try {
                        Intent intent = new Intent(getApplicationContext(), Final_Activity.class);
                        startActivity(intent);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
                catch (OutOfMemoryError err) {
                    try{
                        err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                }
                catch (Exception err) {
                    try{
                        err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                }
            }
        });
        designImage13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    AppConfig.screenType = 3;
                    AppConfig.sectionType = 1;

                    try {
                        Intent intent = new Intent(getApplicationContext(), Final_Activity.class);
                        startActivity(intent);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
                catch (OutOfMemoryError err) {
                    try{
                        err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                }
                catch (Exception err) {
                    try{
                        err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                }
            }
        });
        //----------------------------------------------WishesAll ---------------------------------------------------
        wishesAllLabel.setOnClickListener(new View.OnClickListener() {

            // sectionType and screenType are both set before showInterstitialOrNext, because
            // onAdClosed may open the next screen later and reads the static screenType then.
            public void onClick(View view) {
                AppConfig.sectionType = 2;
                AppConfig.screenType = 4;
                showInterstitialOrNext();
            }
        });
        // Goes through the interstitial. After the ad closes, openNextScreen sees screenType 1 and
        // opens Final_Activity.
        designImage21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppConfig.screenType = 1;
                AppConfig.sectionType = 2;

                showInterstitialOrNext();
            }
        });
        designImage22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Unlike designImage21 and designImage23, this listener opens Final_Activity
                // directly without going through showInterstitialOrNext.
                AppConfig.sectionType = 2;

                AppConfig.screenType = 2;
                try {
                    Intent intent = new Intent(getApplicationContext(), Final_Activity.class);
                    startActivity(intent);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        // Goes through the interstitial. After the ad closes, screenType 3 is case 3 and opens
        // Final_Activity.
        designImage23.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppConfig.screenType = 3;
                AppConfig.sectionType = 2;
                showInterstitialOrNext();

            }
        });
        //------------------------------------  Long Design -------------------------------------------------
        design3Label.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Section 3 entries are opened only when isInternetAvailable returns true.
                // Otherwise only a toast is shown and AppConfig is left unchanged.
                if (isInternetAvailable()) {
                    try {
                        AppConfig.screenType = 4;
                        AppConfig.sectionType = 3;

                        try {
                            // The long design section has its own selection activity,
                            // Long_Kurti_Selection_Activity.
                            Intent intent = new Intent(getApplicationContext(), Long_Kurti_Selection_Activity.class);
                            startActivity(intent);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } catch (OutOfMemoryError err) {
                        try{
                            err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                    } catch (Exception err) {
                        try{
                            err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please Enable Internet Connection", Toast.LENGTH_LONG).show();
                }
            }
        });
        designImage31.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The same connectivity gate as design3Label, this time before Final_Activity for
                // screenType 1.
                if (isInternetAvailable()) {

                    try {
                        AppConfig.screenType = 1;
                        AppConfig.sectionType = 3;


                        try {
                            Intent intent = new Intent(getApplicationContext(), Final_Activity.class);
                            startActivity(intent);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } catch (OutOfMemoryError err) {
                        try{
                            err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                    } catch (Exception err) {
                        try{
                            err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please Enable Internet Connection", Toast.LENGTH_LONG).show();
                }
            }
        });
        designImage32.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (isInternetAvailable()) {
                    try {
                        AppConfig.screenType = 2;
                        AppConfig.sectionType = 3;

                        try {
                            Intent intent = new Intent(getApplicationContext(), Final_Activity.class);
                            startActivity(intent);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } catch (OutOfMemoryError err) {
                        try{
                            err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                    } catch (Exception err) {
                        try{
                            err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please Enable Internet Connection", Toast.LENGTH_LONG).show();
                }
            }
        });
        designImage33.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (isInternetAvailable()) {
                    try {
                        AppConfig.screenType = 3;
                        AppConfig.sectionType = 3;


                        try {
                            Intent intent = new Intent(getApplicationContext(), Final_Activity.class);
                            startActivity(intent);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } catch (OutOfMemoryError err) {
                        try{
                            err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                    } catch (Exception err) {
                        try{
                            err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please Enable Internet Connection", Toast.LENGTH_LONG).show();
                }
            }
        });
        //---------------------------------- Simple Design --------------------------------------------
        design4Label.setOnClickListener(new View.OnClickListener() {

            // Section 4 entries have no connectivity check and open their target directly.
            public void onClick(View view) {
                    try {
                        AppConfig.screenType = 4;
                        AppConfig.sectionType = 4;

                        try {
                            // The simple design section opens Simple_Kurti_Selection_Activity.
                            Intent intent = new Intent(getApplicationContext(), Simple_Kurti_Selection_Activity.class);
                            startActivity(intent);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } catch (OutOfMemoryError err) {
                        try{
                            err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                    } catch (Exception err) {
                        try{
                            err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                    }

            }
        });
        designImage41.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    AppConfig.screenType = 1;
                    AppConfig.sectionType = 4;

                    try {
                        Intent intent = new Intent(getApplicationContext(), Final_Activity.class);
                        startActivity(intent);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                } catch (OutOfMemoryError err) {
                    try{
                        err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                } catch (Exception err) {
                    try{
                        err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                }
            }
        });
        designImage42.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    AppConfig.screenType = 2;
                    AppConfig.sectionType = 4;

                    try {

                        Intent intent = new Intent(getApplicationContext(), Final_Activity.class);
                        startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } catch (OutOfMemoryError err) {
                    try{
                        err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                } catch (Exception err) {
                    try{
                        err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                }
            }
        });
        designImage43.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    AppConfig.screenType = 3;
                    AppConfig.sectionType = 4;

                    try {
                        Intent intent = new Intent(getApplicationContext(), Final_Activity.class);
                        startActivity(intent);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                } catch (OutOfMemoryError err) {
                    try{
                        err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                } catch (Exception err) {
                    try{
                        err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                }
            }
        });
        //------------------------------------------ Long Neck Design ------------------------------------------------
        design5Label.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // The if has no braces. The whole try statement is its body, and the else below
                // belongs to this if.
                if (isInternetAvailable())
                    try {
                        AppConfig.screenType = 4;
                        AppConfig.sectionType = 5;

                        try {
                            // The long neck section opens Long_Neck_Selection_Activity.
                            Intent intent = new Intent(getApplicationContext(), Long_Neck_Selection_Activity.class);
                            startActivity(intent);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } catch (OutOfMemoryError err) {
                        try{
                            err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                    } catch (Exception err) {
                        try{
                            err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                    }
                else {
                    Toast.makeText(getApplicationContext(), "Please Enable Internet Connection", Toast.LENGTH_LONG).show();
                }
            }
        });
        designImage51.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The same network gate is applied to all three section 5 thumbnails.
                if (isInternetAvailable()) {

                    try {
                        AppConfig.screenType = 1;
                        AppConfig.sectionType = 5;

                        try {
                            Intent intent = new Intent(getApplicationContext(), Final_Activity.class);
                            startActivity(intent);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } catch (OutOfMemoryError err) {
                        try{
                            err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                    } catch (Exception err) {
                        try{
                            err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                    }
                }
                else {
                    Toast.makeText(getApplicationContext(), "Please Enable Internet Connection", Toast.LENGTH_LONG).show();
                }
            }
        });
        designImage52.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (isInternetAvailable()) {
                    try {
                        AppConfig.screenType = 2;
                        AppConfig.sectionType = 5;

                        try {
                            Intent intent = new Intent(getApplicationContext(), Final_Activity.class);
                            startActivity(intent);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } catch (OutOfMemoryError err) {
                        try{
                            err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                    } catch (Exception err) {
                        try{
                            err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please Enable Internet Connection", Toast.LENGTH_LONG).show();
                }
            }
        });
        designImage53.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (isInternetAvailable()) {
                    try {
                        AppConfig.screenType = 3;
                        AppConfig.sectionType = 5;

                        try {
                            Intent intent = new Intent(getApplicationContext(), Final_Activity.class);
                            startActivity(intent);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } catch (OutOfMemoryError err) {
                        try{
                            err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                    } catch (Exception err) {
                        try{
                            err.printStackTrace();}catch (Exception ex) {ex.printStackTrace();}
                    }
                } else {
                    // This toast uses LENGTH_SHORT. The other no-network toasts use LENGTH_LONG.
                    Toast.makeText(getApplicationContext(), "Please Enable Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //Button Work
        myGalleryButton.setOnClickListener(new View.OnClickListener() {
            // finish() after starting MyCreationActivity removes this screen from the back stack,
            // so leaving the gallery does not return here.
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),MyCreationActivity.class);
                startActivity(intent);
                finish();
             }
        });
        rateUsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Does the same as openPlayStore, but inline in the listener.
                Uri uri = Uri.parse(AppConfig.appStoreLink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Sends the share text with a plain ACTION_SEND and no chooser. If starting it throws, the
        // exception is printed and nothing else happens.
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                // The share text is AppConfig.shareAppMessage followed directly by the store link.
                // Any space or newline between them must come from shareAppMessage.
                String shareBody =AppConfig.shareAppMessage +AppConfig.appStoreLink;
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(sharingIntent);
            } catch (Exception ex) {
            ex.printStackTrace();
                }
                }
        });
//-----------------------  Native Ad Setting Start --------------------------
        nativeAdContainer = findViewById(R.id.llnative);
        loadNativeAd();
//----------------------- Native Ad Setting End --------------------------------
        // Ad unit id and listener are set before the first load. Taps made before this point find
        // interstitialAd null and go straight to openNextScreen.
        interstitialAd =new InterstitialAd(this);
        // The interstitial's unit id comes from R.string.ad_id_interstitial.
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Opens whatever screen AppConfig.screenType names when the ad closes. That is the
                // value written by the tap that called showInterstitialOrNext.
                openNextScreen();
            }
        });
        // Starts the first interstitial load as soon as the ad object is configured.
        loadInterstitialAd();
    }
//-------------------------Options Menu -----------------------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main; returning true makes the menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    protected void onDestroy() {
        // The last native ad held goes through destroy() and the banner stops turning before the
        // activity is torn down by super.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // Passing null removes every pending runnable and message on this handler, which stops the
        // self-reposting banner runnable.
        bannerHandler.removeCallbacksAndMessages(null);
        // super.onDestroy runs last, after the ad and the handler are released.
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // share_app builds the same text as the share button: shareAppMessage followed directly by
        // appStoreLink.
        if(item.getItemId()==R.id.share_app)
        {
            String shareBody =AppConfig.shareAppMessage +AppConfig.appStoreLink;
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(sharingIntent);
        }
        else if(item.getItemId()==R.id.moreapp)
        {
            // moreAppsLink is opened with ACTION_VIEW. If no app can handle it, a toast is shown
            // instead.
            Uri uri= Uri.parse(AppConfig.moreAppsLink);
            Intent intent=new Intent(Intent.ACTION_VIEW,uri);
            try {
                startActivity(intent);
            }
            catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
            }
        else if(item.getItemId()==R.id.rate_us)
        {
            // The same store link and fallback toast as the rate button and openPlayStore.
            Uri uri= Uri.parse(AppConfig.appStoreLink);
            Intent intent=new Intent(Intent.ACTION_VIEW,uri);
            try {
                startActivity(intent);
            }
            catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
            }else {
            return super.onOptionsItemSelected(item);
        }
        // Handled items also return super's result, so every branch, handled or not, ends with
        // super.onOptionsItemSelected.
        return super.onOptionsItemSelected(item);
    }
}
