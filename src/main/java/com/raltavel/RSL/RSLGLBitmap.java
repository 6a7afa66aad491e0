package com.raltavel.RSL;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * A region of a bitmap kept as its own bitmap, to be uploaded as an OpenGL texture.
 */
public class RSLGLBitmap
{
   public final Bitmap bitmap;
   
   public RSLGLBitmap(Bitmap source, Rect region)
   {
      bitmap = Bitmap.createBitmap(source, region.left, region.top, region.width(), region.height());
   }
}
