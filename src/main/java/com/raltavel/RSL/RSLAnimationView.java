package com.raltavel.RSL;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that redraws itself frame after frame through paint(), so its subclasses animate.
 */
public class RSLAnimationView extends View
{
   private final Paint paint = new Paint();
   
   public RSLAnimationView(Context context)
   {
      super(context);
   }
   
   public RSLAnimationView(Context context, AttributeSet attrs)
   {
      super(context, attrs);
   }
   
   @Override
   protected void onDraw(Canvas canvas)
   {
      paint(canvas, paint);
      invalidate();
   }
   
   /**
    * Draws one frame; subclasses draw their animation here.
    */
   public void paint(Canvas canvas, Paint paint)
   {
   }
}
