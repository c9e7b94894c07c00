/*
 * Shows 140 drawable images in a two-column grid, with a toolbar, a banner ad and an options menu.
 * onCreate builds the list with buildPhotoList and hands it to PhotoResourceAdapter, whose
 * PhotoViewHolder cells store the tapped index in AppConfig.selectedPosition and open
 * Final_Activity. The toolbar gets a font from assets and an up arrow, and up and back both lead
 * to Start_Activity and close this screen. The menu shares a text built from AppConfig, or opens
 * the more-apps or store link in another app, showing a toast when no app can take it.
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

public class Unlimiteds_Selection_Activity extends AppCompatActivity {

	private GridLayoutManager layoutManager;
	
	/**
	 * Held as a field so the ad listener can make the banner visible once an ad arrives.
	 */
	private AdView adView;

	/**
	 * Builds the grid entries in display order, so a cell's index in this list is its grid
	 * position. AppConfig.selectedPosition, set on a tap, therefore refers to this same order. The
	 * method is static, so it needs no activity instance.
	 */
	static List<PhotoResourceItem> buildPhotoList() {
		List<PhotoResourceItem> photoList = new ArrayList<PhotoResourceItem>();

		photoList.add(new PhotoResourceItem(R.drawable.a001));

		photoList.add(new PhotoResourceItem(R.drawable.a002));
		photoList.add(new PhotoResourceItem(R.drawable.a003));
		
		photoList.add(new PhotoResourceItem(R.drawable.a004));
		photoList.add(new PhotoResourceItem(R.drawable.a005));
		photoList.add(new PhotoResourceItem(R.drawable.a006));
		photoList.add(new PhotoResourceItem(R.drawable.a007));
		photoList.add(new PhotoResourceItem(R.drawable.a008));
		photoList.add(new PhotoResourceItem(R.drawable.a009));
		photoList.add(new PhotoResourceItem(R.drawable.a010));
		photoList.add(new PhotoResourceItem(R.drawable.a011));
		photoList.add(new PhotoResourceItem(R.drawable.a012));
		photoList.add(new PhotoResourceItem(R.drawable.a013));
		photoList.add(new PhotoResourceItem(R.drawable.a014));
		photoList.add(new PhotoResourceItem(R.drawable.a015));
		photoList.add(new PhotoResourceItem(R.drawable.a016));
		photoList.add(new PhotoResourceItem(R.drawable.a017));
		photoList.add(new PhotoResourceItem(R.drawable.a018));
		photoList.add(new PhotoResourceItem(R.drawable.a019));
		photoList.add(new PhotoResourceItem(R.drawable.a020));
		photoList.add(new PhotoResourceItem(R.drawable.a021));
		photoList.add(new PhotoResourceItem(R.drawable.a022));
		photoList.add(new PhotoResourceItem(R.drawable.a023));
		photoList.add(new PhotoResourceItem(R.drawable.a024));
		photoList.add(new PhotoResourceItem(R.drawable.a025));
		photoList.add(new PhotoResourceItem(R.drawable.a026));
		photoList.add(new PhotoResourceItem(R.drawable.a027));
		photoList.add(new PhotoResourceItem(R.drawable.a028));
		photoList.add(new PhotoResourceItem(R.drawable.a029));
		photoList.add(new PhotoResourceItem(R.drawable.a030));
		photoList.add(new PhotoResourceItem(R.drawable.a031));
		photoList.add(new PhotoResourceItem(R.drawable.a032));
		photoList.add(new PhotoResourceItem(R.drawable.a033));
		photoList.add(new PhotoResourceItem(R.drawable.a034));
		photoList.add(new PhotoResourceItem(R.drawable.a035));
		photoList.add(new PhotoResourceItem(R.drawable.a036));
		photoList.add(new PhotoResourceItem(R.drawable.a037));
		photoList.add(new PhotoResourceItem(R.drawable.a038));
		photoList.add(new PhotoResourceItem(R.drawable.a039));
		photoList.add(new PhotoResourceItem(R.drawable.a040));
		// Numbering continues at a051 here, so index 40 holds a051 rather than a041. Every later
		// index i maps to a(i+11), for example index 139 holds a150.
		photoList.add(new PhotoResourceItem(R.drawable.a051));
		photoList.add(new PhotoResourceItem(R.drawable.a052));
		photoList.add(new PhotoResourceItem(R.drawable.a053));
		photoList.add(new PhotoResourceItem(R.drawable.a054));
		photoList.add(new PhotoResourceItem(R.drawable.a055));
		photoList.add(new PhotoResourceItem(R.drawable.a056));
		photoList.add(new PhotoResourceItem(R.drawable.a057));
		photoList.add(new PhotoResourceItem(R.drawable.a058));
		photoList.add(new PhotoResourceItem(R.drawable.a059));
		photoList.add(new PhotoResourceItem(R.drawable.a060));
		photoList.add(new PhotoResourceItem(R.drawable.a061));
		photoList.add(new PhotoResourceItem(R.drawable.a062));
		photoList.add(new PhotoResourceItem(R.drawable.a063));
		photoList.add(new PhotoResourceItem(R.drawable.a064));
		photoList.add(new PhotoResourceItem(R.drawable.a065));
		photoList.add(new PhotoResourceItem(R.drawable.a066));
		photoList.add(new PhotoResourceItem(R.drawable.a067));
		photoList.add(new PhotoResourceItem(R.drawable.a068));
		photoList.add(new PhotoResourceItem(R.drawable.a069));
		photoList.add(new PhotoResourceItem(R.drawable.a070));
		photoList.add(new PhotoResourceItem(R.drawable.a071));

		photoList.add(new PhotoResourceItem(R.drawable.a072));
		photoList.add(new PhotoResourceItem(R.drawable.a073));
		photoList.add(new PhotoResourceItem(R.drawable.a074));
		photoList.add(new PhotoResourceItem(R.drawable.a075));
		photoList.add(new PhotoResourceItem(R.drawable.a076));
		photoList.add(new PhotoResourceItem(R.drawable.a077));
		photoList.add(new PhotoResourceItem(R.drawable.a078));
		photoList.add(new PhotoResourceItem(R.drawable.a079));
		photoList.add(new PhotoResourceItem(R.drawable.a080));
		photoList.add(new PhotoResourceItem(R.drawable.a081));
		photoList.add(new PhotoResourceItem(R.drawable.a082));
		photoList.add(new PhotoResourceItem(R.drawable.a083));
		photoList.add(new PhotoResourceItem(R.drawable.a084));
		photoList.add(new PhotoResourceItem(R.drawable.a085));
		photoList.add(new PhotoResourceItem(R.drawable.a086));
		photoList.add(new PhotoResourceItem(R.drawable.a087));
		photoList.add(new PhotoResourceItem(R.drawable.a088));
		photoList.add(new PhotoResourceItem(R.drawable.a089));
		photoList.add(new PhotoResourceItem(R.drawable.a090));
		photoList.add(new PhotoResourceItem(R.drawable.a091));
		photoList.add(new PhotoResourceItem(R.drawable.a092));
		photoList.add(new PhotoResourceItem(R.drawable.a093));
		photoList.add(new PhotoResourceItem(R.drawable.a094));
		photoList.add(new PhotoResourceItem(R.drawable.a095));
		photoList.add(new PhotoResourceItem(R.drawable.a096));
		photoList.add(new PhotoResourceItem(R.drawable.a097));
		photoList.add(new PhotoResourceItem(R.drawable.a098));
		photoList.add(new PhotoResourceItem(R.drawable.a099));
		photoList.add(new PhotoResourceItem(R.drawable.a100));
		photoList.add(new PhotoResourceItem(R.drawable.a101));
		photoList.add(new PhotoResourceItem(R.drawable.a102));
		photoList.add(new PhotoResourceItem(R.drawable.a103));
		photoList.add(new PhotoResourceItem(R.drawable.a104));
		photoList.add(new PhotoResourceItem(R.drawable.a105));
		photoList.add(new PhotoResourceItem(R.drawable.a106));
		photoList.add(new PhotoResourceItem(R.drawable.a107));
		photoList.add(new PhotoResourceItem(R.drawable.a108));
		photoList.add(new PhotoResourceItem(R.drawable.a109));
		photoList.add(new PhotoResourceItem(R.drawable.a110));
		photoList.add(new PhotoResourceItem(R.drawable.a111));
		photoList.add(new PhotoResourceItem(R.drawable.a112));
		photoList.add(new PhotoResourceItem(R.drawable.a113));
		photoList.add(new PhotoResourceItem(R.drawable.a114));
		photoList.add(new PhotoResourceItem(R.drawable.a115));
		photoList.add(new PhotoResourceItem(R.drawable.a116));
		photoList.add(new PhotoResourceItem(R.drawable.a117));
		photoList.add(new PhotoResourceItem(R.drawable.a118));
		photoList.add(new PhotoResourceItem(R.drawable.a119));
		photoList.add(new PhotoResourceItem(R.drawable.a120));
		photoList.add(new PhotoResourceItem(R.drawable.a121));
		photoList.add(new PhotoResourceItem(R.drawable.a122));
		photoList.add(new PhotoResourceItem(R.drawable.a123));
		photoList.add(new PhotoResourceItem(R.drawable.a124));
		photoList.add(new PhotoResourceItem(R.drawable.a125));
		photoList.add(new PhotoResourceItem(R.drawable.a126));
		photoList.add(new PhotoResourceItem(R.drawable.a127));
		photoList.add(new PhotoResourceItem(R.drawable.a128));
		photoList.add(new PhotoResourceItem(R.drawable.a129));
		photoList.add(new PhotoResourceItem(R.drawable.a130));
		photoList.add(new PhotoResourceItem(R.drawable.a131));
		photoList.add(new PhotoResourceItem(R.drawable.a132));
		photoList.add(new PhotoResourceItem(R.drawable.a133));
		photoList.add(new PhotoResourceItem(R.drawable.a134));
		photoList.add(new PhotoResourceItem(R.drawable.a135));
		photoList.add(new PhotoResourceItem(R.drawable.a136));
		photoList.add(new PhotoResourceItem(R.drawable.a137));
		photoList.add(new PhotoResourceItem(R.drawable.a138));
		photoList.add(new PhotoResourceItem(R.drawable.a139));
		photoList.add(new PhotoResourceItem(R.drawable.a140));
		photoList.add(new PhotoResourceItem(R.drawable.a141));
		photoList.add(new PhotoResourceItem(R.drawable.a142));
		photoList.add(new PhotoResourceItem(R.drawable.a143));
		photoList.add(new PhotoResourceItem(R.drawable.a144));
		photoList.add(new PhotoResourceItem(R.drawable.a145));
		photoList.add(new PhotoResourceItem(R.drawable.a146));
		photoList.add(new PhotoResourceItem(R.drawable.a147));
		photoList.add(new PhotoResourceItem(R.drawable.a148));
		photoList.add(new PhotoResourceItem(R.drawable.a149));
		photoList.add(new PhotoResourceItem(R.drawable.a150));
		// A new list is built on each call, so a caller may change it without affecting any other
		// caller.
		return photoList;
	}

	@Override
	public void onBackPressed() {
		// Back starts Start_Activity and finishes this screen instead of returning to whatever was
		// below it, and super is not called.
		startActivity(new Intent(getApplicationContext(), Start_Activity.class));
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_frame_actvity);
		// The position in this list is the index a tapped cell stores in
		// AppConfig.selectedPosition through PhotoViewHolder.
		List<PhotoResourceItem> photoList = buildPhotoList();
		// Two cells per row. With 140 entries that gives 70 rows.
		layoutManager = new GridLayoutManager(this, 2);

		RecyclerView recyclerView = findViewById(R.id.recycler_view);
		// Fixed size tells RecyclerView that adapter changes will not alter its own dimensions,
		// which lets it skip re-measuring.
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(layoutManager);
		PhotoResourceAdapter listAdapter = new PhotoResourceAdapter(this,
				photoList);
		recyclerView.setAdapter(listAdapter);

		Toolbar toolbar = findViewById(R.id.toolbar);
		// This title is cleared again after setSupportActionBar below.
		toolbar.setTitle(R.string.photo);

		TextView toolbarTitle = toolbar
				.findViewById(R.id.toolbar_title);
		// The typeface is loaded from assets on every onCreate. If the asset at AppConfig.fontAssetPath
		// cannot be loaded, createFromAsset throws and the activity fails to start.
		Typeface typeface = Typeface.createFromAsset(getAssets(), AppConfig.fontAssetPath);
		toolbarTitle.setTypeface(typeface);

		setSupportActionBar(toolbar);
		// Clearing the action bar title leaves the toolbar_title view as the only title text.
		// getSupportActionBar is non-null here because a toolbar was just installed.
		getSupportActionBar().setTitle(null);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		// Elevation is set only on API 21 and later, and the value is in pixels, not dp.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			actionBar.setElevation(25);
		}

		adView = findViewById(R.id.ad_view);

		// A default request with no extra targeting is sent on every onCreate.
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);

		// The listener reacts only to success: onAdLoaded shows the banner, while a failure leaves
		// its visibility as the layout set it.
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

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.main, menu);

		// Returning true lets the menu inflated from R.menu.main be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The up arrow enabled in onCreate behaves like back, so it also goes to Start_Activity
		// and closes this screen.
		if (item.getItemId() == android.R.id.home) {
			// An exception thrown while starting Start_Activity is printed rather than propagated,
			// and true still marks the item as handled.
			try {
				onBackPressed();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		} else if (id == R.id.shareapp) {
			// The message and URL are joined with no separator, so any space or newline must
			// already be in AppConfig.shareAppMessage.
			String extraText = AppConfig.shareAppMessage + AppConfig.appStoreLink;
			// An implicit ACTION_SEND with plain text lets any app that accepts shared text
			// receive the message, and no chooser is built.
			Intent share = new Intent();
			share.setAction(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT, extraText);
			startActivity(share);

		} else if (id == R.id.moreapp) {
			// The link is opened with ACTION_VIEW. If no installed app can handle it,
			// startActivity throws ActivityNotFoundException and a long toast is shown instead.
			Uri uri = Uri.parse(AppConfig.moreAppsLink);
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(getApplicationContext(),
						" unable to find market app", Toast.LENGTH_LONG).show();
			}
		} else if (id == R.id.rateus) {

			// This branch opens the same AppConfig.appStoreLink that the share branch sends.
			Uri uri = Uri.parse(AppConfig.appStoreLink);
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(getApplicationContext(),
						" unable to find market app", Toast.LENGTH_LONG).show();
			}

			// Like the share and more-apps branches, this one ends by returning the superclass
			// result instead of true.
			return super.onOptionsItemSelected(item);
		}

		// Unhandled item ids, and the share and more-apps branches, reach the default handling
		// here.
		return super.onOptionsItemSelected(item);
	}

}
