package com.raltavel.RSL;

import java.util.ArrayList;

/**
 * Collects the textures to upload once a GL context exists.
 */
public class RSLGLLoader
{
   public final ArrayList<RSLGLBitmap> textures = new ArrayList<RSLGLBitmap>();
   
   public void add(RSLGLBitmap texture)
   {
      textures.add(texture);
   }
}
