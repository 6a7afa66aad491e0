package com.raltavel.slimeballLite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.raltavel.RSL.RSLFont;
import com.raltavel.RSL.RSLPenHelper;
import com.raltavel.RSL.RSLScreenEffect;
import com.raltavel.RSL.RSLScreenEffectData;
import com.raltavel.RSL.RSLUtilities;

// wrapper-class to avoid re-creating ScreenEffect objects that never die
// can use text and font arrays of arbitrary size
public class ReusableScreenEffect
{
	RSLScreenEffect se;   		// screen-effect object
	boolean visible = false;

	// data saved on construction in order to reuse screen-effect one or more times
	CharSequence text[];
	RSLFont font[];
	int color[];
	int textoutlineColor[];	
	int angle;
	boolean randomColor;
	Rect bmpClip;
	Canvas canvas;
	Paint paint;
	RSLScreenEffectData data[];
	
	/**
	 * Builds the screen effect, its bitmap and its canvas once. reset() then redraws text into
	 * that same bitmap, so the effect can replay without new objects. inFont must have at least
	 * one entry. A null inColor makes every reset pick one new random color.
	 */
	public ReusableScreenEffect(String[] inText, RSLFont[] inFont, int inColor[], int inAngle, RSLScreenEffectData[] inData)
	{
		se = new RSLScreenEffect(0, 0, inText, inFont, inColor, inAngle);
		
		// This is a separate array sized like inText, so reset(CharSequence) can write slot 0.
		text         = new CharSequence[inText.length];
		font         = inFont;

		color        = inColor;
		angle        = inAngle;
		randomColor  = (color == null);
		
		if (color == null)
			color = new int[text.length];
		
		textoutlineColor = new int[inText.length];		
		for (int i = 0; i < textoutlineColor.length; i++)
			textoutlineColor[i] = Color.BLACK;
			
		bmpClip = RSLUtilities.newXYWH(0, 0, se.bmp.getWidth(), se.bmp.getHeight());
		canvas = new Canvas(se.bmp);

		// The rotation is set once on the canvas. Every later reset draws text rotated about the
		// bitmap centre.
		if (angle != 0)
			canvas.rotate(angle, se.bmp.getWidth() / 2, se.bmp.getHeight() / 2);
		
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setSubpixelText(true);
				
		// same font must be used for all texts!
		font[0].applyFont(paint);
		
		data = inData;
	}

	/**
	 * Once se.update() returns false the effect is hidden, and draw does nothing until the next
	 * reset.
	 */
	public void update()
	{
		// hide once the effect has completed
		if (visible)
		{
			if (!se.update())
			{
				visible = false;
			}
		}
	}
	
	public void draw(Canvas inCanvas, int inX, int inY)
	{
		if (visible)
			se.draw(inCanvas, inX, inY);
	}
	
	/**
	 * Makes the effect visible, restarts it from the saved data, clears the bitmap to transparent
	 * and redraws the text.
	 */
	public void reset(CharSequence[] inText)
	{		
		text = inText;
		visible = true;
		
		se.setData(data);
		
		if (randomColor)
		{
			int c = RSLScreenEffect.getRandomColor();
			
			for (int i = 0; i < color.length; i++)
				color[i] = c;
		}
		
		// args are Alpha, Red, Green, Blue
        se.bmp.eraseColor(Color.argb(0, 0, 0, 0));
		RSLPenHelper.drawAligned(canvas, text, font, color, textoutlineColor, bmpClip, 9, 0, 0, paint);
	}
	
	/**
	 * Replaces only the first line. Any other lines keep their previous text.
	 */
	public void reset(CharSequence inText)
	{
		text[0] = inText;
		reset(text);
	}
}
