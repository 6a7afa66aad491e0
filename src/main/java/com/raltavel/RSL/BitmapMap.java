package com.raltavel.RSL;

import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * Bitmaps by name.
 */
public class BitmapMap
{
   private final HashMap<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();
   
   public void add(String name, Bitmap bitmap)
   {
      bitmaps.put(name, bitmap);
   }
   
   /**
    * @return the bitmap added under name, or null
    */
   public Bitmap get(String name)
   {
      return bitmaps.get(name);
   }
   
   public void recycleAll()
   {
      for (Bitmap bitmap : bitmaps.values())
         bitmap.recycle();
      bitmaps.clear();
   }
}
