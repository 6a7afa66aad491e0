/*
 * Plays one horizontal strip of frames from a shared bitmap. update() steps through
 * animationSequence at a pace set by the delay counter, and draw() copies the frame rect that
 * sequence picks onto the canvas. The finished flag is set only when a non-looping sequence tries
 * to step past its last entry. Only setAnimationSequenceIndex and setAnimationSequenceIndexFirst
 * clear it again.
 */
package com.raltavel.RSL;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class SpriteAnimation extends Animation
{
   /**
    * Position in animationSequence.
    */
   public int animationSequenceIndex = 0;
   
   private boolean paused = false;
   private boolean finished = false;
   private boolean animatedThisUpdate = false;
   private final Rect source = new Rect();
   private final Rect destination = new Rect();
   
   /**
    * @param sequence frame order, or null for 0, 1, ..., numFrames - 1
    * @param delay updates per frame, 0 for a new frame every update, -1 for not set
    */
   public SpriteAnimation(Bitmap inBmp, int inFrameWidth, int inFrameHeight, int inStartX, int inStartY,
            int inNumFrames, int[] sequence, int delay, boolean inLooping)
   {
      bmp = inBmp;
      frameWidth = inFrameWidth;
      frameHeight = inFrameHeight;
      startX = inStartX;
      startY = inStartY;
      numFrames = inNumFrames;
      // Builds the identity order, so with 4 frames the sequence is 0, 1, 2, 3.
      if (sequence == null)
      {
         sequence = new int[numFrames];
         for (int i = 0; i < numFrames; i++)
            sequence[i] = i;
      }
      animationSequence = sequence;
      looping = inLooping;
      // Called last because it also seeds the countdown, so the first step waits a full delay.
      setAnimationDelay(delay);
   }
   
   public SpriteAnimation(Bitmap inBmp, int inFrameWidth, int inFrameHeight, int inStartX, int inStartY,
            int inNumFrames, int delay, boolean inLooping)
   {
      this(inBmp, inFrameWidth, inFrameHeight, inStartX, inStartY, inNumFrames, null, delay, inLooping);
   }
   
   /**
    * @param firstFrame the rect of frame 0 in inBmp
    */
   public SpriteAnimation(Bitmap inBmp, Rect firstFrame, int inNumFrames, int[] sequence, int delay, boolean inLooping)
   {
      this(inBmp, firstFrame.width(), firstFrame.height(), firstFrame.left, firstFrame.top, inNumFrames,
               sequence, delay, inLooping);
   }
   
   /**
    * Starts or resumes playing; a new animation plays from the start.
    */
   public void play()
   {
      paused = false;
   }
   
   public void pause()
   {
      paused = true;
   }
   
   public boolean update()
   {
      animatedThisUpdate = false;
      // The counter is decremented before the test. With delay 0 it reaches -1 and steps on every
      // update. With delay 2 it goes 2, 1, 0 and steps on every second update. A delay of -1 never
      // steps.
      if (!paused && animationDelay >= 0 && --animationDelayCounter <= 0)
      {
         animationDelayCounter = animationDelay;
         animatedThisUpdate = true;
         // A finished non-looping animation stays on its last index and sets finished again on
         // each later step.
         if (animationSequenceIndex < animationSequence.length - 1)
            animationSequenceIndex++;
         else if (looping)
            animationSequenceIndex = 0;
         else
            finished = true;
      }
      return !finished;
   }
   
   /**
    * @return whether the last update was a frame step; a finished animation keeps stepping in
    *         time, holding its last frame
    */
   public boolean animateThisUpdate()
   {
      return animatedThisUpdate;
   }
   
   public void draw(Canvas canvas, int x, int y, Paint paint)
   {
      drawFrame(canvas, x, y, animationSequence[animationSequenceIndex], paint);
   }
   
   /**
    * Draws the given frame of the strip, whatever the current one.
    */
   public void drawFrame(Canvas canvas, int x, int y, int frame, Paint paint)
   {
      // Frame k sits k widths right of startX. For example, frame 2 with width 16 and startX 0
      // takes x 32 to 48.
      source.set(startX + frame * frameWidth, startY, startX + (frame + 1) * frameWidth, startY + frameHeight);
      destination.set(x, y, x + frameWidth, y + frameHeight);
      canvas.drawBitmap(bmp, source, destination, paint);
   }
   
   public void drawAligned(Canvas canvas, int x, int y, int anchor, Paint paint)
   {
      // Bit 2 wins over bit 1, and bit 4 wins over bit 8. Bit 2 or 4 shifts by the full frame
      // size, while bit 1 or 8 shifts by half of it.
      if ((anchor & 2) != 0)
         x -= frameWidth;
      else if ((anchor & 1) != 0)
         x -= frameWidth / 2;
      if ((anchor & 4) != 0)
         y -= frameHeight;
      else if ((anchor & 8) != 0)
         y -= frameHeight / 2;
      draw(canvas, x, y, paint);
   }
   
   public Animation cloneAnimation()
   {
      // The copy starts at index 0 with a fresh countdown and not finished. It shares this
      // sequence array and bitmap.
      SpriteAnimation copy = new SpriteAnimation(bmp, frameWidth, frameHeight, startX, startY, numFrames,
               animationSequence, animationDelay, looping);
      copy.paused = paused;
      return copy;
   }
   
   public Animation cloneAnimationFlippedVertical(Bitmap flippedBmp)
   {
      Animation copy = cloneAnimation();
      copy.bmp = flippedBmp;
      return copy;
   }
   
   /**
    * Redefines frame 0's rect. Later frames are then offset by the new width.
    */
   public void changeClipRect(int left, int top, int right, int bottom)
   {
      startX = left;
      startY = top;
      frameWidth = right - left;
      frameHeight = bottom - top;
   }
   
   public void changeClipRect(Rect clip)
   {
      changeClipRect(clip.left, clip.top, clip.right, clip.bottom);
   }
   
   public void setRandomAnimationFrame()
   {
      animationSequenceIndex = RSLUtilities.getRand(0, animationSequence.length - 1);
   }
   
   public int getAnimationFrame()
   {
      return animationSequence[animationSequenceIndex];
   }
   
   public boolean isFinalFrame()
   {
      return animationSequenceIndex == animationSequence.length - 1;
   }
   
   public int getAnimationDelay()
   {
      return animationDelay;
   }
   
   public void setAnimationDelay(int delay)
   {
      animationDelay = delay;
      animationDelayCounter = delay;
   }
   
   public void setAnimationSequenceIndexFirst()
   {
      setAnimationSequenceIndex(0);
      // Resets the countdown so the first frame shows for a full delay again.
      animationDelayCounter = animationDelay;
   }
   
   public void setAnimationSequenceIndex(int index)
   {
      animationSequenceIndex = index;
      // Clearing finished lets a non-looping animation play again from the new index.
      finished = false;
   }
   
   public void recycle()
   {
      // Clones made by cloneAnimation share this bitmap, so they lose it too.
      bmp.recycle();
   }
}
