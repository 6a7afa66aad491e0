/*
 * Collects fixed fonts, an outline colour, offsets and clip rectangles for screen effects and the
 * splash screen, plus a helper that sets the splash loading font on a Paint. Several constants are
 * built from earlier ones, and static fields initialize top to bottom, so those must stay declared
 * after the fields they read.
 */
package com.raltavel.RSL;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class RSLScreenConst {
	
	public static final RSLFont SCREEN_EFFECT_DEFAULT_FONT = new RSLFont(Typeface.SANS_SERIF, 128, 32);
	public static final RSLFont SCREEN_EFFECT_DEFAULT_SUB_FONT = new RSLFont(Typeface.SANS_SERIF, 128, 28);

	public static final int SCREEN_EFFECT_DEFAULT_TEXT_OUTLINE_COLOR = 0xFF000000;
	
	public static final int SPLASH_STATUE_X = 38;
	public static final int SPLASH_STATUE_Y = 14;
	public static final int SPLASH_STATUE_TEXT_HORIZONTAL_PADDING = 20;
	public static final int SPLASH_BLACK_RECT_ROUNDING = 7;
	public static final int SPLASH_BLACK_RECT_INSET = 10;
	public static final int SPLASH_WHITE_RECT_INSET = 8;
	public static final int SPLASH_WHITE_RECT_ROUNDING = 8;
	public static final int SPLASH_BAR_HEIGHT = 2;

	public static final int SPLASH_SEQUENCE_OFFSET_X = 0;
	public static final int SPLASH_SEQUENCE_OFFSET_Y = 7;

	// cutouts (for the shiny effect)
	protected static final Rect SPLASH_STATUE_SHADOW_CLIP = RSLUtilities.newXYWH(0,0,86,252);
	/**
	 * Takes its width and height from the shadow clip, so the statue and its shadow use cutouts of
	 * the same size.
	 */
	protected static final Rect SPLASH_STATUE_CLIP = RSLUtilities.newXYWH(0,0,SPLASH_STATUE_SHADOW_CLIP.width(), SPLASH_STATUE_SHADOW_CLIP.height());
	protected static final Rect SPLASH_TEXT_CLIP = RSLUtilities.newXYWH(0,0,302,100);
	/**
	 * Its left edge is SPLASH_TEXT_CLIP.right and it copies that clip's width and height, so it
	 * sits directly to the right of the plain text cutout.
	 */
	protected static final Rect SPLASH_SHINY_TEXT_CLIP = RSLUtilities.newXYWH(SPLASH_TEXT_CLIP.right,SPLASH_TEXT_CLIP.top,SPLASH_TEXT_CLIP.width(),SPLASH_TEXT_CLIP.height());
	public static final Rect SPLASH_ORB_CLIP = RSLUtilities.newXYWH(0,0,38,38);

	public static final int SPLASH_TEXT_Y = 126; // from the bottom
	/**
	 * Puts the text right of the statue: 38 plus the statue clip's width plus a 10 gap.
	 */
	public static final int SPLASH_TEXT_X = SPLASH_STATUE_X + SPLASH_STATUE_CLIP.width() + 10;
	
	// splash screen orbiting positions and frames
	public static final int [] SPLASH_STATUS_SHADOW_SEQUENCE = new int [] { 0,1,1,2,2,3,4,4,5,6,7,0,0,1,2,2,3,4,4,5,6,7,0,0,1,2,2,2,2,2,2,2,2,2,2,2,2,2,2 };
	/**
	 * The X and Y arrays both hold 40 entries and pair up by index as orb positions; the shadow
	 * sequence above holds 39.
	 */
	public static final int [] SPLASH_ORB_X_ARRAY = new int [] { -10,0,22,46,62,78,108,132,126,102,80,50,36,28,36,62,78,108,132,126,102,80,50,36,28,36,62,78,108,158,198,238,278,318,358,398,438,478,518,72};
	public static final int [] SPLASH_ORB_Y_ARRAY = new int [] {  120,120,120,120,120,120,116,102,90,86,82,86,94,102,114,122,120,116,102,90,86,82,86,94,102,114,122,120,120,120,120,120,120,120,120,120,120,120,120,120};
	
	/**
	 * Sets an 18-pixel text size and the default bold-italic typeface; colour and other paint
	 * settings are left as they were.
	 */
	public static void setSplashLoadingFont(Paint paint) {
		paint.setTextSize(18.0F);
		paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
	}
}
