package com.raltavel.RSL;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * A region of a bitmap to be uploaded as an OpenGL texture; nothing here renders with GL, so it
 * keeps nothing.
 */
public class RSLGLBitmap
{
   public RSLGLBitmap(Bitmap source, Rect region)
   {
   }
}
