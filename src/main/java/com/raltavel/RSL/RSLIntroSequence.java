/*
 * Plays a splash intro: a statue, its shadow and title text, an orb stepping through a fixed list
 * of positions, a white flash, then loading bars. The constructor loads shared static bitmaps and
 * starts four sprite animations. Each tick of update() advances the orb and the counters, and
 * draw() paints the frame from that state. The sequence ends only when fadeCounter reaches
 * fadeLength, and only draw() advances fadeCounter, so both methods must keep being called. skip()
 * jumps every counter to that end state, and recycle() frees the shared bitmaps.
 */
package com.raltavel.RSL;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class RSLIntroSequence extends IntroSequence
{
	/**
	 * Static, so every instance shares these bitmaps: a new instance reloads them, and recycle()
	 * on any instance frees them for all.
	 */
	private static Bitmap splashOrbBmp;
	private static Bitmap splashStatueBmp;
	private static Bitmap splashStatueShadowBmp;
	private static Bitmap splashTextBmp;
	
    /**
     * Orb positions at which the orb is not drawn, so it briefly vanishes at steps 9, 10, 20 and
     * 21.
     */
    private static int DARK_ORB_INDEX_1 = 9;
    private static int DARK_ORB_INDEX_2 = 10;
    private static int DARK_ORB_INDEX_3 = 20;
    private static int DARK_ORB_INDEX_4 = 21;
    private static int ANIMATION_DELAY = 2;
    
    private static final int borderColor = Color.rgb(100, 100, 100);
    private static final int textColor = Color.rgb(255, 255, 255);
    private static final int barColor = Color.rgb(255, 255, 255);
    
    public int posIndex = 0;
    private int whiteFlashCounter = 0;
    /**
     * update() returns early while this is at least 0, so the first three calls (2, 1, 0) advance
     * nothing.
     */
    private int blackFlashCounter = 2;
	/**
	 * Starts with zero width at the text's left edge; update() moves its right edge to the orb's
	 * x, so the shiny text is revealed as the orb passes.
	 */
	private Rect shinyTextMaskClip;
	private int fadeLength = 10;
	/**
	 * Starts at -1 and is raised once per draw after the flash, so eleven draws are needed to
	 * reach fadeLength 10.
	 */
	private int fadeCounter = -1;
    public int alpha = 257;

	public SpriteAnimation statueShadow;
	public SpriteAnimation statue;
	public SpriteAnimation text;
	public SpriteAnimation orb;
	
    public RSLIntroSequence()
    {
    	splashOrbBmp = EasyRsrc.getBitmap(RSLResources.drawable.splash_orb); 
		splashStatueBmp = EasyRsrc.getBitmap(RSLResources.drawable.splash_statue);
		splashStatueShadowBmp = EasyRsrc.getBitmap(RSLResources.drawable.splash_statue_shadow); 
		splashTextBmp = EasyRsrc.getBitmap(RSLResources.drawable.splash_text);

		shinyTextMaskClip = new Rect(RSLScreenConst.SPLASH_TEXT_X, RSLScreenConst.SPLASH_TEXT_Y, RSLScreenConst.SPLASH_TEXT_X, 
				RSLScreenConst.SPLASH_SHINY_TEXT_CLIP.height() + RSLScreenConst.SPLASH_TEXT_Y);

		statueShadow = new SpriteAnimation(splashStatueShadowBmp, RSLScreenConst.SPLASH_STATUE_SHADOW_CLIP.width(), 
				RSLScreenConst.SPLASH_STATUE_SHADOW_CLIP.height(), RSLScreenConst.SPLASH_STATUE_SHADOW_CLIP.left,
				RSLScreenConst.SPLASH_STATUE_SHADOW_CLIP.top, 8, RSLScreenConst.SPLASH_STATUS_SHADOW_SEQUENCE, 
				ANIMATION_DELAY, false);
		statue = new SpriteAnimation(splashStatueBmp, RSLScreenConst.SPLASH_STATUE_CLIP.width(), 
				RSLScreenConst.SPLASH_STATUE_CLIP.height(), RSLScreenConst.SPLASH_STATUE_CLIP.left,
				RSLScreenConst.SPLASH_STATUE_CLIP.top, 1, null, ANIMATION_DELAY, false);
		text = new SpriteAnimation(splashTextBmp, RSLScreenConst.SPLASH_TEXT_CLIP.width(), 
				RSLScreenConst.SPLASH_TEXT_CLIP.height(), RSLScreenConst.SPLASH_TEXT_CLIP.left,
				RSLScreenConst.SPLASH_TEXT_CLIP.top, 1, 0, false);
		orb = new SpriteAnimation(splashOrbBmp, RSLScreenConst.SPLASH_ORB_CLIP.width(), 
				RSLScreenConst.SPLASH_ORB_CLIP.height(), RSLScreenConst.SPLASH_ORB_CLIP.left,
				RSLScreenConst.SPLASH_ORB_CLIP.top, 1, null, ANIMATION_DELAY, false);
		
		// The animations are started here, but they only advance when update() calls their own
		// update().
		orb.play();
		statue.play();
        statueShadow.play();
        text.play();
    }
    
    @Override
    public void draw(Canvas canvas, Paint paint)
    {
		// Fill Screen with black
		paint.setColor(Color.BLACK);
		// The same paint is reused for every shape, so color and alpha are set again before each
		// one.
		paint.setAlpha(alpha);
		RSLPen.fillRect(canvas, paint, 0, 0, canvas.getWidth(), canvas.getHeight());
    				    	
        // Draw border
		paint.setColor(Color.WHITE);
		paint.setAlpha(alpha);
		paint.setAntiAlias(true);
    	RSLPen.fillRoundRect(canvas, paint, RSLScreenConst.SPLASH_WHITE_RECT_INSET, RSLScreenConst.SPLASH_WHITE_RECT_INSET,
    			RSLMainApp.SCREEN_WIDTH - RSLScreenConst.SPLASH_WHITE_RECT_INSET, RSLMainApp.SCREEN_HEIGHT - RSLScreenConst.SPLASH_WHITE_RECT_INSET,
    			RSLScreenConst.SPLASH_WHITE_RECT_ROUNDING, RSLScreenConst.SPLASH_WHITE_RECT_ROUNDING);
   		// An inner black rounded rect over the white one leaves only a white border showing.
   		paint.setColor(Color.BLACK);
		paint.setAlpha(alpha);
   		RSLPen.fillRoundRect(canvas, paint, RSLScreenConst.SPLASH_BLACK_RECT_INSET, RSLScreenConst.SPLASH_BLACK_RECT_INSET,
   				RSLMainApp.SCREEN_WIDTH - RSLScreenConst.SPLASH_BLACK_RECT_INSET, RSLMainApp.SCREEN_HEIGHT - RSLScreenConst.SPLASH_BLACK_RECT_INSET,
   				RSLScreenConst.SPLASH_BLACK_RECT_ROUNDING, RSLScreenConst.SPLASH_BLACK_RECT_ROUNDING);
   		paint.setAntiAlias(false);
			
		canvas.save();
		// Sprites, text and bars below are placed relative to this offset until the matching
		// restore.
		canvas.translate(RSLScreenConst.SPLASH_SEQUENCE_OFFSET_X, RSLScreenConst.SPLASH_SEQUENCE_OFFSET_Y);
		
		// Draw Statue
		paint.setAlpha(alpha);
		statue.draw(canvas, RSLScreenConst.SPLASH_STATUE_X, RSLScreenConst.SPLASH_STATUE_Y, paint);
			
		// Draw Shadow
		paint.setAlpha(205);
		// Drawn after the statue at a fixed partial alpha, so the shadow overlays it regardless of
		// the sequence alpha.
		statueShadow.draw(canvas, RSLScreenConst.SPLASH_STATUE_X, RSLScreenConst.SPLASH_STATUE_Y, paint);
			
		// Draw Text Before Shiny
		paint.setAlpha(255);
		if (whiteFlashCounter < 20)
		{
			paint.setAlpha(alpha);
			text.draw(canvas, RSLScreenConst.SPLASH_TEXT_X, RSLScreenConst.SPLASH_TEXT_Y, paint);
		}
		else
		{
			// The plain text stops once the flash has run its 20 steps, and from then on each draw
			// counts toward ending the sequence.
			fadeCounter++;
		}			

		// Draw Shiny Text
		canvas.save();
		canvas.clipRect(shinyTextMaskClip.left, shinyTextMaskClip.top, shinyTextMaskClip.right, shinyTextMaskClip.bottom);
		// Draws the shiny part of the text bitmap, cut by the growing mask, so only the part the
		// orb has passed shows.
		RSLPen.drawBitmap(canvas, paint, shinyTextMaskClip.left , shinyTextMaskClip.top, splashTextBmp, RSLScreenConst.SPLASH_SHINY_TEXT_CLIP);
		canvas.restore();

		// Draw Orbs
		if (posIndex != DARK_ORB_INDEX_1 &&
			posIndex != DARK_ORB_INDEX_2 &&
			posIndex != DARK_ORB_INDEX_3 &&
			posIndex != DARK_ORB_INDEX_4)
		{
			canvas.save();
			canvas.clipRect(RSLScreenConst.SPLASH_WHITE_RECT_INSET, RSLScreenConst.SPLASH_WHITE_RECT_INSET,
					canvas.getWidth() - RSLScreenConst.SPLASH_WHITE_RECT_INSET, canvas.getHeight() - RSLScreenConst.SPLASH_WHITE_RECT_INSET);
			paint.setAlpha(alpha);
	        // Orb coordinates are centers, so half the sprite size is subtracted to get its
	        // top-left corner.
	        orb.draw(canvas, RSLScreenConst.SPLASH_ORB_X_ARRAY[posIndex] - orb.getWidth() / 2, 
	        	RSLScreenConst.SPLASH_ORB_Y_ARRAY[posIndex] - orb.getHeight()/ 2, paint);
	        canvas.restore();
		}
		
		// Loading output appears only once the orb has reached its last position and the fade
		// count is complete.
		if (posIndex >= RSLScreenConst.SPLASH_ORB_X_ARRAY.length - 1 && fadeCounter >= fadeLength)
		{
	        // Draw Loading Text
			if (value < maxValue - 1)
			{
				// Hidden near the end: with maxValue 10 it shows only while value is 8 or less.
				drawLoadingText(canvas, paint, RSLScreenConst.SPLASH_TEXT_X, 123);
			}
			
	        // Draw value top
			drawLoadingBar(canvas, paint, RSLScreenConst.SPLASH_TEXT_X, 123, false);
			
	        // Draw max bottom
			drawLoadingBar(canvas, paint, RSLScreenConst.SPLASH_TEXT_X, RSLScreenConst.SPLASH_TEXT_Y + RSLScreenConst.SPLASH_TEXT_CLIP.height() + 2 - 1, true);
		}
		
		// Draw locked
		if (RSLSplashWindow.state == 5)
		{
			// Drawn at the same y as the loading text, independent of loading progress.
			drawLockedText(canvas, paint, RSLScreenConst.SPLASH_TEXT_X, 123);
		}

		canvas.restore();
		
		// Draw white flash
		if (posIndex >= RSLScreenConst.SPLASH_ORB_X_ARRAY.length - 1 && whiteFlashCounter < 20)
		{
			paint.setColor(Color.WHITE);
			// Passes the flash steps still remaining (20 - whiteFlashCounter) with the ranges 0 to
			// 20 and 0 to 255, so the flash alpha is set from how much of the flash is left.
			paint.setAlpha(RSLUtilities.convertRanges(20 - whiteFlashCounter, 0, 20, 0, 255));
			RSLPen.fillRoundRect(canvas, paint, RSLScreenConst.SPLASH_WHITE_RECT_INSET, RSLScreenConst.SPLASH_WHITE_RECT_INSET,
					canvas.getWidth() - RSLScreenConst.SPLASH_WHITE_RECT_INSET, canvas.getHeight() - RSLScreenConst.SPLASH_WHITE_RECT_INSET,
					RSLScreenConst.SPLASH_WHITE_RECT_ROUNDING, RSLScreenConst.SPLASH_WHITE_RECT_ROUNDING);
		}
    }
    
    /**
     * Draws a progress bar as wide as the title text; minValue, value and maxValue are inherited
     * fields. Without fromRight the fill grows from the left edge; with fromRight it ends at the
     * right edge and starts at a point set from maxValue - value - minValue.
     */
    public void drawLoadingBar(Canvas canvas, Paint paint, int x, int y, boolean fromRight)
    { 
    	int endX;
    	int startX;
    	if (!fromRight)
    	{
	    	startX = 0;
	    	// Equal bounds would leave no range to convert, so the bar is drawn full instead.
	    	if (minValue != maxValue)
	    	{
	    		endX = RSLUtilities.convertRanges(value - minValue, minValue, maxValue, 0, RSLScreenConst.SPLASH_TEXT_CLIP.width());
	    	}
	    	else
	    	{
	    		endX = RSLScreenConst.SPLASH_TEXT_CLIP.width();
	    	}
    	}
    	else
    	{
    		endX = RSLScreenConst.SPLASH_TEXT_CLIP.width();
    		
    		if (minValue != maxValue)
    		{
	    		startX = RSLUtilities.convertRanges(maxValue - value - minValue, minValue, maxValue, 0, 
	    				RSLScreenConst.SPLASH_TEXT_CLIP.width());
    		}
    		else
    		{
    			startX = 0;
    		}
    	}
    	
    	paint.setColor(barColor);
    	paint.setAlpha(alpha);
    	RSLPen.fillRect(canvas, paint, x + startX, y, x + endX, y + RSLScreenConst.SPLASH_BAR_HEIGHT);
    	
    	paint.setColor(borderColor);
    	paint.setAlpha(alpha);
    	// The outline is always the full bar width, whatever the fill covers.
    	RSLPen.drawRect(canvas, paint, x, y, x + RSLScreenConst.SPLASH_TEXT_CLIP.width(), y + RSLScreenConst.SPLASH_BAR_HEIGHT);
    }
    
    public void drawLoadingText(Canvas canvas, Paint paint, int x, int y)
    {
    	String text = EasyRsrc.getString(RSLResources.string.splash_window_loading);
    	RSLScreenConst.setSplashLoadingFont(paint);
    	paint.setColor(textColor);
    	paint.setAlpha(alpha);
    	
		// Turned off again at the end so the shared paint does not carry these settings into later
		// draws.
		paint.setAntiAlias(true);
		paint.setSubpixelText(true);
    	
		// Centers the string within the title text width starting at x, and lifts the baseline by
		// the descent plus 2 so the glyph bottoms sit just above y.
		canvas.drawText(text, (RSLScreenConst.SPLASH_TEXT_CLIP.width() - (int)paint.measureText(text)) / 2 + x, 
				-(int)paint.descent() - 2 + y, paint);
		
		paint.setAntiAlias(false);
		paint.setSubpixelText(false);
    }
    
    public void drawLockedText(Canvas canvas, Paint paint, int x, int y)
    {
    	String text = "Invalid User!";
    	RSLScreenConst.setSplashLoadingFont(paint);
    	paint.setColor(textColor);
    	paint.setAlpha(alpha);
		canvas.drawText(text, (RSLScreenConst.SPLASH_TEXT_CLIP.width() - (int)paint.measureText(text)) / 2 + x, 
				-(int)paint.descent() + y - 2, paint);
    }

    @Override
    public void recycle()
    {
    	// Only the orb bitmap is checked, since all four are set and cleared together; a second
    	// call does nothing.
    	if (splashOrbBmp != null)
    	{
    		splashOrbBmp.recycle();
    		splashStatueBmp.recycle();
    		splashStatueShadowBmp.recycle();
    		splashTextBmp.recycle();
    		
    		splashOrbBmp = null;
    		splashStatueBmp = null;
    		splashStatueShadowBmp = null;
    		splashTextBmp = null; 	
    	}
    }
    
    @Override
    public void setAlpha(int a)
    {
    	alpha = a;
    }
    
    @Override
    public void skip()
    {
		// Puts every counter in its finished state: orb at the last position, mask fully open, no
		// flash, and fadeCounter at fadeLength so update() returns false and the loading bars draw
		// at once.
		posIndex = RSLScreenConst.SPLASH_ORB_X_ARRAY.length - 1;
		shinyTextMaskClip.right = shinyTextMaskClip.left + RSLScreenConst.SPLASH_SHINY_TEXT_CLIP.width();
		fadeCounter = fadeLength;	
		whiteFlashCounter = 20;
		// Moves the shadow animation to its last frame so it does not replay after the skip.
		statueShadow.animationSequenceIndex = statueShadow.animationSequence.length - 1;
		statueShadow.animationDelayCounter = 1;
    }
    
    @Override
    public boolean update()
	{
		if (blackFlashCounter >= 0)
		{
			blackFlashCounter--;
			return true;
		}
		statue.update();
		statueShadow.update();
		text.update();
		
		// The orb advances only on ticks where the shadow animation changes frame, so the orb's
		// speed follows the shadow's animation delay.
		if (statueShadow.animateThisUpdate())
        {
			// Check if ready for next orb position
			if (posIndex < RSLScreenConst.SPLASH_ORB_X_ARRAY.length - 1)
    		{
				posIndex += 1;
    		}
			else
			{
				// Handle the white flash when we hit the end
				whiteFlashCounter++;
			}
			
			// Checked after the increment, so the mask stops at the orb's second-to-last x and
			// skip() opens the rest.
			if (posIndex < RSLScreenConst.SPLASH_ORB_X_ARRAY.length - 1)
			{
    			shinyTextMaskClip.right = RSLScreenConst.SPLASH_ORB_X_ARRAY[posIndex];
			}
        }
		
		// True keeps the sequence running; this changes only through draw() or skip(), since
		// update() never touches fadeCounter.
		return fadeCounter < fadeLength;
	}
}
