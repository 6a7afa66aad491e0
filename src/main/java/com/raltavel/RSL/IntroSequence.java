package com.raltavel.RSL;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * An animated intro that also shows loading progress: value runs from minValue to maxValue, one
 * step per advanceState().
 */
public abstract class IntroSequence
{
   public volatile int value;
   public int minValue;
   public int maxValue;
   
   /**
    * One loading step done; value stops at maxValue.
    */
   public void advanceState()
   {
      if (value < maxValue)
         value++;
   }
   
   public abstract void draw(Canvas canvas, Paint paint);
   
   /**
    * Advances one frame.
    * 
    * @return false once the intro has finished
    */
   public abstract boolean update();
   
   /**
    * Jumps to the end of the intro.
    */
   public abstract void skip();
   
   public abstract void setAlpha(int alpha);
   
   public abstract void recycle();
}
