/*
 * Keeps the app's fixed texts and the pick one screen leaves for the next in public static fields
 * that screens read and write directly; nothing here resets them, so a value lasts until some
 * screen overwrites it.
 */
package com.welbevex.kurtidesignphoto;

import android.graphics.Typeface;
import android.net.Uri;

/**
 * The app's settings, and the selection that one screen leaves here for the next one to read.
 */
public class AppConfig {
	/** Names the app, the creations folder on external storage and the text of a shared creation. */
	public static String appName = "Latest Kurti Collection";
	public static String appStoreLink = "https://play.google.com/store/apps/details?id=com.welbevex.kurtidesignphoto";
	public static String moreAppsLink = "https://play.google.com/store/apps/developer?id=Welbevex";
	/** Goes straight before appStoreLink when the app is shared. */
	public static String shareAppMessage = "Find the latest kurti designs here: ";
	public static String fontAssetPath = "fonts/title_font.ttf";
	public static Typeface fontTypeface;
	/**
	 * 1 to 3 for a home tile, 4 for a grid cell.
	 */
	public static int screenType;
	public static int sectionType;
	public static int selectedPosition;
	public static Uri selectedImageUri;
}
