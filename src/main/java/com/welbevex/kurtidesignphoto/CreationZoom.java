/*
 * Previews one saved image and shares it through a FileProvider content URI. onCreate first calls
 * initViews, which loads the preview from AppConfig.selectedImageUri and makes this activity the
 * click listener of the five share buttons. It then turns that same URI into the string kept in
 * imagePath. Each tap in onClick rebuilds the share intent from imagePath and sends it either to a
 * fixed app package or to the system chooser. Back and the toolbar home arrow both start
 * MyCreationActivity and finish this screen.
 */
package com.welbevex.kurtidesignphoto;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

/**
 * Shows the saved creation at AppConfig.selectedImageUri and shares it, either to one chosen app or
 * through the system chooser.
 */
public class CreationZoom extends AppCompatActivity implements View.OnClickListener {
	/**
	 * Set in onCreate after initViews and read only by onClick, which can only run after onCreate
	 * returns, so the path is set by the time any button is tapped.
	 */
	String imagePath;
	private ImageView previewImage;
	private ImageView moreButton;
	private ImageView facebookButton;
	private ImageView twitterButton;
	private ImageView instaButton;
	private ImageView whatsappButton;

	private AdView adView;
	/**
	 * Finds the preview and the five buttons in R.layout.creationzoom, so setContentView must run
	 * first; all buttons share the single onClick in this class.
	 */
	private void initViews() {
		this.previewImage = findViewById(R.id.iv_creationzoom);

		this.moreButton = findViewById(R.id.ivMore);
		this.moreButton.setOnClickListener(this);
		this.facebookButton = findViewById(R.id.ivFacebook);
		this.facebookButton.setOnClickListener(this);
		this.twitterButton = findViewById(R.id.ivTwitter);
		this.twitterButton.setOnClickListener(this);
		this.instaButton = findViewById(R.id.ivInsta);
		this.instaButton.setOnClickListener(this);
		this.whatsappButton = findViewById(R.id.ivWhatsapp);
		this.whatsappButton.setOnClickListener(this);

		// AppConfig.selectedImageUri must be filled in by the screen that opens this one; onCreate
		// later calls toString on it, which throws if it is null.
		this.previewImage.setImageURI(AppConfig.selectedImageUri);

	}


	@Override
	public void onBackPressed() {
		// Back does not pop the task stack: it opens a MyCreationActivity and finishes this
		// screen, the same as the toolbar home arrow.
		CreationZoom.this.startActivity(new Intent(CreationZoom.this, MyCreationActivity.class));
		CreationZoom.this.finish();
	}


	public void onClick(View v)
	{
		// A new intent is built on every tap, so setPackage on one button never carries over to a
		// later tap.
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		String shareText = AppConfig.appName + " Create By : " + "https://play.google.com/store/apps/details?id=" + getPackageName();
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareText);
		// The authority string must match the provider declared for the app, and the file must lie
		// under a path that provider shares; otherwise getUriForFile throws before the switch
		// picks a target.
		shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.welbevex.kurtidesignphoto.provider", new File(imagePath)));

		switch (v.getId()) {


			// A failed launch here is only logged under the tag shown, while the other app buttons
			// show a toast.
			case R.id.ivFacebook:

				try {
					shareIntent.setPackage("com.facebook.katana");
					startActivity(shareIntent);

				} catch (Exception e) {
					try {
						Log.i("Photos to Collage", e.getMessage());
					} catch (Exception e1) {
						try {
							e1.printStackTrace();
						} catch (Exception e2) {
							Toast.makeText(CreationZoom.this, "Facebook doesn't installed", Toast.LENGTH_SHORT).show();
						}
					}

				}
				return;
			// setPackage pins the intent to one app; if that app is missing, startActivity throws
			// and the catch shows a toast instead.
			case R.id.ivInsta:
				try {
					shareIntent.setPackage("com.instagram.android");
					startActivity(shareIntent);
				} catch (Exception e) {
					Toast.makeText(CreationZoom.this, "Instagram doesn't installed", Toast.LENGTH_SHORT).show();
				}
				return;
			case R.id.ivMore:

				startActivity(Intent.createChooser(shareIntent, "Share Image using"));
				return;
			case R.id.ivTwitter:
				try {
					shareIntent.setPackage("com.twitter.android");
					startActivity(shareIntent);
				} catch (Exception e) {
					Toast.makeText(CreationZoom.this, "Twitter doesn't installed", Toast.LENGTH_SHORT).show();
				}
				return;
			case R.id.ivWhatsapp:
				try {
					shareIntent.setPackage("com.whatsapp");
					startActivity(shareIntent);
				} catch (Exception e) {
					Toast.makeText(CreationZoom.this, "WhatsApp doesn't installed", Toast.LENGTH_SHORT).show();
				}
				return;
			default:
				return;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creationzoom);
		initViews();
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle(R.string.app_name);
		TextView titleView = toolbar.findViewById(R.id.toolbar_title);
		Typeface typeface = Typeface.createFromAsset(CreationZoom.this.getAssets(), AppConfig.fontAssetPath);
		titleView.setTypeface(typeface);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(null);
		androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				actionBar.setElevation(25);
		}
		// Keeps the URI in its string form, and onClick later passes that string to new File.
		imagePath = AppConfig.selectedImageUri.toString();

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

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Mirrors onBackPressed so both ways back reach MyCreationActivity.
		if (item.getItemId() == android.R.id.home) {
			try {
				Intent intent = new Intent(CreationZoom.this,MyCreationActivity.class);
				startActivity(intent);
				finish();
			} catch (Exception e) {
				e.printStackTrace();
			}

			return true;
		} else if (item.getItemId() == R.id.share_app) {
			String strShareMessage = AppConfig.shareAppMessage + AppConfig.appStoreLink;
			Intent intentShareFile = new Intent();
			intentShareFile.setAction(Intent.ACTION_SEND);
			intentShareFile.setType("text/plain");
			intentShareFile.putExtra(Intent.EXTRA_TEXT, strShareMessage);
			startActivity(intentShareFile);
		} else if(item.getItemId()== R.id.moreapp){
			Uri uri = Uri.parse(AppConfig.moreAppsLink);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
			}
		}else if(item.getItemId()== R.id.rate_us) {
			Uri uri = Uri.parse(AppConfig.appStoreLink);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
			}
		}
		// The share-app, more-apps and rate branches fall through to here, so their result comes
		// from the superclass.
		return super.onOptionsItemSelected(item);
	}
}
