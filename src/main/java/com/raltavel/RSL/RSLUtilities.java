package com.raltavel.RSL;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

public class RSLUtilities
{
   private static final Random random = new Random();
   
   public static Rect newXYWH(int x, int y, int width, int height)
   {
      return new Rect(x, y, x + width, y + height);
   }
   
   /**
    * Maps value linearly from fromLow..fromHigh onto toLow..toHigh: (5, 0, 10, 0, 100) gives 50.
    * Values outside the first range map outside the second.
    */
   public static int convertRanges(int value, int fromLow, int fromHigh, int toLow, int toHigh)
   {
      return toLow + (value - fromLow) * (toHigh - toLow) / (fromHigh - fromLow);
   }
   
   public static double convertRanges(double value, double fromLow, double fromHigh, double toLow, double toHigh)
   {
      return toLow + (value - fromLow) * (toHigh - toLow) / (fromHigh - fromLow);
   }
   
   /**
    * Maps value onto midValue at the middle of low..high and onto endValue at both ends, linearly
    * in between: (0, 0, 20, 500, 0) gives 0, (10, ...) gives 500 and (15, ...) gives 250.
    */
   public static int convertRangesWithMidpoint(int value, int low, int high, int midValue, int endValue)
   {
      // Doubled, so an odd range's middle needs no rounding and both ends give endValue.
      return convertRanges(Math.abs(2 * value - low - high), 0, high - low, midValue, endValue);
   }
   
   /**
    * Steps value by step, wrapping past max to min and past min to max.
    */
   public static int cycle(int value, int min, int max, int step)
   {
      value += step;
      if (value > max)
         return min;
      if (value < min)
         return max;
      return value;
   }
   
   /**
    * A random int from min to max, both included.
    */
   public static int getRand(int min, int max)
   {
      return min + random.nextInt(max - min + 1);
   }
   
   public static int constrain(int min, int value, int max)
   {
      return Math.max(min, Math.min(value, max));
   }
   
   /**
    * Renders text into a new bitmap just large enough for it plus padding on each side, filled
    * in color and outlined in outlineColor (magenta for none), with the font already on paint.
    */
   public static Bitmap renderTextBitmap(String text, int color, int outlineColor, int padding, Paint paint)
   {
      // One extra pixel each side keeps the outline stroke inside the bitmap.
      int border = padding + 1;
      int width = (int)Math.ceil(paint.measureText(text)) + 2 * border;
      int height = (int)Math.ceil(-paint.ascent() + paint.descent()) + 2 * border;
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      paint.setColor(color);
      RSLPen.drawText(new Canvas(bitmap), text, border, border + Math.round(-paint.ascent()), outlineColor, paint);
      return bitmap;
   }
   
   /**
    * A new bitmap of the region of source, turned upside down.
    */
   public static Bitmap flipBitmapVertical(Bitmap source, Rect region)
   {
      Matrix flip = new Matrix();
      flip.setScale(1, -1);
      return Bitmap.createBitmap(source, region.left, region.top, region.width(), region.height(), flip, false);
   }
   
   public static int getVerticalBitmapArrayHeight(Bitmap[] bitmaps)
   {
      int height = 0;
      for (Bitmap bitmap : bitmaps)
         height += bitmap.getHeight();
      return height;
   }
   
   /**
    * The height of the lines stacked with no gap, line i in fonts[i].
    */
   public static int getTextArrayHeight(CharSequence[] text, RSLFont[] fonts)
   {
      int height = 0;
      for (int i = 0; i < text.length; i++)
         height += -fonts[i].getAscent() + fonts[i].getDescent();
      return height;
   }
}
