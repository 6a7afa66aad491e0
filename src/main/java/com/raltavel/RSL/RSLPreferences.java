/*
 * Shows the platform preference screen and keeps the sound and vibration settings in static flags
 * that other code reads through useSounds and useVibrations. The flags stay false until
 * syncRSLPreferences first runs.
 */
package com.raltavel.RSL;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class RSLPreferences extends PreferenceActivity {

	public static final String OPT_SOUNDS = "sounds";
	public static final boolean OPT_SOUNDS_DEF = true;
	public static final String OPT_VIBRATIONS = "vibrations";
	public static final boolean OPT_VIBRATIONS_DEF = true;

	public static boolean usingSounds = false;
	public static boolean usingVibrations = false;

	/**
	 * Reads both booleans from the default shared preferences of RSLMainApp.app, using true for
	 * any key that has never been saved.
	 */
	public static void syncRSLPreferences() {
		usingSounds = PreferenceManager.getDefaultSharedPreferences(RSLMainApp.app).getBoolean(OPT_SOUNDS, OPT_SOUNDS_DEF);
		usingVibrations = PreferenceManager.getDefaultSharedPreferences(RSLMainApp.app).getBoolean(OPT_VIBRATIONS, OPT_VIBRATIONS_DEF);
	}
	
	public static boolean useSounds() { return usingSounds; }
	public static boolean useVibrations() { return usingVibrations; }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		// Runs before super.onPause so edits made on this screen reach the flags as the user
		// leaves it.
		syncRSLPreferences();
		super.onPause();
	}

}
