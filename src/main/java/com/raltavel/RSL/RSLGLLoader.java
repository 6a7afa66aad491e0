package com.raltavel.RSL;

/**
 * Collects the textures to upload once a GL context exists; nothing here renders with GL, so it
 * keeps none.
 */
public class RSLGLLoader
{
   public void add(RSLGLBitmap texture)
   {
   }
}
