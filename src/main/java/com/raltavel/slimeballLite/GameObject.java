package com.raltavel.slimeballLite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

import com.raltavel.RSL.Animation;

//the GameObject class is the base for game objects
//(enemies, pickups, obstacles, etc.) that might exist in a level
public class GameObject
{	
	public Animation animation;		//animation object
	/**
	 * Speeds are in thousandths of a pixel per update.
	 */
	public int xSpeedLarge, ySpeedLarge;//indicates the speed in each direction
	public int xPos, yPos;			//indicates the x,y center position of the object
	/**
	 * Positions are kept in thousandths of a pixel, and xPos is xPosLarge / 1000. For example,
	 * 12345 gives 12.
	 */
	public int xPosLarge, yPosLarge;
	public int zOrder = 1;			//indicates the z order, used for sorting objects when drawing
	public boolean dead = false;
	public ColorMatrixColorFilter filter = null;
	public int alpha;

	public Rect collisionRect = new Rect();

	public boolean update()
	{					
		//move the object
		move();
		
		//animation update
		if (shouldUpdate()) animation.update();
			
		//return a boolean indicating whether or not this entity should still exist
		return true;
	}	
		
	//used internally to move the object
	public void move()
	{		
		//integer math calculation to prevent having to use floats in performance-critical code
		xPosLarge += (xSpeedLarge * Const.SPEED_MODIFIER) / 1000;
		// Multiplying before dividing keeps precision, but a large speed times SPEED_MODIFIER can
		// overflow int.
		yPosLarge += (ySpeedLarge * Const.SPEED_MODIFIER) / 1000;

		// Integer division truncates toward zero, so -1500 gives -1, not -2.
		xPos = xPosLarge / 1000;
		yPos = yPosLarge / 1000;
	}

	//sets up a color filter given a float array of rgb shift amounts
	public void applyShift(float[] shiftArray)
	{
		// An all-zero shift leaves any existing filter in place rather than clearing it.
		if ((shiftArray[0] != 0) || (shiftArray[1] != 0) || (shiftArray[2] != 0))
		{
			ColorMatrix cMatrix = new ColorMatrix();

			final float colorOffset = 0;
			// This is a 4x5 ColorMatrix, where the fifth column adds an offset on the 0 to 255
			// scale to each channel.
			float[] array = new float[]
       		{
				1, 0, 0, 0, shiftArray[0],
				0, 1, 0, 0, shiftArray[1],
				0, 0, 1, 0, shiftArray[2],
				0, 0, 0, 1, colorOffset,
       		};

			cMatrix.set(array);

			//Define color filter
			filter = new ColorMatrixColorFilter(cMatrix); 
		}
	}

	public void drawPickupIndicator(Canvas inCanvas, Paint inPaint)
	{
	}

	//default behavior for the draw() method is to draw a frame of the animation
	public void draw(Canvas inCanvas, Paint inPaint)
	{
		// xPos and yPos are the center, so they are converted to the top-left corner for drawing.
		int tempXPos = xPos - (animation.getWidth() / 2);
		int tempYPos = yPos - (animation.getHeight() / 2);

		// The alpha stays set on the shared Paint for whatever draws next.
		inPaint.setAlpha(alpha);
		animation.draw(inCanvas, tempXPos, tempYPos, inPaint);

		//debug code to show the footprint and position of the object
		if (DebugPreferences.showFootprints)
		{
			drawFootPrint(inCanvas,inPaint, tempXPos, tempYPos);
			inPaint.setColor(Color.BLACK);
			inCanvas.drawText(
				"(" + xPos + "," + yPos + ")", 
				animation.getWidth() / 2 + tempXPos + 5,
				animation.getHeight() / 2 + tempYPos,
				inPaint);
		}
	}

	public void drawFootPrint(Canvas inCanvas, Paint inPaint, int inX, int inY)
	{
	}
	
	//uses rectangle intersection to determine collision
	//between this object and the given object
	public boolean objectCollision(GameObject rhs)
	{
		// An object never collides with itself.
		if (rhs == this) return false;

		// When Rect.intersect returns true, it overwrites this object's collisionRect with the
		// overlap.
		return getCollisionRect().intersect(rhs.getCollisionRect());
	}

	//getters	
	public int getWidth() { return (animation != null) ? animation.getWidth() : 0; }
	public int getHeight() { return (animation != null) ? animation.getHeight() : 0; }
	public Rect getCollisionRect() {return collisionRect; }

	//called when this object hits another object
	public void hitObject(GameObject hittee)
	{
	}

	//indicates if the object is able to be moved... override this in fixed entites
	public boolean isMovable()
	{
		return true;
	}

	/**
	 * Whether the animation advances depends only on the global game state.
	 */
	public boolean shouldUpdate()
	{
		return GameEngine.shouldUpdateAll();
	}
}
