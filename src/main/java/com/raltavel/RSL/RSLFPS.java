/*
 * Counts the frames drawn and, once at least a second has passed, turns the count into a
 * per-second rate that is drawn in yellow until the next second closes.
 */
package com.raltavel.RSL;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;

/**
 * Frame-rate counter: each draw counts a frame and shows the frames counted over the last second.
 */
public class RSLFPS
{
   private final Paint paint = new Paint();
   private long secondStart = SystemClock.uptimeMillis();
   private int frames = 0;
   private int framesPerSecond = 0;
   
   public RSLFPS()
   {
      paint.setColor(Color.YELLOW);
      paint.setTextSize(14);
   }
   
   public void draw(Canvas canvas, int x, int y)
   {
      frames++;
      long now = SystemClock.uptimeMillis();
      if (now - secondStart >= 1000)
      {
         // Scaled by the real elapsed time, so 90 frames over 1500 ms gives 60.
         framesPerSecond = (int)(frames * 1000 / (now - secondStart));
         frames = 0;
         secondStart = now;
      }
      canvas.drawText("FPS " + framesPerSecond, x, y - paint.ascent(), paint);
   }
}
