/*
 * Shows the debug preference screen from R.layout.debug_settings and mirrors its boolean switches
 * into public static flags that other code reads directly. syncPreferences copies each stored
 * value into its flag, but only while RSLDebug.debugging is true; otherwise the flags keep what
 * they held, false unless set earlier. onDestroy calls syncPreferences, so changes made on the
 * screen take effect when it closes.
 */
package com.raltavel.slimeballLite;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLMainApp;

public class DebugPreferences extends PreferenceActivity
{
	/**
	 * Every flag starts false and changes only through syncPreferences.
	 */
	public static boolean invincibility = false;
	public static boolean showTileBorders = false;
	public static boolean showTileNumber = false;
	public static boolean showBlobTile = false;
	public static boolean showTileOrigin = false;
	public static boolean showCollisionTiles = false;
	public static boolean showFootprints = false;
	public static boolean showMovementVectors = false;
	public static boolean showEntityVectors = false;
	
	/**
	 * Keys read from the default shared preferences; each must match a preference key in
	 * debug_settings, since getBoolean returns the default for an absent key.
	 */
	private static final String OPT_INVINCIBILITY = "invincibility";
	private static final String OPT_SHOW_TILE_BORDERS = "showTileBorders";
	private static final String OPT_SHOW_TILE_NUMBER = "showTileNumber";
	private static final String OPT_SHOW_BLOB_TILE = "showBlobTile";
	private static final String OPT_SHOW_TILE_ORIGIN = "showTileOrigin";
	private static final String OPT_SHOW_COLLISION_TILES = "showCollisionTiles";
	private static final String OPT_SHOW_FOOTPRINTS = "showFootprints";
	private static final String OPT_SHOW_MOVEMENT_VECTORS = "showMovementVectors";
	private static final String OPT_SHOW_ENTITY_VECTORS = "showEntityVectors";
		
	/**
	 * Defaults returned for a key that has never been stored.
	 */
	private static final boolean OPT_INVINCIBILITY_DEF = false;
	private static final boolean OPT_SHOW_TILE_BORDERS_DEF = false;
	private static final boolean OPT_SHOW_TILE_NUMBER_DEF = false;
	private static final boolean OPT_SHOW_BLOB_TILE_DEF = false;
	private static final boolean OPT_SHOW_TILE_ORIGIN_DEF = false;
	private static final boolean OPT_SHOW_COLLISION_TILES_DEF = false;
	private static final boolean OPT_SHOW_FOOTPRINTS_DEF = false;
	private static final boolean OPT_SHOW_MOVEMENT_VECTORS_DEF = false;
	private static final boolean OPT_SHOW_ENTITY_VECTORS_DEF = false;
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.layout.debug_settings);
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Runs after super.onDestroy, once the screen has finished editing values.
		syncPreferences();
	}
	
	public static void syncPreferences()
	{
		// Each flag is read through its own getDefaultSharedPreferences lookup on the application
		// context.
		if (RSLDebug.debugging == true) {
			invincibility =
				PreferenceManager.getDefaultSharedPreferences(RSLMainApp.app).
					getBoolean(OPT_INVINCIBILITY, OPT_INVINCIBILITY_DEF);
			
			showTileBorders =
				PreferenceManager.getDefaultSharedPreferences(RSLMainApp.app).
					getBoolean(OPT_SHOW_TILE_BORDERS, OPT_SHOW_TILE_BORDERS_DEF);
			
			showTileNumber =
				PreferenceManager.getDefaultSharedPreferences(RSLMainApp.app).
					getBoolean(OPT_SHOW_TILE_NUMBER, OPT_SHOW_TILE_NUMBER_DEF);
			
			showBlobTile =
				PreferenceManager.getDefaultSharedPreferences(RSLMainApp.app).
					getBoolean(OPT_SHOW_BLOB_TILE, OPT_SHOW_BLOB_TILE_DEF);
			
			showTileOrigin =
				PreferenceManager.getDefaultSharedPreferences(RSLMainApp.app).
					getBoolean(OPT_SHOW_TILE_ORIGIN, OPT_SHOW_TILE_ORIGIN_DEF);
			
			showCollisionTiles =
				PreferenceManager.getDefaultSharedPreferences(RSLMainApp.app).
					getBoolean(OPT_SHOW_COLLISION_TILES, OPT_SHOW_COLLISION_TILES_DEF);
			
			showFootprints =
				PreferenceManager.getDefaultSharedPreferences(RSLMainApp.app).
					getBoolean(OPT_SHOW_FOOTPRINTS, OPT_SHOW_FOOTPRINTS_DEF);
			
			showMovementVectors =
				PreferenceManager.getDefaultSharedPreferences(RSLMainApp.app).
					getBoolean(OPT_SHOW_MOVEMENT_VECTORS, OPT_SHOW_MOVEMENT_VECTORS_DEF);
	
			showEntityVectors =
				PreferenceManager.getDefaultSharedPreferences(RSLMainApp.app).
					getBoolean(OPT_SHOW_ENTITY_VECTORS, OPT_SHOW_ENTITY_VECTORS_DEF);
		}
	}
	

}
