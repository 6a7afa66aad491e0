/*
 * Shows the title-screen menu: a checkered title banner, a background image, and four buttons
 * stacked at the right edge, chosen by d-pad or touch. onShowInDrawThread loads the bitmaps into
 * static fields and lays out menuTouchRects. update keeps those rects flush with the right edge,
 * and draw renders only once every asset is loaded. The key and touch handlers share
 * currentMenuItem, and click or a second tap on the selected row launches another activity.
 * recycle releases the static assets and nulls them.
 */
package com.raltavel.slimeballLite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLScreenWindow;
import com.raltavel.RSL.RSLUtilities;
import com.raltavel.RSL.SpriteAnimation;

public class TitleWindow extends RSLScreenWindow {
	/**
	 * Menu indices also index menuTouchRects and menuItemNames; PLAY and CREDITS are the wrap
	 * points used by incMenuSelection and decMenuSelection.
	 */
	public static final int MENU_ITEM_PLAY		= 0;
	public static final int MENU_ITEM_SETTINGS	= 1;
	public static final int MENU_ITEM_HELP		= 2;
	public static final int MENU_ITEM_CREDITS	= 3;
	/**
	 * Pixel values used by onShowInDrawThread's layout: how far the menu block sits below centre,
	 * and the gap between buttons.
	 */
	public static final int MENU_CENTER_Y_OFFSET = 15;
	public static final int MENU_ITEM_OFFSET = 8;
	public static final int MENU_TEXT_Y_ADJUSTMENT = 2;
	//OBJ
	public static Bitmap BACKGROUND_BMP = null;
	/**
	 * The title bitmaps are static, so every instance shares them; onShowInDrawThread fills them
	 * and recycle clears them.
	 */
	public static Bitmap SLIMEBALL_TITLE_BMP = null;
	public static Bitmap SPEEDWAY_TITLE_BMP = null;
	/**
	 * Stays within 0 to 3: inc and dec wrap inside that range, and touch only assigns an index of
	 * a hit rect.
	 */
	public int currentMenuItem = MENU_ITEM_PLAY;
	/**
	 * Button animation cut from MENU_BUTTON_BMP, with each frame a third of its width; the
	 * selected row plays it and the others show frame 0.
	 */
	public static SpriteAnimation MENU_BUTTON_SA = null;
	public static Bitmap MENU_BUTTON_BMP = null;
	//WINDOW
	public Rect[] menuTouchRects = new Rect[4];
	/**
	 * Static, so the lite dialog appears on the first onShowInDrawThread of the process, not once
	 * per window.
	 */
	public static boolean firstRun = true;
	//TEXT
	public String[] menuItemNames = EasyRsrc.getStringArray(R.array.mainMenuItemNames);
	/**
	 * Reused by draw to hold each label's measured bounds.
	 */
	public Rect textRect = null;
	public TextPaint textPaint = null;
	public TitleWindow()
	{
		super(R.layout.title_window);
		textRect = new Rect();
		textPaint = new TextPaint();
		textPaint.setColor(Color.BLACK);
		textPaint.setSubpixelText(true);
		textPaint.setAntiAlias(true);			
		startQueueingTouchEvents();
		startQueueingKeyEvents();
	}	
	//UPDATE
	public boolean update()
	{
		if (MENU_BUTTON_SA!=null)
			MENU_BUTTON_SA.update();
		// Needs onShowInDrawThread to have filled the array first; each rect keeps its top and
		// width, and its left is reset to SCREEN_WIDTH minus width.
		for (int i = 0;i < menuTouchRects.length;i++)
		{
			menuTouchRects[i].offsetTo(RSLMainApp.SCREEN_WIDTH - menuTouchRects[i].width(), menuTouchRects[i].top);
		}
		return true;
	}
	//RENDER
	public void draw(Canvas inCanvas, Paint inPaint)
	{
		// Draws nothing until all five assets exist, which covers frames before onShowInDrawThread
		// and after recycle.
		if (BACKGROUND_BMP != null && SLIMEBALL_TITLE_BMP != null && SPEEDWAY_TITLE_BMP != null && MENU_BUTTON_BMP != null && MENU_BUTTON_SA!=null)
		{
			// Globals.backgroundBmp fills from the origin; BACKGROUND_BMP is then anchored to the
			// bottom edge by subtracting its height from SCREEN_HEIGHT.
			inCanvas.drawBitmap(Globals.backgroundBmp, 0, 0, inPaint);
			inPaint.setColor(Color.BLACK);
			inPaint.setStyle(Paint.Style.FILL);
			inCanvas.drawRect(0, Globals.checkerBmp.getHeight() + 5, RSLMainApp.SCREEN_WIDTH, SLIMEBALL_TITLE_BMP.getHeight() + 10, inPaint);
			inCanvas.drawBitmap(BACKGROUND_BMP, 0, RSLMainApp.SCREEN_HEIGHT - BACKGROUND_BMP.getHeight(), inPaint);
			// Tiles the checker strip at y=5 and again just under the title, with the black band
			// between them; drawX runs up to SCREEN_WIDTH inclusive, so the edge may clip the last
			// tile.
			for (int drawX = 0;drawX <= RSLMainApp.SCREEN_WIDTH;drawX+=Globals.checkerBmp.getWidth())
			{
				inCanvas.drawBitmap(Globals.checkerBmp, drawX, 5, inPaint);
				inCanvas.drawBitmap(Globals.checkerBmp, drawX, SLIMEBALL_TITLE_BMP.getHeight() + 10, inPaint);
			}

			// The two title halves flank the centre with a gap the width of the slimeball bitmap:
			// with SCREEN_WIDTH 320, a 40-pixel slimeball and a 100-pixel left half, SLIMEBALL
			// starts at 160-100-20+5=45 and SPEEDWAY at 160+20=180.
			inCanvas.drawBitmap(SLIMEBALL_TITLE_BMP, RSLMainApp.SCREEN_WIDTH/2 - SLIMEBALL_TITLE_BMP.getWidth() - Globals.slimeballBmp.getWidth()/2 + 5, 10, inPaint);
			inCanvas.drawBitmap(SPEEDWAY_TITLE_BMP, RSLMainApp.SCREEN_WIDTH/2 + Globals.slimeballBmp.getWidth()/2, 13, inPaint);
			for (int i = 0;i < menuTouchRects.length;i++)
			{
				int drawOffsetY = 2;
				int creditsAdjustY = 0;
				// The selected row plays the animation and gets fake-bold text with a 4-pixel
				// stroke, raised 2 pixels; other rows show frame 0 in normal weight.
				if (i==currentMenuItem)
				{
					MENU_BUTTON_SA.draw(inCanvas, menuTouchRects[i].left, menuTouchRects[i].top, inPaint);
					textPaint.setTypeface(Typeface.SANS_SERIF);
					textPaint.setFakeBoldText(true);
					textPaint.setTextSize(20);
					textPaint.setStrokeWidth(4);
					drawOffsetY-=2;
				}
				else
				{
					MENU_BUTTON_SA.drawFrame(inCanvas, menuTouchRects[i].left, menuTouchRects[i].top, 0, inPaint);
					textPaint.setTypeface(Typeface.SANS_SERIF);
					textPaint.setFakeBoldText(false);
					textPaint.setTextSize(20);
					textPaint.setStrokeWidth(2);
				}
				textPaint.getTextBounds(menuItemNames[i], 0, menuItemNames[i].length(), textRect);
				// The last row's label drops 5 more pixels.
				if (i==menuTouchRects.length - 1)
					creditsAdjustY+=5;
				// Each label is drawn twice at the same spot: a black fill-and-stroke pass forms
				// an outline, then a white fill goes on top. x centres the measured width in the
				// button, and y adds the text height to the button top to set the baseline.
				textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
				textPaint.setColor(Color.BLACK);
				inCanvas.drawText(menuItemNames[i], menuTouchRects[i].left + (menuTouchRects[i].width()/2) - textRect.width()/2, menuTouchRects[i].top + textRect.height() + creditsAdjustY + drawOffsetY, textPaint);
				textPaint.setStyle(Paint.Style.FILL);
				textPaint.setColor(Color.WHITE);
				inCanvas.drawText(menuItemNames[i], menuTouchRects[i].left + (menuTouchRects[i].width()/2) - textRect.width()/2, menuTouchRects[i].top + textRect.height() + creditsAdjustY + drawOffsetY, textPaint);
			}
		}
	}
	/**
	 * Recycles and nulls the three title bitmaps and the button animation, so draw's guard skips
	 * rendering until onShowInDrawThread reloads them.
	 */
	public void recycle()
	{
		if (BACKGROUND_BMP != null)
		{
			BACKGROUND_BMP.recycle();
			BACKGROUND_BMP = null;
		}
		if (SLIMEBALL_TITLE_BMP != null)
		{
			SLIMEBALL_TITLE_BMP.recycle();
			SLIMEBALL_TITLE_BMP = null;
		}
		if (SPEEDWAY_TITLE_BMP != null)
		{
			SPEEDWAY_TITLE_BMP.recycle();
			SPEEDWAY_TITLE_BMP = null;
		}
		if (MENU_BUTTON_SA != null)
		{
			MENU_BUTTON_SA.recycle();
			MENU_BUTTON_SA = null;
		}
	}
	/**
	 * Moves one row down, wrapping from CREDITS (3) to PLAY (0).
	 */
	public void incMenuSelection()
	{
		if (currentMenuItem == MENU_ITEM_CREDITS)
			currentMenuItem = MENU_ITEM_PLAY;
		else
			currentMenuItem++;						
	}
	/**
	 * Moves one row up, wrapping from PLAY (0) to CREDITS (3).
	 */
	public void decMenuSelection()
	{
		if (currentMenuItem == MENU_ITEM_PLAY)
			currentMenuItem = MENU_ITEM_CREDITS;
		else
			currentMenuItem--;						
	}
	/**
	 * Starts the activity for the selected row, then plays the splat sound in every case; the
	 * d-pad centre key reaches it.
	 */
	public void click()
	{
		switch (currentMenuItem)
		{
			case MENU_ITEM_PLAY :
			{
				RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, CourseSelectionWindow.class));
				break;
			}
			case MENU_ITEM_SETTINGS :
			{
				RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, Preferences.class));						
				break;
			}
			case MENU_ITEM_HELP :
			{
				RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, HelpDialog.class));						
				break;
			}
			case MENU_ITEM_CREDITS :
			{
				RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, Credits.class));						
				break;
			}
		}
		SoundManager.playSound(SoundManager.SPLAT, 0, 50);
	}
	/**
	 * Back opens the quit dialog for a result tagged END_APP_REQUEST; up and down move the
	 * selection and centre calls click. Handled keys return true, and all others return false.
	 */
	public boolean onKeyDown(int inKeyCode, KeyEvent inMsg)
	{
		switch (inMsg.getKeyCode())
		{
			case KeyEvent.KEYCODE_BACK:
			{
				RSLMainApp.app.startActivityForResult(new Intent(RSLMainApp.app, QuitGameDialog.class), RSLMainApp.END_APP_REQUEST);
				return true;
			}
			case KeyEvent.KEYCODE_DPAD_UP:
			{
				decMenuSelection();
				return true;
			}
			case KeyEvent.KEYCODE_DPAD_DOWN:
			{
				incMenuSelection();
				return true;
			}
			case KeyEvent.KEYCODE_DPAD_CENTER :
			{
				click();
				return true;
			}
		}
		return false;		
	}
	public boolean onKeyUp(int inKeyCode, KeyEvent inMsg)
	{
		return false;
	}
	/**
	 * Tests the touch point, rounded to whole pixels, against each rect and takes the first match.
	 * A touch on another row selects it on any action. A finger lifted on the row already selected
	 * starts its activity without click's sound. The method returns true even for touches outside
	 * the menu.
	 */
	public boolean onTouchEvent(MotionEvent mEvent)
	{
		int menuItemTouched = -1;
		for (int i = 0;i < menuTouchRects.length;i++)
		{
			if (menuTouchRects[i].contains(Math.round(mEvent.getX()), Math.round(mEvent.getY())))
			{
				menuItemTouched = i;
				break;
			}
		}
		if (menuItemTouched >= 0)
		{
			if (menuItemTouched == currentMenuItem && mEvent.getAction()==MotionEvent.ACTION_UP)
			{
				switch (currentMenuItem)
				{
					case MENU_ITEM_PLAY :
					{
						RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, CourseSelectionWindow.class));						
						break;
					}
					case MENU_ITEM_SETTINGS :
					{
						RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, Preferences.class));						
						break;
					}
					case MENU_ITEM_HELP :
					{
						RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, HelpDialog.class));						
						break;
					}
					case MENU_ITEM_CREDITS :
					{
						RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, Credits.class));						
						break;
					}
				}	
			}
			else
				currentMenuItem = menuItemTouched;			
		}				
		return true;
	}
	/*
	** RSL HOOKS
	*/
	public void onShowInDrawThread()
	{
		if (firstRun)
		{
			SlimeballSpeedway.showLiteDialog();
			firstRun = false;
		}
		BACKGROUND_BMP = EasyRsrc.getBitmap(R.drawable.slimeballspeedway_jump_wqvga);
		SLIMEBALL_TITLE_BMP = EasyRsrc.getBitmap(R.drawable.slimeball_title);
		System.gc();			
		SPEEDWAY_TITLE_BMP = EasyRsrc.getBitmap(R.drawable.speedway_title);			
		MENU_BUTTON_BMP = EasyRsrc.getBitmap(R.drawable.course_name_background_qvga);
		// Frames are a third of the sheet's width at full height, and the sequence 0,1,2,1 goes
		// back and forth through the three frames.
		MENU_BUTTON_SA = new SpriteAnimation(MENU_BUTTON_BMP, MENU_BUTTON_BMP.getWidth()/3, MENU_BUTTON_BMP.getHeight(), 0, 0, 3, new int[] {0, 1, 2, 1}, 5, true);
		System.gc();
		Bitmap.createBitmap(MENU_BUTTON_BMP, 0, 0, MENU_BUTTON_BMP.getWidth()/3, MENU_BUTTON_BMP.getHeight());					
		// Places the first button so the four-row block sits near the vertical centre, shifted
		// down by MENU_CENTER_Y_OFFSET: with SCREEN_HEIGHT 240 and 30-pixel buttons,
		// 120+15+4-2*(30+8)+15 = 78, giving tops 78, 116, 154 and 192.
		int menuItemPosY = (RSLMainApp.SCREEN_HEIGHT/2 + MENU_BUTTON_SA.getHeight()/2 + (MENU_ITEM_OFFSET/2)) - (((menuTouchRects.length/2)) * (MENU_BUTTON_SA.getHeight() + MENU_ITEM_OFFSET)) + MENU_CENTER_Y_OFFSET;
		for (int i = 0;i < menuTouchRects.length;i++)
		{
			menuTouchRects[i] = RSLUtilities.newXYWH(RSLMainApp.SCREEN_WIDTH - MENU_BUTTON_SA.getWidth(), menuItemPosY, MENU_BUTTON_SA.getWidth(), MENU_BUTTON_SA.getHeight());
			// Each next row moves down by one button height plus MENU_ITEM_OFFSET.
			menuItemPosY+= MENU_BUTTON_SA.getHeight() + MENU_ITEM_OFFSET;
		}
		System.gc();		
	}
	/**
	 * Recycles the four bitmaps, checking only BACKGROUND_BMP; unlike recycle, it keeps the static
	 * references.
	 */
	public void onHide()
	{
		if (BACKGROUND_BMP!=null)
		{
			BACKGROUND_BMP.recycle();
			SLIMEBALL_TITLE_BMP.recycle();
			SPEEDWAY_TITLE_BMP.recycle();
			MENU_BUTTON_BMP.recycle();			
		}	
	}
}
