package com.raltavel.RSL;

public class LinePerPixel
{
   /**
    * Walks the pixels from (x1,y1) to (x2,y2), both ends included, with Bresenham's algorithm,
    * handing each to the handler until it returns true.
    */
   public static void drawLine(PixelOnLineInterface handler, int x1, int y1, int x2, int y2, Object extraData)
   {
      int dx = Math.abs(x2 - x1);
      int dy = -Math.abs(y2 - y1);
      int stepX = x1 < x2 ? 1 : -1;
      int stepY = y1 < y2 ? 1 : -1;
      int error = dx + dy;
      
      while (!handler.handlePixel(x1, y1, extraData) && (x1 != x2 || y1 != y2))
      {
         int error2 = 2 * error;
         if (error2 >= dy)
         {
            error += dy;
            x1 += stepX;
         }
         if (error2 <= dx)
         {
            error += dx;
            y1 += stepY;
         }
      }
   }
}
