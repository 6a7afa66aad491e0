package com.raltavel.RSL;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A frame animation cut from a strip of equal frames side by side in bmp, played in the order of
 * animationSequence. SpriteAnimation is the implementation.
 */
public abstract class Animation
{
   public Bitmap bmp;
   /**
    * Top-left corner of frame 0 in bmp.
    */
   public int startX;
   public int startY;
   public int frameWidth;
   public int frameHeight;
   public int numFrames;
   /**
    * Frame numbers in playing order; never null.
    */
   public int[] animationSequence;
   /**
    * Updates per frame; -1 means not set yet, and the animation then stands still.
    */
   public int animationDelay;
   public boolean looping;
   /**
    * Updates left before the next frame; at 1 the next update changes the frame.
    */
   public int animationDelayCounter;
   
   public int getWidth()
   {
      return frameWidth;
   }
   
   public int getHeight()
   {
      return frameHeight;
   }
   
   /**
    * Draws the current frame with its top-left corner at (x, y); paint may be null.
    */
   public abstract void draw(Canvas canvas, int x, int y, Paint paint);
   
   /**
    * Draws the current frame anchored at (x, y): anchor bit 1 centres it horizontally, 2 puts its
    * right edge there, 8 centres it vertically, 4 puts its bottom there.
    */
   public abstract void drawAligned(Canvas canvas, int x, int y, int anchor, Paint paint);
   
   /**
    * Advances one tick.
    * 
    * @return false once a non-looping animation has played its last frame
    */
   public abstract boolean update();
   
   /**
    * @return an independent copy that draws from the same bitmap
    */
   public abstract Animation cloneAnimation();
   
   /**
    * @return a copy that draws from the given bitmap, the upside-down copy of this one's frames
    */
   public abstract Animation cloneAnimationFlippedVertical(Bitmap flippedBmp);
   
   /**
    * Moves the frame strip: frame 0 becomes the rect from (left, top) to (right, bottom).
    */
   public abstract void changeClipRect(int left, int top, int right, int bottom);
   
   public abstract void changeClipRect(Rect clip);
   
   public abstract void setRandomAnimationFrame();
   
   /**
    * @return the frame number shown now
    */
   public abstract int getAnimationFrame();
   
   public abstract boolean isFinalFrame();
   
   public abstract int getAnimationDelay();
   
   public abstract void setAnimationDelay(int delay);
   
   public abstract void pause();
   
   /**
    * Rewinds to the start of the sequence, so a finished animation can play again.
    */
   public abstract void setAnimationSequenceIndexFirst();
   
   public abstract void setAnimationSequenceIndex(int index);
}
