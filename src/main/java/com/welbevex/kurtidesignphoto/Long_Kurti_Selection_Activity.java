/*
 * Shows a two-column grid of 50 drawable frames, but only if the device reports an active or
 * connecting network when the screen is created. When it does not, a toast asks the user to enable
 * internet and the grid gets no layout manager or adapter. The toolbar, banner ad and options menu
 * are set up in both cases. isNetworkAvailable gates the grid, and loadImageList supplies the
 * entries to a FrameResourceAdapter. Back and the toolbar home arrow both start Start_Activity and
 * finish this screen.
 */
package com.welbevex.kurtidesignphoto;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Long_Kurti_Selection_Activity extends AppCompatActivity {
	private GridLayoutManager layoutManager;
	/**
	 * Kept as a field so the anonymous listener can make this same view visible once an ad loads.
	 */
	private AdView adView;
	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_frame_actvity);
		// Checked once at creation only: losing the network later does not clear the grid, and
		// regaining it does not fill an empty one until the activity is created again.
		if (isNetworkAvailable()) {
			List<FrameResourceItem> frameList = loadImageList();
			// Two columns: the 50 entries fill 25 full rows.
			layoutManager = new GridLayoutManager(this, 2);

			RecyclerView recyclerView = findViewById(R.id.recycler_view);
			recyclerView.setHasFixedSize(true);
			recyclerView.setLayoutManager(layoutManager);
			recyclerView.setAdapter(new FrameResourceAdapter(this, frameList));
		} else {
			Toast.makeText(getApplicationContext(), "Please Enable Internet Connection",
					Toast.LENGTH_LONG).show();
		}
		Toolbar toolbar = findViewById(R.id.toolbar);
		// The title set here is cleared by the setTitle(null) call below, which leaves the
		// toolbar_title view as the visible title.
		toolbar.setTitle(R.string.photo);
		TextView titleView = toolbar.findViewById(R.id.toolbar_title);
		// The font at AppConfig.fontAssetPath must exist in assets, or createFromAsset throws and
		// the screen fails to open.
		Typeface typeface = Typeface.createFromAsset(Long_Kurti_Selection_Activity.this.getAssets(), AppConfig.fontAssetPath);
		titleView.setTypeface(typeface);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(null);
		androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		// Elevation is set only on Lollipop and newer; older versions keep the theme's default.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				actionBar.setElevation(25);
		}

		// The ad is requested even when the network check failed; only onAdLoaded makes the view
		// visible, so a failed load leaves it as the layout set it.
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
				adView.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * Builds a new list of 50 entries on each call, in the order the grid shows them.
	 */
	static List<FrameResourceItem> loadImageList() {
		// Grouped in runs of ten with one run of nine and a last run of six, which still gives 50
		// entries, img_1 to img_50, in order.
		List<FrameResourceItem> imgList = new ArrayList();
		imgList.add(new FrameResourceItem(R.drawable.img_1));
		imgList.add(new FrameResourceItem(R.drawable.img_2));
		imgList.add(new FrameResourceItem(R.drawable.img_3));
		imgList.add(new FrameResourceItem(R.drawable.img_4));
		imgList.add(new FrameResourceItem(R.drawable.img_5));
		imgList.add(new FrameResourceItem(R.drawable.img_6));
		imgList.add(new FrameResourceItem(R.drawable.img_7));
		imgList.add(new FrameResourceItem(R.drawable.img_8));
		imgList.add(new FrameResourceItem(R.drawable.img_9));
		imgList.add(new FrameResourceItem(R.drawable.img_10));
		imgList.add(new FrameResourceItem(R.drawable.img_11));
		imgList.add(new FrameResourceItem(R.drawable.img_12));
		imgList.add(new FrameResourceItem(R.drawable.img_13));
		imgList.add(new FrameResourceItem(R.drawable.img_14));
		imgList.add(new FrameResourceItem(R.drawable.img_15));

		imgList.add(new FrameResourceItem(R.drawable.img_16));
		imgList.add(new FrameResourceItem(R.drawable.img_17));
		imgList.add(new FrameResourceItem(R.drawable.img_18));
		imgList.add(new FrameResourceItem(R.drawable.img_19));
		imgList.add(new FrameResourceItem(R.drawable.img_20));
		imgList.add(new FrameResourceItem(R.drawable.img_21));
		imgList.add(new FrameResourceItem(R.drawable.img_22));
		imgList.add(new FrameResourceItem(R.drawable.img_23));
		imgList.add(new FrameResourceItem(R.drawable.img_24));
		imgList.add(new FrameResourceItem(R.drawable.img_25));

		imgList.add(new FrameResourceItem(R.drawable.img_26));
		imgList.add(new FrameResourceItem(R.drawable.img_27));
		imgList.add(new FrameResourceItem(R.drawable.img_28));
		imgList.add(new FrameResourceItem(R.drawable.img_29));
		imgList.add(new FrameResourceItem(R.drawable.img_30));
		imgList.add(new FrameResourceItem(R.drawable.img_31));
		imgList.add(new FrameResourceItem(R.drawable.img_32));
		imgList.add(new FrameResourceItem(R.drawable.img_33));
		imgList.add(new FrameResourceItem(R.drawable.img_34));
		imgList.add(new FrameResourceItem(R.drawable.img_35));

		imgList.add(new FrameResourceItem(R.drawable.img_36));
		imgList.add(new FrameResourceItem(R.drawable.img_37));
		imgList.add(new FrameResourceItem(R.drawable.img_38));
		imgList.add(new FrameResourceItem(R.drawable.img_39));
		imgList.add(new FrameResourceItem(R.drawable.img_40));
		imgList.add(new FrameResourceItem(R.drawable.img_41));
		imgList.add(new FrameResourceItem(R.drawable.img_42));
		imgList.add(new FrameResourceItem(R.drawable.img_43));
		imgList.add(new FrameResourceItem(R.drawable.img_44));

		imgList.add(new FrameResourceItem(R.drawable.img_45));
		imgList.add(new FrameResourceItem(R.drawable.img_46));
		imgList.add(new FrameResourceItem(R.drawable.img_47));
		imgList.add(new FrameResourceItem(R.drawable.img_48));
		imgList.add(new FrameResourceItem(R.drawable.img_49));
		imgList.add(new FrameResourceItem(R.drawable.img_50));

		 return imgList;
	}

	/**
	 * Reports true only when there is an active network and it is connected or connecting; with no
	 * active network getActiveNetworkInfo returns null and the method returns false. Reading
	 * network info needs the network-state permission in the manifest.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager=(ConnectivityManager)
				getSystemService(Context.CONNECTIVITY_SERVICE);
		// The active network is read twice, and the null check on the first read is what keeps the
		// second call from being made when there is none.
		return connectivityManager.getActiveNetworkInfo()!=null && connectivityManager
				.getActiveNetworkInfo().isConnectedOrConnecting();
	}
	@Override
	public void onBackPressed() {

		// Back always starts Start_Activity and finishes this screen, rather than returning to
		// whatever screen opened it.
		Long_Kurti_Selection_Activity.this.startActivity(new Intent(getApplicationContext(), Start_Activity.class));
		Long_Kurti_Selection_Activity.this.finish();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		// Delegates to onBackPressed, so the home arrow also leads to Start_Activity; it is the
		// only branch that returns true directly.
		if (item.getItemId() == android.R.id.home) {
			try {
				onBackPressed();
			} catch (Exception e) {
				e.printStackTrace();
			}

			return true;
		} else if (itemId == R.id.shareapp) {
			// The message is AppConfig.shareAppMessage followed directly by AppConfig.appStoreLink
			// and is sent as plain text with no chooser.
			String strShareMessage = AppConfig.shareAppMessage + AppConfig.appStoreLink;
			Intent intentShareFile = new Intent();
			intentShareFile.setAction(Intent.ACTION_SEND);
			intentShareFile.setType("text/plain");
			intentShareFile.putExtra(Intent.EXTRA_TEXT, strShareMessage);
			startActivity(intentShareFile);
		} else if(itemId == R.id.moreapp){
			// If no app can open the more-apps link, ActivityNotFoundException is caught and a
			// long toast is shown instead.
			Uri uri = Uri.parse(AppConfig.moreAppsLink);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
			}
		}else if(itemId == R.id.rateus) {
			// Opens the store link with ACTION_VIEW and falls back to the same toast when nothing
			// handles it.
			Uri uri = Uri.parse(AppConfig.appStoreLink);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
			}
		}
		// The share, more-apps and rate branches and any unknown items end here, so their result
		// comes from the superclass.
		return super.onOptionsItemSelected(item);
	}
}
