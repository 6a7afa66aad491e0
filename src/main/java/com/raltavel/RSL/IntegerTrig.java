package com.raltavel.RSL;

/**
 * Trigonometry in whole degrees, with results scaled by 1000: cos(60) is 500. Any angle is
 * accepted, negative or past 360.
 */
public class IntegerTrig
{
   private static final int[] SIN_TABLE = new int[360];
   
   static
   {
      for (int i = 0; i < SIN_TABLE.length; i++)
         SIN_TABLE[i] = (int)Math.round(Math.sin(Math.toRadians(i)) * 1000);
   }
   
   public static int sin(int degrees)
   {
      return SIN_TABLE[((degrees % 360) + 360) % 360];
   }
   
   public static int cos(int degrees)
   {
      return sin((degrees % 360) + 90);
   }
   
   /**
    * The angle of the vector (x, y) in degrees, 0 to 359; y grows downwards on screen, so (0, 1)
    * gives 90.
    */
   public static int atan2(int y, int x)
   {
      int degrees = (int)Math.round(Math.toDegrees(Math.atan2(y, x)));
      return (degrees + 360) % 360;
   }
}
