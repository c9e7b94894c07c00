/*
 * Keeps one shared wrapper around the private "app_prefs" preferences file and writes the
 * rate-shown flag into it.
 */
package com.welbevex.kurtidesignphoto;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
	private SharedPreferences prefs;
	private static AppPrefs instance;

	private AppPrefs(Context context) {
		this.prefs = context.getSharedPreferences("app_prefs",
				Context.MODE_PRIVATE);
	}
	
	public static AppPrefs getInstance(Context context){
		// The first caller's context opens the file. Later calls reuse that instance and ignore
		// the context they pass.
		if(instance == null){
			instance = new AppPrefs(context);
		}
		return instance;
	}

	public void setRateShown(boolean rateShown) {
		SharedPreferences.Editor editor = this.prefs.edit();
		editor.putBoolean("pref_app_rate", rateShown);
		// commit writes the flag synchronously before returning.
		editor.commit();
	}

}
