package com.raltavel.RSL;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * A set of animations cut from one bitmap, one of them current, for example one per blob size.
 */
public class RSLSprite
{
   private final Bitmap bmp;
   private final ArrayList<Animation> animations = new ArrayList<Animation>();
   private Animation current;
   
   /**
    * @param reserved unused; always null
    * @param frameWidth size of the first animation's frames, which addAnimation gives again
    */
   public RSLSprite(Bitmap inBmp, Object reserved, int frameWidth, int frameHeight)
   {
      bmp = inBmp;
   }
   
   /**
    * Adds an animation of numFrames frames side by side from (x, y); the first added is current.
    */
   public Animation addAnimation(int x, int y, int frameWidth, int frameHeight, int numFrames, int delay,
            int[] sequence, boolean looping)
   {
      Animation animation = new SpriteAnimation(bmp, frameWidth, frameHeight, x, y, numFrames, sequence, delay,
               looping);
      animations.add(animation);
      if (current == null)
         current = animation;
      return animation;
   }
   
   /**
    * Adds an animation whose strip starts right under the strip of above, at its left edge.
    */
   public Animation addAnimationUnderLeft(Animation above, int frameWidth, int frameHeight, int numFrames,
            int delay, int[] sequence, boolean looping)
   {
      return addAnimation(above.startX, above.startY + above.frameHeight, frameWidth, frameHeight, numFrames,
               delay, sequence, looping);
   }
   
   public Animation get(int index)
   {
      return animations.get(index);
   }
   
   public int numAnimations()
   {
      return animations.size();
   }
   
   public void setCurrentIndex(int index)
   {
      current = animations.get(index);
   }
   
   public int getWidth()
   {
      return current.getWidth();
   }
   
   public int getHeight()
   {
      return current.getHeight();
   }
   
   public boolean update()
   {
      return current.update();
   }
   
   public void draw(Canvas canvas, int x, int y, Paint paint)
   {
      current.draw(canvas, x, y, paint);
   }
   
   /**
    * @return a copy with its own animations, so it plays apart from this one
    */
   public RSLSprite cloneSprite()
   {
      RSLSprite copy = new RSLSprite(bmp, null, 0, 0);
      for (Animation animation : animations)
      {
         Animation animationCopy = animation.cloneAnimation();
         copy.animations.add(animationCopy);
         if (animation == current)
            copy.current = animationCopy;
      }
      return copy;
   }
}
