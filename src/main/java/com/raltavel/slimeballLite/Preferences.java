/*
 * Provides a settings screen built from a preferences resource, plus a public static cache of two
 * settings, shaking and accelerometer sensitivity, for other code to read. syncPreferences copies
 * the stored values from the default SharedPreferences into those static fields, falling back to
 * the defaults when a key is absent. It then refreshes the current player's accelerometer rate. It
 * runs when this activity is destroyed, so changes made on the screen reach the static fields once
 * the screen is left.
 */
package com.raltavel.slimeballLite;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLPreferences;

public class Preferences extends RSLPreferences
{
    public static final String OPT_ACCELEROMETER_SENSITIVITY =  "accelerometer_sensitivity";

    public static final int OPT_ACCELEROMETER_SENSITIVITY_DEF = 46;
	private static final String OPT_SHAKING = "shaking";
	private static final boolean OPT_SHAKING_DEF = true;

    public static boolean useShaking = OPT_SHAKING_DEF;
    public static int accelerometerSensitivity = OPT_ACCELEROMETER_SENSITIVITY_DEF;



    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.layout.preferences);
    }


    @Override
    protected void onDestroy()
    {
        // Load up all settings
        syncPreferences();
        super.onDestroy();
    }

    /** Syncs settings to local variables  */
    public static void syncPreferences()
	{
        useShaking = PreferenceManager.getDefaultSharedPreferences(RSLMainApp.app).getBoolean(OPT_SHAKING, OPT_SHAKING_DEF);
        accelerometerSensitivity = PreferenceManager.getDefaultSharedPreferences(RSLMainApp.app).getInt(OPT_ACCELEROMETER_SENSITIVITY, OPT_ACCELEROMETER_SENSITIVITY_DEF);

        RSLDebug.println("accelerometerSensitivity  = " + accelerometerSensitivity);

        // Skipped when no player exists yet; in that case the new sensitivity lives only in the
        // static field.
        if (GameEngine.currentPlayer != null)
        {
            GameEngine.currentPlayer.updateAccelerometerRate();
        }

    }


    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference)
    {
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    }
}
