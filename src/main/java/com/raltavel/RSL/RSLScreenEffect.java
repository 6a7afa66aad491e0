package com.raltavel.RSL;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Arrays;

/**
 * Lines of text rendered once into bmp, turned by an angle, then played through the phases of its
 * RSLScreenEffectData: scaled, faded and moved about its centre.
 */
public class RSLScreenEffect
{
   public Bitmap bmp;
   
   private final int x;
   private final int y;
   private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
   private RSLScreenEffectData[] data;
   private int phase;
   private int frame;
   private float offsetX;
   private float offsetY;
   
   public RSLScreenEffect(int inX, int inY, String text, RSLFont font, int color, int angle)
   {
      this(inX, inY, new String[] { text }, new RSLFont[] { font }, new int[] { color }, angle);
   }
   
   /**
    * @param colors one per line, or null for one random colour for all
    */
   public RSLScreenEffect(int inX, int inY, String[] lines, RSLFont[] fonts, int[] colors, int angle)
   {
      x = inX;
      y = inY;
      if (colors == null)
      {
         colors = new int[lines.length];
         Arrays.fill(colors, getRandomColor());
      }
      
      int textWidth = 0;
      for (int i = 0; i < lines.length; i++)
         textWidth = Math.max(textWidth, fonts[i].getWidth(lines[i]));
      int textHeight = RSLUtilities.getTextArrayHeight(lines, fonts);
      
      // The bitmap holds the text block's bounding box once turned by the angle.
      double radians = Math.toRadians(angle);
      double cos = Math.abs(Math.cos(radians));
      double sin = Math.abs(Math.sin(radians));
      int width = Math.max(1, (int)Math.ceil(textWidth * cos + textHeight * sin));
      int height = Math.max(1, (int)Math.ceil(textWidth * sin + textHeight * cos));
      bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      
      Canvas canvas = new Canvas(bmp);
      canvas.rotate(angle, width / 2f, height / 2f);
      RSLPenHelper.drawAligned(canvas, lines, fonts, colors, null, new Rect(0, 0, width, height), 9, new Paint());
   }
   
   /**
    * Starts the effect over with the given phases.
    */
   public void setData(RSLScreenEffectData[] inData)
   {
      data = inData;
      phase = 0;
      frame = 0;
      offsetX = 0;
      offsetY = 0;
   }
   
   /**
    * Advances one frame.
    * 
    * @return false once the last phase has ended
    */
   public boolean update()
   {
      if (data == null || phase >= data.length)
         return false;
      RSLScreenEffectData current = data[phase];
      if (current.frames == -1)
         return true;
      offsetX += (float)current.moveX / current.frames;
      offsetY += (float)current.moveY / current.frames;
      if (++frame >= current.frames)
      {
         phase++;
         frame = 0;
      }
      return phase < data.length;
   }
   
   /**
    * Draws the effect centred on its own position.
    */
   public void draw(Canvas canvas)
   {
      draw(canvas, x, y);
   }
   
   /**
    * Draws the effect centred on (centerX, centerY); a finished effect draws nothing.
    */
   public void draw(Canvas canvas, int centerX, int centerY)
   {
      if (data == null || phase >= data.length)
         return;
      RSLScreenEffectData current = data[phase];
      float progress = current.frames > 0 ? (float)frame / current.frames : 0;
      float scale = (float)(current.startScale + (current.endScale - current.startScale) * progress);
      paint.setAlpha(Math.round(current.startAlpha + (current.endAlpha - current.startAlpha) * progress));
      
      canvas.save();
      canvas.translate(centerX + offsetX, centerY + offsetY);
      canvas.scale(scale, scale);
      canvas.drawBitmap(bmp, -bmp.getWidth() / 2f, -bmp.getHeight() / 2f, paint);
      canvas.restore();
   }
   
   /**
    * A random fully saturated, fully bright colour.
    */
   public static int getRandomColor()
   {
      return Color.HSVToColor(new float[] { RSLUtilities.getRand(0, 359), 1f, 1f });
   }
}
