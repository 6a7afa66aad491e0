package com.raltavel.RSL;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Fades from one window to the next: the old one fades out as the new one fades in.
 */
public class RSLTransitionMgr
{
   public final RSLScreenWindow oldWindow;
   public final RSLScreenWindow newWindow;
   private final int frames;
   private int frame = 0;
   
   /**
    * @param type the kind of transition; 0, a fade, is the only one
    * @param inFrames how many frames the fade takes
    */
   public RSLTransitionMgr(RSLScreenWindow inOldWindow, RSLScreenWindow inNewWindow, int type, int inFrames)
   {
      oldWindow = inOldWindow;
      newWindow = inNewWindow;
      frames = Math.max(1, inFrames);
      newWindow.onStartTransitionIn();
   }
   
   /**
    * @return false once the fade has ended
    */
   public boolean update()
   {
      return ++frame < frames;
   }
   
   public void draw(Canvas canvas, Paint paint)
   {
      int newAlpha = 255 * frame / frames;
      canvas.drawColor(Color.BLACK);
      if (oldWindow != null)
      {
         canvas.saveLayerAlpha(null, 255 - newAlpha);
         oldWindow.paint(canvas, paint);
         canvas.restore();
      }
      canvas.saveLayerAlpha(null, newAlpha);
      newWindow.paint(canvas, paint);
      canvas.restore();
   }
}
