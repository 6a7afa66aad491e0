package com.raltavel.RSL;

/**
 * One phase of a screen effect: how many frames it lasts, how far the effect moves over it, and
 * the scale and alpha it goes from and to.
 */
public class RSLScreenEffectData
{
   /**
    * Frames the phase lasts; -1 holds it for good.
    */
   public final int frames;
   public final int moveX;
   public final int moveY;
   public final double startScale;
   public final double endScale;
   public final int startAlpha;
   public final int endAlpha;
   
   public RSLScreenEffectData(int inFrames, int inMoveX, int inMoveY, double inStartScale, double inEndScale,
            int inStartAlpha, int inEndAlpha)
   {
      frames = inFrames;
      moveX = inMoveX;
      moveY = inMoveY;
      startScale = inStartScale;
      endScale = inEndScale;
      startAlpha = inStartAlpha;
      endAlpha = inEndAlpha;
   }
   
   /**
    * A phase that holds the effect still, at full size and opaque.
    */
   public RSLScreenEffectData(int inFrames)
   {
      this(inFrames, 0, 0, 1.0, 1.0, 255, 255);
   }
}
