/*
 * Provides static helpers for drawing on an Android Canvas. Each shape helper sets the given
 * Paint's style to FILL or STROKE before drawing, so the fill and draw variants differ only in
 * that style. The style is left on the Paint afterwards, so callers sharing one Paint get whatever
 * style the last helper set.
 */
package com.raltavel.RSL;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

public class RSLPen
{
   public static void drawBitmap(Canvas canvas, Paint paint, float x,
            float y, Bitmap image, Rect src)
   {
      // Clip to the destination area so only the src part of the image shows:
      canvas.save();
      // Example: src (16,0,32,16) drawn at x=100, y=50 clips to 100..116 by 50..66 and places the
      // image at 84,50, so source column 16 lands on x=100. The save and restore keep this clip
      // from affecting later draws.
      canvas.clipRect(x, y, x + src.width(), y + src.height(), Region.Op.INTERSECT);
      canvas.drawBitmap(image, x - src.left, y - src.top, paint);
      canvas.restore();
   }
   
   public static void fillOval(Canvas _graphics, Paint _paint, int left, int top, int right, int bottom)
   {
      _paint.setStyle(Paint.Style.FILL);
      // Integer bounds are turned into a new RectF on each call.
      _graphics.drawOval(new RectF(left, top, right, bottom), _paint);
   }

   public static void fillOval(Canvas _graphics, Paint _paint, RectF _rect)
   {
      _paint.setStyle(Paint.Style.FILL);
      _graphics.drawOval(_rect, _paint);
   }
   
   public static void drawOval(Canvas _graphics, Paint _paint, int left, int top, int right, int bottom)
   {
      _paint.setStyle(Paint.Style.STROKE);
      _graphics.drawOval(new RectF(left, top, right, bottom), _paint);
   }
   
   public static void drawOval(Canvas _graphics, Paint _paint, RectF _rect)
   {
      _paint.setStyle(Paint.Style.STROKE);
      _graphics.drawOval(_rect, _paint);
   }
   
   public static void drawRoundRect(Canvas _graphics, Paint _paint,
            int left, int top, int right, int bottom, int rx, int ry)
   {
      _paint.setStyle(Paint.Style.STROKE);
      // rx and ry are the corner radii in x and y.
      _graphics.drawRoundRect(new RectF(left, top, right, bottom), rx, ry, _paint);
   }
   
   public static void drawRoundRect(Canvas _graphics, Paint _paint,
            Rect _rect, int rx, int ry)
   {
      _paint.setStyle(Paint.Style.STROKE);
      // The integer Rect is copied into a RectF for the rounded-rect call.
      _graphics.drawRoundRect(new RectF(_rect), rx, ry, _paint);
   }
   
   public static void fillRoundRect(Canvas _graphics, Paint _paint,
            int left, int top, int right, int bottom, int rx, int ry)
   {
      _paint.setStyle(Paint.Style.FILL);
      _graphics.drawRoundRect(new RectF(left, top, right, bottom), rx, ry, _paint);
   }
   
   public static void fillRoundRect(Canvas _graphics, Paint _paint,
            Rect _rect, int rx, int ry)
   {
      _paint.setStyle(Paint.Style.FILL);
      _graphics.drawRoundRect(new RectF(_rect), rx, ry, _paint);
   }
   
   public static void drawRect(Canvas canvas, Paint _paint, int left, int top, int right, int bottom)
   {
      _paint.setStyle(Paint.Style.STROKE);
      canvas.drawRect(left, top, right, bottom, _paint);
   }
   
   public static void fillRect(Canvas _graphics, Paint _paint, int left, int top, int right, int bottom)
   {
      _paint.setStyle(Paint.Style.FILL);
      _graphics.drawRect(left, top, right, bottom, _paint);
   }

   public static void drawRect(Canvas _graphics, Paint _paint, Rect _rect)
   {
      _paint.setStyle(Paint.Style.STROKE);
      _graphics.drawRect(_rect, _paint);
   }
   
   public static void fillRect(Canvas _graphics, Paint _paint, Rect _rect)
   {
      _paint.setStyle(Paint.Style.FILL);
      _graphics.drawRect(_rect, _paint);
   }
   
   public static void drawText(Canvas _graphics, String _str, int _x, int _y,
         Paint _paint)
   {
      _graphics.drawText(_str, _x, _y, _paint);
   }

   /**
    * Draws the outline first and then the fill over it, using the caller's colour for the fill. A
    * stroke colour of opaque magenta skips the outline. The paint ends with FILL style and its
    * original colour.
    */
   public static void drawText(Canvas _graphics, CharSequence _text,
            int _x, int _y, int _strokeColor, Paint _paint)
   {
      final int prePaintColor = _paint.getColor();
      
      // Magenta means no stroke outline:
      if (_strokeColor != 0xFFFF00FF)
      {
         _paint.setStyle(Paint.Style.STROKE);
         _paint.setColor(_strokeColor);
         _graphics.drawText(_text, 0, _text.length(), _x, _y, _paint);
      }
      
      _paint.setColor(prePaintColor);
      _paint.setStyle(Paint.Style.FILL);
      _graphics.drawText(_text, 0, _text.length(), _x, _y, _paint);
   }
}
