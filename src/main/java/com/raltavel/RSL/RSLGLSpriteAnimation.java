package com.raltavel.RSL;

/**
 * A sprite animation over OpenGL textures, one texture per frame.
 */
public class RSLGLSpriteAnimation
{
   public final RSLGLBitmap[] textures;
   
   public RSLGLSpriteAnimation(RSLGLBitmap[] inTextures)
   {
      textures = inTextures;
   }
   
   /**
    * @return a copy bound to the given textures
    */
   public RSLGLSpriteAnimation cloneAnimation(RSLGLBitmap[] inTextures)
   {
      return new RSLGLSpriteAnimation(inTextures);
   }
}
