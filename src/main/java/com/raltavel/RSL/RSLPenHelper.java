package com.raltavel.RSL;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

// anchor bits: 1 = horizontal centre, 2 = right, 4 = bottom, 8 = vertical centre; 0 = left / top
public class RSLPenHelper {
	
	/**
	 * All methods are static; an instance holds no state.
	 */
	public RSLPenHelper() {		
	}
	
	//// draw Bitmap aligned methods /////////////////////////////////////////////////////
	
	/**
	 * Draw a Bitmap
	 * @param canvas
	 * @param b
	 * @param clipX
	 * @param clipY
	 * @param clipWidth
	 * @param clipHeight
	 * @param textAnchor
	 * @param textX
	 * @param textY
	 * @param paint
	 */
	public static void drawAligned(Canvas canvas, Bitmap b,
			int clipX, int clipY, int clipWidth, int clipHeight,
			int textAnchor, int textX, int textY, Paint paint) {
		
		// Vertical anchor: bit 4 wins over bit 8, and with neither set the top edge is used.
		// clipWidth and clipHeight act as right and bottom coordinates, which is what the Rect
		// overloads pass. For example, with clipY 10, clipHeight 110 and height 20, centring gives
		// 10 + 80/2 = 50.
		int y;
		int x;
		int height = b.getHeight();
		
		// For bottom and right anchors, textY and textX count inward from that edge, so a positive
		// offset moves the image up or left. For the other anchors it moves it down or right.
		if ((textAnchor & 4)==4) y = clipHeight - height - textY;
		else if ((textAnchor & 8)==8) y = clipY + ((clipHeight - clipY - height) / 2) + textY;
		else if ((textAnchor & 0)==0) y = clipY + textY;
		else y = 0;
		
		canvas.save();
		
		// Bit 2 wins over bit 1. An odd leftover in the centring division is dropped, so centring
		// can sit one pixel toward the top or left.
		if ((textAnchor & 2)==2) x = clipWidth - b.getWidth() - textX;
		else if ((textAnchor & 1)==1) x = clipX + ((clipWidth - clipX - b.getWidth()) / 2) + textX;
		else if ((textAnchor & 0)==0) x = clipX + textX;
		else
			x = 0;
		
		canvas.drawBitmap(b, x, y, paint);
		
		canvas.restore();
	}
	
	/**
	 * Draw a Bitmap
	 * @param canvas
	 * @param b
	 * @param clip
	 * @param clipX
	 * @param clipY
	 * @param clipWidth
	 * @param clipHeight
	 * @param textAnchor
	 * @param textX
	 * @param textY
	 * @param paint
	 */
	public static void drawAligned(Canvas canvas, Bitmap b, Rect clip,
			int clipX, int clipY, int clipWidth, int clipHeight,
			int textAnchor, int textX, int textY, Paint paint) {
		
		int y;
		int x;
		// Alignment uses the size of clip, not of the whole bitmap, so clip is the region being
		// placed.
		int height = clip.height();
		
		if ((textAnchor & 4)==4) y = clipHeight - height - textY;
		else if ((textAnchor & 8)==8) y = clipY + ((clipHeight - clipY - height) / 2) + textY;
		else if ((textAnchor & 0)==0) y = clipY + textY;
		else 
			y = 0;
		
		if ((textAnchor & 2)==2) x = clipWidth - clip.width() - textX;
		else if ((textAnchor & 1)==1) x = clipX + ((clipWidth - clipX - clip.width()) / 2) + textX;
		else if ((textAnchor & 0)==0) x = clipX + textX;
		else 
			x = 0;
		
		RSLPen.drawBitmap(canvas, paint, x, y, b, clip);
	}
	
	/**
	 * Draw a Bitmap
	 * @param canvas
	 * @param b
	 * @param clip
	 * @param clipX
	 * @param clipY
	 * @param clipWidth
	 * @param clipHeight
	 * @param textAnchor
	 * @param paint
	 */
	public static void drawAligned(Canvas canvas, Bitmap b, Rect clip,
			int clipX, int clipY, int clipWidth, int clipHeight,
			int textAnchor, Paint paint) {
		
		drawAligned(canvas, b, clip, clipX, clipY, clipWidth, clipHeight, textAnchor, 0, 0, paint);
	}
	
	/**
	 * Draw a Bitmap
	 * @param canvas
	 * @param b
	 * @param clip
	 * @param textAnchor
	 * @param textX
	 * @param textY
	 * @param paint
	 */
	public static void drawAligned(Canvas canvas, Bitmap b, Rect clip,
			int textAnchor, int textX, int textY, Paint paint) {
		drawAligned(canvas, b, clip.left, clip.top, clip.right, clip.bottom, textAnchor, textX, textY, paint);
	}
	
	/**
	 * Draw a Bitmap
	 * @param canvas
	 * @param b
	 * @param clip
	 * @param textAnchor
	 * @param paint
	 */
	public static void drawAligned(Canvas canvas, Bitmap b, Rect clip, int textAnchor, Paint paint) {
		drawAligned(canvas, b, clip, textAnchor, 0, 0, paint);
	}
	
	/**
	 * Draw a Bitmap
	 * @param canvas
	 * @param b
	 * @param clip
	 * @param rect
	 * @param textAnchor
	 * @param textX
	 * @param textY
	 * @param paint
	 */
	public static void drawAligned(Canvas canvas, Bitmap b, Rect clip, Rect rect, int textAnchor, int textX, int textY, Paint paint) {
		// rect gives the area to align within; clip still gives the size that is aligned.
		drawAligned(canvas, b, clip, rect.left, rect.top, rect.right, rect.bottom, textAnchor, textX, textY, paint);
	}
	
	/**
	 * Draw a Bitmap
	 * @param canvas
	 * @param b
	 * @param clip
	 * @param rect
	 * @param textAnchor
	 * @param paint
	 */
	public static void drawAligned(Canvas canvas, Bitmap b, Rect clip, Rect rect, int textAnchor, Paint paint) {
		drawAligned(canvas, b, clip, rect.left, rect.top, rect.right, rect.bottom, textAnchor, 0, 0, paint);
	}
	
	//// draw Animation aligned methods /////////////////////////////////////////////////////
	
	/**
	 * Draw an Animation
	 * @param canvas
	 * @param a
	 * @param clipX
	 * @param clipY
	 * @param clipWidth
	 * @param clipHeight
	 * @param textAnchor
	 * @param textX
	 * @param textY
	 * @param paint
	 */
	public static void drawAligned(Canvas canvas, Animation a,
			int clipX, int clipY, int clipWidth, int clipHeight,
			int textAnchor, int textX, int textY, Paint paint) {
		
		int y;
		int x;
		// Same anchor rules as for a single Bitmap, using the size the animation reports.
		int height = a.getHeight();
		
		if ((textAnchor & 4)==4) y = clipHeight - height - textY;
		else if ((textAnchor & 8)==8) y = clipY + ((clipHeight - clipY - height) / 2) + textY;
		else if ((textAnchor & 0)==0) y = clipY + textY;
		else y = 0;
		
		if ((textAnchor & 2)==2) x = clipWidth - a.getWidth() - textX;
		else if ((textAnchor & 1)==1) x = clipX + ((clipWidth - clipX - a.getWidth()) / 2) + textX;
		else if ((textAnchor & 0)==0) x = clipX + textX;
		else
			x = 0;
		
		a.draw(canvas, x, y, paint);
	}
	
	/**
	 * Draw an Animation
	 * @param canvas
	 * @param a
	 * @param clipX
	 * @param clipY
	 * @param clipWidth
	 * @param clipHeight
	 * @param textAnchor
	 * @param paint
	 */
	public static void drawAligned(Canvas canvas, Animation a,
			int clipX, int clipY, int clipWidth, int clipHeight,
			int textAnchor, Paint paint) {
		
		drawAligned(canvas, a, clipX, clipY, clipWidth, clipHeight, textAnchor, 0, 0, paint);
	}
	
	//// draw String aligned methods ////////////////////////////////////////////////////
	
	/**
	 * Draw a String
	 * @param canvas
	 * @param text
	 * @param color
	 * @param outlineColor
	 * @param clipX
	 * @param clipY
	 * @param clipWidth
	 * @param clipHeight
	 * @param textAnchor
	 * @param textX
	 * @param textY
	 * @param paint
	 */
	public static void drawAligned(Canvas canvas, String text, int color, int outlineColor,
			int clipX, int clipY, int clipWidth, int clipHeight,
			int textAnchor, int textX, int textY, Paint paint) {

		int y;
		int x;
		// Paint's ascent is negative, so this is the full line height. For example, ascent -24 and
		// descent 6 give 30.
		int height = Math.round(-paint.ascent()+paint.descent());
		
		if ((textAnchor & 4)==4) y = clipHeight - height - textY;
		else if ((textAnchor & 8)==8) y = clipY + ((clipHeight - clipY - height) / 2) + textY;
		else if ((textAnchor & 0)==0) y = clipY + textY;
		else 
			y = 0;
		
		// Width is measured with paint's current text settings, so the wanted font must already be
		// on paint.
		if ((textAnchor & 2)==2) x = clipWidth - Math.round(paint.measureText(text)) - textX;
		else if ((textAnchor & 1)==1) x = clipX +  ((clipWidth - clipX - Math.round(paint.measureText(text))) / 2) + textX;
		else if ((textAnchor & 0)==0) x = clipX + textX;
		else 
			x = 0;
		
		// The anchor maths places the top of the text; adding -ascent moves y to the baseline used
		// for drawing. With a top of 50 and ascent -24, the baseline is 74.
		y = (int)(y + (-paint.ascent()));

		// The colour stays set on the caller's paint after return.
		paint.setColor(color);
		RSLPen.drawText(canvas, text, x, y, outlineColor, paint);
	}
	
	/**
	 * Draw a String
	 * @param canvas
	 * @param text
	 * @param color
	 * @param outlineColor
	 * @param clipX
	 * @param clipY
	 * @param clipWidth
	 * @param clipHeight
	 * @param textAnchor
	 * @param paint
	 */
	public static void drawAligned(Canvas canvas, String text, int color, int outlineColor,
			int clipX, int clipY, int clipWidth, int clipHeight,
			int textAnchor, Paint paint) {
		
		drawAligned(canvas, text, color, outlineColor, clipX, clipY, clipWidth, clipHeight, textAnchor, 0, 0, paint);
	}
	
	/**
	 * Draw a String
	 * @param canvas
	 * @param text
	 * @param color
	 * @param outlineColor
	 * @param clip
	 * @param textAnchor
	 * @param textX
	 * @param textY
	 * @param paint
	 */
	public static void drawAligned(Canvas canvas, String text, int color, int outlineColor, Rect clip,
			int textAnchor, int textX, int textY, Paint paint) {
		drawAligned(canvas, text, color, outlineColor, clip.left, clip.top, clip.right, clip.bottom, textAnchor, textX, textY, paint);
	}
	
	/**
	 * Draw a String
	 * @param canvas
	 * @param text
	 * @param color
	 * @param outlineColor
	 * @param clip
	 * @param textAnchor
	 * @param paint
	 */
	public static void drawAligned(Canvas canvas, String text, int color, int outlineColor, Rect clip, int textAnchor, Paint paint) {
		drawAligned(canvas, text, color, outlineColor, clip, textAnchor, 0, 0, paint);
	}
	
	//// draw Bitmap[] aligned methods ///////////////////////////////////////////////////
	
	/**
	 * Draw a Bitmap[]
	 * @param canvas
	 * @param b
	 * @param clipX
	 * @param clipY
	 * @param clipWidth
	 * @param clipHeight
	 * @param textAnchor
	 * @param textX
	 * @param textY
	 * @param paint
	 */
	public static void drawAligned(Canvas canvas, Bitmap[] b,
			int clipX, int clipY, int clipWidth, int clipHeight,
			int textAnchor, int textX, int textY, Paint paint) {
		
		// The block height is taken once for the whole array. Each bitmap is then aligned
		// horizontally on its own and stacked downwards by its own height. An empty array draws
		// nothing.
		int montageHeight = RSLUtilities.getVerticalBitmapArrayHeight(b);
		int y;
		int x = 0;
		
		if ((textAnchor & 4)==4) y = clipHeight - montageHeight - textY;
		else if ((textAnchor & 8)==8) y = clipY + ((clipHeight - clipY - montageHeight) / 2) + textY;
		else if ((textAnchor & 0)==0) y = clipY + textY;
		else 
			y = 0;
		
		for (int i = 0; i < b.length; i++) {
			if ((textAnchor & 2)==2) x = clipWidth - b[i].getWidth() - textX;
			else if ((textAnchor & 1)==1) x = clipX + ((clipWidth - clipX - b[i].getWidth()) / 2) + textX;
			else if ((textAnchor & 0)==0) x = clipX + textX;
			
			canvas.drawBitmap(b[i], x, y, paint);
			y += b[i].getHeight();
		}
	}
	
	/**
	 * Draw a Bitmap[]
	 * @param canvas
	 * @param b
	 * @param clip
	 * @param textAnchor
	 * @param textX
	 * @param textY
	 * @param paint
	 */
	public static void drawAligned(Canvas canvas, Bitmap[] b, Rect clip, int textAnchor, int textX, int textY, Paint paint) {
		drawAligned(canvas, b, clip.left, clip.top, clip.right, clip.bottom, textAnchor, textX, textY, paint);
	}
	
	/**
	 * Draw a Bitmap[]
	 * @param canvas
	 * @param b
	 * @param clip
	 * @param textAnchor
	 * @param paint
	 */
	public static void drawAligned(Canvas canvas, Bitmap[] b, Rect clip, int textAnchor, Paint paint) {
		drawAligned(canvas, b, clip, textAnchor, 0, 0, paint);
	}
	
	//// draw String[] aligned methods ////////////////////////////////////////////////////
	
	/**
	 * Draw a String[]
	 * @param canvas
	 * @param text
	 * @param fonts
	 * @param colors
	 * @param outlineColors
	 * @param clip
	 * @param textAnchor
	 * @param textX
	 * @param textY
	 * @param paint
	 */
	public static void drawAligned(Canvas canvas, CharSequence[] text, RSLFont[] fonts, int[] colors, int[] outlineColors,
			Rect clip, int textAnchor, int textX, int textY, Paint paint) {

		int y;
		int x = 0;
		RSLFont rslFont;
		CharSequence t;
		
		// fonts, colors and, when given, outlineColors need at least text.length entries; entry i
		// styles line i.
		int montageHeight = RSLUtilities.getTextArrayHeight(text, fonts);
		
		// For example, with clip top 0, clip height 200 and montage height 60, centring puts the
		// first line's top at 70.
		if ((textAnchor & 4)==4) y = clip.bottom - montageHeight - textY;
		else if ((textAnchor & 8)==8) y = textY + (clip.top + (clip.height() - montageHeight) / 2);
		else if ((textAnchor & 0)==0) y = textY + clip.top;
		else
			y = 0;

		for (int i = 0; i < text.length; i++) {
			rslFont = fonts[i];
			t = text[i];
			
			if ((textAnchor & 2)==2) x = clip.right - rslFont.getWidth(t) - textX;
			else if ((textAnchor & 1)==1) x = clip.left + (clip.width() - rslFont.getWidth(t)) / 2 + textX;
			else if ((textAnchor & 0)==0) x = clip.left + textX;
			
			// Each line starts at the previous line's bottom. Stepping down by -ascent reaches its
			// baseline, and adding descent after drawing reaches its bottom. No gap is added
			// between lines.
			y = -rslFont.getAscent() + y;
			
			int col;
			if (outlineColors == null)
				col = RSLScreenConst.SCREEN_EFFECT_DEFAULT_TEXT_OUTLINE_COLOR; // defaults to black
			else
				col = outlineColors[i];
				
			paint.setColor(colors[i]);
			// applyFont changes paint, so paint keeps the last line's font and colour afterwards.
			rslFont.applyFont(paint);

			RSLPen.drawText(canvas, t, x, y, col, paint);

			y += rslFont.getDescent();
		}
	}
	
	/**
	 * Draw a String[]
	 * @param canvas
	 * @param text
	 * @param fonts
	 * @param colors
	 * @param outlineColors
	 * @param clip
	 * @param textAnchor
	 * @param paint
	 */
	public static void drawAligned(Canvas canvas, CharSequence[] text, RSLFont[] fonts, int[] colors, int[] outlineColors,
			Rect clip, int textAnchor, Paint paint) {
		drawAligned(canvas, text, fonts, colors, outlineColors, clip, textAnchor, 0, 0, paint);
	}
	
}
