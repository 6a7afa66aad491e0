package com.raltavel.RSL;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceView;

/**
 * The surface the draw thread paints on. Touches go to the current window.
 */
public class RSLSurfaceView extends SurfaceView
{
   public RSLSurfaceView(Context context)
   {
      super(context);
   }
   
   @Override
   public boolean onTouchEvent(MotionEvent event)
   {
      RSLScreenWindow window = RSLMainApp.currentWindow;
      if (window == null)
         return super.onTouchEvent(event);
      window.handleForGestureAccumulator(event);
      // A window may queue the event for the draw thread, after the framework has reused it.
      return window.processTouchEvent(MotionEvent.obtain(event));
   }
}
