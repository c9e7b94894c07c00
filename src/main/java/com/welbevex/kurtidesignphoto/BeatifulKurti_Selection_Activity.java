/*
 * Shows a two-column scrolling grid of 53 drawable images, under a toolbar with a custom font and
 * above a banner ad, with an options menu for sharing the app, opening more apps and rating it.
 * onCreate builds the list through the static loadImageList, hands it to an ImageResourceAdapter
 * and wires the grid, then sets up the toolbar and starts the ad request. Menu actions read their
 * message text and links from AppConfig. The toolbar home arrow goes through onBackPressed, which
 * keeps the default behaviour of finishing this screen.
 */
package com.welbevex.kurtidesignphoto;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class BeatifulKurti_Selection_Activity extends AppCompatActivity {
	private GridLayoutManager layoutManager;
	/**
	 * Held as a field so the anonymous listener's onAdLoaded can reach the same view that loadAd
	 * was called on.
	 */
	private AdView adView;
	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_frame_actvity);
		// loadImageList returns a fresh list on each call, so the adapter gets a list no other
		// screen shares.
		List<ImageResourceItem> imageList = loadImageList();
		// With two columns, the 53 entries take 27 rows: 26 full rows and a last row holding only
		// c53 in its first cell.
		this.layoutManager = new GridLayoutManager(this, 2);

		RecyclerView recyclerView = this.findViewById(R.id.recycler_view);
		// Lets RecyclerView skip a full relayout when adapter contents change; nothing in this
		// class changes the list after it is handed to the adapter.
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(this.layoutManager);
		recyclerView.setAdapter(new ImageResourceAdapter(this, imageList));

		Toolbar toolbar = findViewById(R.id.toolbar);
		TextView titleView = toolbar.findViewById(R.id.toolbar_title);
		// The font file named by AppConfig.fontAssetPath must exist in assets, or this call throws and
		// the screen never opens.
		Typeface typeface = Typeface.createFromAsset(BeatifulKurti_Selection_Activity.this.getAssets(), AppConfig.fontAssetPath);
		titleView.setTypeface(typeface);
		setSupportActionBar(toolbar);
		// Clearing the action bar title leaves the toolbar_title view, which gets the custom font,
		// as the only title shown.
		getSupportActionBar().setTitle(null);
		androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		// Elevation is set only on Lollipop and newer; older versions keep whatever the theme
		// gives.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				actionBar.setElevation(25);
		}

		// Only the onAdLoaded callback makes the ad view visible; the failure callback leaves its
		// visibility as the layout set it.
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
	 * Builds a new list of 53 entries, c01 to c53, in the order the grid shows them; the blank
	 * lines only group them in tens and do not change the order.
	 */
	static List<ImageResourceItem> loadImageList() {
		List<ImageResourceItem> imgList = new ArrayList();
		imgList.add(new ImageResourceItem(R.drawable.c01));
		imgList.add(new ImageResourceItem(R.drawable.c02));
		imgList.add(new ImageResourceItem(R.drawable.c03));
		imgList.add(new ImageResourceItem(R.drawable.c04));
		imgList.add(new ImageResourceItem(R.drawable.c05));
		imgList.add(new ImageResourceItem(R.drawable.c06));
		imgList.add(new ImageResourceItem(R.drawable.c07));
		imgList.add(new ImageResourceItem(R.drawable.c08));
		imgList.add(new ImageResourceItem(R.drawable.c09));
		imgList.add(new ImageResourceItem(R.drawable.c10));
		imgList.add(new ImageResourceItem(R.drawable.c11));
		imgList.add(new ImageResourceItem(R.drawable.c12));
		imgList.add(new ImageResourceItem(R.drawable.c13));
		imgList.add(new ImageResourceItem(R.drawable.c14));
		imgList.add(new ImageResourceItem(R.drawable.c15));

		imgList.add(new ImageResourceItem(R.drawable.c16));
		imgList.add(new ImageResourceItem(R.drawable.c17));
		imgList.add(new ImageResourceItem(R.drawable.c18));
		imgList.add(new ImageResourceItem(R.drawable.c19));
		imgList.add(new ImageResourceItem(R.drawable.c20));
		imgList.add(new ImageResourceItem(R.drawable.c21));
		imgList.add(new ImageResourceItem(R.drawable.c22));
		imgList.add(new ImageResourceItem(R.drawable.c23));
		imgList.add(new ImageResourceItem(R.drawable.c24));
		imgList.add(new ImageResourceItem(R.drawable.c25));

		imgList.add(new ImageResourceItem(R.drawable.c26));
		imgList.add(new ImageResourceItem(R.drawable.c27));
		imgList.add(new ImageResourceItem(R.drawable.c28));
		imgList.add(new ImageResourceItem(R.drawable.c29));
		imgList.add(new ImageResourceItem(R.drawable.c30));
		imgList.add(new ImageResourceItem(R.drawable.c31));
		imgList.add(new ImageResourceItem(R.drawable.c32));
		imgList.add(new ImageResourceItem(R.drawable.c33));
		imgList.add(new ImageResourceItem(R.drawable.c34));
		imgList.add(new ImageResourceItem(R.drawable.c35));

		imgList.add(new ImageResourceItem(R.drawable.c36));
		imgList.add(new ImageResourceItem(R.drawable.c37));
		imgList.add(new ImageResourceItem(R.drawable.c38));
		imgList.add(new ImageResourceItem(R.drawable.c39));
		imgList.add(new ImageResourceItem(R.drawable.c40));
		imgList.add(new ImageResourceItem(R.drawable.c41));
		imgList.add(new ImageResourceItem(R.drawable.c42));
		imgList.add(new ImageResourceItem(R.drawable.c43));
		imgList.add(new ImageResourceItem(R.drawable.c44));
		imgList.add(new ImageResourceItem(R.drawable.c45));

		imgList.add(new ImageResourceItem(R.drawable.c46));
		imgList.add(new ImageResourceItem(R.drawable.c47));
		imgList.add(new ImageResourceItem(R.drawable.c48));
		imgList.add(new ImageResourceItem(R.drawable.c49));
		imgList.add(new ImageResourceItem(R.drawable.c50));
		imgList.add(new ImageResourceItem(R.drawable.c51));
		imgList.add(new ImageResourceItem(R.drawable.c52));
		imgList.add(new ImageResourceItem(R.drawable.c53));

		return imgList;
	}

	/**
	 * Only the default handler runs here, and the home branch of onOptionsItemSelected depends on
	 * it to leave the screen.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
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
		// The home arrow is the only branch that returns true directly; every other branch falls
		// through to the superclass call at the end.
		if (item.getItemId() == android.R.id.home) {
			try {
				onBackPressed();

			} catch (Exception e) {
				e.printStackTrace();
			}

			return true;
		} else if (itemId == R.id.shareapp) {
			// The message and store link are joined with no separator, so any spacing has to come
			// from the end of AppConfig.shareAppMessage; the intent goes straight to startActivity
			// without a chooser.
			String strShareMessage = AppConfig.shareAppMessage + AppConfig.appStoreLink;
			Intent intentShareFile = new Intent();
			intentShareFile.setAction(Intent.ACTION_SEND);
			intentShareFile.setType("text/plain");
			intentShareFile.putExtra(Intent.EXTRA_TEXT, strShareMessage);
			startActivity(intentShareFile);
		} else if(itemId == R.id.moreapp){
			// Opens AppConfig.moreAppsLink in whatever app handles that URI; if none does,
			// ActivityNotFoundException is caught and a toast is shown instead.
			Uri uri = Uri.parse(AppConfig.moreAppsLink);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(intent);
			} catch (android.content.ActivityNotFoundException anfe) {
				Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
			}
		}else if(itemId == R.id.rateus) {
			Uri uri = Uri.parse(AppConfig.appStoreLink);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(intent);
			} catch (android.content.ActivityNotFoundException anfe) {
				Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
			}
		}
		// Reached after the share, more-apps and rate branches and for any other item, so their
		// result is whatever the superclass returns.
		return super.onOptionsItemSelected(item);
	}
}
