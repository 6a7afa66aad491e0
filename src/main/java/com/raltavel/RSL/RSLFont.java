package com.raltavel.RSL;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A typeface, Paint flags (for example Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG) and a
 * text size, applied to a Paint as one.
 */
public class RSLFont
{
   private final Typeface typeface;
   private final int flags;
   private final int size;
   private final Paint metrics = new Paint();
   
   public RSLFont(Typeface inTypeface, int inFlags, int inSize)
   {
      typeface = inTypeface;
      flags = inFlags;
      size = inSize;
      applyFont(metrics);
   }
   
   public void applyFont(Paint paint)
   {
      paint.setFlags(flags);
      paint.setTypeface(typeface);
      paint.setTextSize(size);
   }
   
   public int getWidth(CharSequence text)
   {
      return Math.round(metrics.measureText(text, 0, text.length()));
   }
   
   /**
    * Negative: the distance from the baseline up to the top of the text.
    */
   public int getAscent()
   {
      return Math.round(metrics.ascent());
   }
   
   public int getDescent()
   {
      return Math.round(metrics.descent());
   }
}
