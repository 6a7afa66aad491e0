/*
 * Draws a clipped region of a bitmap as a course button, centers an optional lock icon over it,
 * then draws three rectangle passes over the view bounds: a translucent black one 12 wide, a white
 * one 12 wide, and a yellow one at the paint's original stroke width. setImage supplies the
 * bitmap, clip and lock icon that paint uses.
 */
package com.raltavel.slimeballLite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.RSLAnimationView;
import com.raltavel.RSL.RSLPen;

public class CourseButtonImageView extends RSLAnimationView
{
	Bitmap bmp;
	Bitmap lockBmp;
	Rect clip = new Rect();
	public static final String[] COURSE_NAMES = EasyRsrc.getStringArray(R.array.courseNameArray);
	
	//********************************************************************************	
	public CourseButtonImageView(Context context)
	{ super(context); }
	
	//********************************************************************************	
	public CourseButtonImageView(Context context, AttributeSet attrs)
	{ super(context, attrs); }
	
	//********************************************************************************		
	public void setImage(Bitmap inBmp, Rect inClip, Bitmap inLockBmp)
	{
		bmp = inBmp;
		// Copies the values into this view's own Rect, so later changes to the caller's Rect do
		// not alter drawing.
		clip.set(inClip);
		lockBmp = inLockBmp;
	}//end setImage()
	
	//********************************************************************************
	@Override
	public void paint(Canvas inCanvas, Paint inPaint) 
	{
		RSLPen.drawBitmap(inCanvas, inPaint, 0.0F, 0.0F, bmp, clip);
		
		// A null lock icon skips this; otherwise it is centered, e.g. width 200 with icon width 64
		// gives x = 68.
		if(lockBmp != null)
			inCanvas.drawBitmap(lockBmp, (getWidth()-ScreenConst.LOCK_ICON_WIDTH)/2, (getHeight()-ScreenConst.LOCK_ICON_HEIGHT)/2, inPaint);
		
		// Saved so the shared Paint's stroke width is restored below; its color and alpha are left
		// as yellow, fully opaque.
		float origStrokeWidth = inPaint.getStrokeWidth();
		int shadowWidth = 12;
				
		inPaint.setColor(Color.BLACK);
		inPaint.setAlpha(80);
		inPaint.setStrokeWidth(shadowWidth);
		RSLPen.drawRect(inCanvas, inPaint, 0, 0, getWidth(), getHeight());

		inPaint.setColor(Color.WHITE);
		inPaint.setAlpha(255);
		RSLPen.drawRect(inCanvas, inPaint, 0, 0, getWidth(), getHeight());
		
		
		// Restoring first makes the yellow pass use the original width, drawn over the 12-wide
		// white one.
		inPaint.setStrokeWidth(origStrokeWidth);
		inPaint.setColor(Color.YELLOW);
		RSLPen.drawRect(inCanvas, inPaint, 0, 0, getWidth(), getHeight());
	}//end paint()
}
