/*
 * Static values shared across the game: bitmaps, fonts, color palettes, resource name arrays,
 * screen-effect settings per phase, and helpers that scale coordinates. The static initializers
 * run when the class is first used. That includes the EasyRsrc string-array lookups and the
 * Typeface creation, so resource access must work at that moment.
 */
package com.raltavel.slimeballLite;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;

import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.RSLScreenEffectData;

public class Globals {

	/*============ LITE APP SHARED CONSTANTS ============*/

	public static final boolean APP_VERSION_LITE = true;
	public static final int LITE_VERSION_MAX_COURSE_INDEX = 1;

	public static Bitmap backgroundBmp;
	public static Bitmap water;
	public static Bitmap checkerBmp;
	public static Bitmap slimeballBmp;

	public static final int GAME_OVER_TYPEFACE_SIZE = 16;
	public static final int BLOB_NAME_TYPEFACE_SIZE = 16;

	public static final int[] COLOR_ARRAY = new int[] { Color.RED, Color.BLUE, Color.CYAN, Color.MAGENTA,
			Color.rgb(255, 165, 0), Color.rgb(155, 48, 255), Color.rgb(238, 130, 238), Color.YELLOW,
			Color.rgb(255, 192, 203) };

	public static final Typeface GAME_OVER_TYPEFACE = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);

	public static final Typeface BLOB_NAME_TYPEFACE = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);

	public static final int SCREEN_FADE_SPEED = 20;

	/**
	 * Read from string-array resources once, during class initialization.
	 */
	public static final String[] COURSE_NAME_ARRAY = EasyRsrc.getStringArray(R.array.courseNameArray);
	public static final String[] BLOB_NAME_ARRAY = EasyRsrc.getStringArray(R.array.blobSizeNameArray);

	public static final RaceRecord EMPTY_RACE_RECORD = new RaceRecord("");

	/*============ CROSS PLATFORM SHARED CONSTANTS ============*/

	static int X_DIFF_FROM_ORIG_SCREEN = 0;
	/**
	 * Computed once at class initialization from X_DIFF_FROM_ORIG_SCREEN divided by four; later
	 * assignments to X_DIFF_FROM_ORIG_SCREEN do not change it.
	 */
	static float UPDATES_TO_XDIFF = X_DIFF_FROM_ORIG_SCREEN / 4f;
	/**
	 * Loaded by SplashWindow.launch for each start of the app, since the app's onDestroy recycles
	 * them.
	 */
	public static Bitmap blobBodies;
	public static Bitmap blobShadows;
	public static Bitmap splashes;
	public static Bitmap splatStrip;
	public static Bitmap dashboardBackgroundBmp;

	static final float ORIG_TILE_WIDTH = 16f;
	static final float ORIG_TILE_HEIGHT = 16f;
	
	/**
	 * Doubles the value and rounds to the nearest int; e.g. 2000 gives 4000 and 5 gives 10.
	 * convertVertical uses the same factor.
	 */
	public static int convertHorizontal(int inCurrentValueX) {
		 return Math.round((inCurrentValueX * 2f));
	}

	public static int convertVertical(int inCurrentValueY) {
		 return Math.round((inCurrentValueY * 2f));
	}

	/**
	 * Each array holds one RSLScreenEffectData per phase, in the order the phase comments give;
	 * BLOB_POINTS_DATA has no Play entry.
	 */
	public static final RSLScreenEffectData[] SCREEN_MESSAGE_DATA = { // Initialization
	new RSLScreenEffectData(10, 10, 100, .1, 1.0, 100, 255),

	// Play
	new RSLScreenEffectData(-1) };

	public static final RSLScreenEffectData[] BLOB_NAME_DATA = {
			// Initialization
			new RSLScreenEffectData(10, 0, 0, 2.0, 1.0, 255, 255),

			// Play
			new RSLScreenEffectData(5),

			// Quit
			new RSLScreenEffectData(10, 0, 15, 1.0, 1.0, 255, 0), };

	public static final RSLScreenEffectData[] BLOB_POINTS_DATA = {
			// Initialization
			new RSLScreenEffectData(7, 0, 0, 2.0, 1.0, 255, 255),

			// Quit
			new RSLScreenEffectData(4, 0, 1, 1.0, 1.0, 255, 0), };

	/**
	 * Two palettes of four colors each, with red, green and blue never decreasing from one entry
	 * to the next.
	 */
	public static int[][] WHITE_TO_BLACK_SHIFT_ARRAY = { { Color.rgb(0x73, 0x51, 0x29), // 0
			Color.rgb(0xA5, 0x75, 0x42), // 7
			Color.rgb(0xEF, 0xAA, 0x5A), // F
			Color.rgb(0xFF, 0xDF, 0xAD) }, { Color.rgb(0x4A, 0x30, 0x29), // 0
			Color.rgb(0x6B, 0x38, 0x29), // 7
			Color.rgb(0xA5, 0x65, 0x42), // F
			Color.rgb(0xBD, 0x8E, 0x63) } };

	/**
	 * Shares the same array object as Const.GHOST_SHIFT_ARRAY, so a change to an element through
	 * either name shows through both.
	 */
	public static int[][] GHOST_SHIFT_ARRAY = Const.GHOST_SHIFT_ARRAY;

	/**
	 * Five flags: the first four are true and the last is false.
	 */
	public static final boolean[] USE_CONTENT_FACTORY_FOR_HELP_DRAWING = { true,
			true,
			true,
			true,
			false
	};
}
