package com.raltavel.RSL;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/**
 * Plays the intro while launch(), on a thread of its own, loads what the game needs, each loading
 * step moving the intro's loading bar; when both are done it hands over to the target window. A
 * touch skips the intro.
 */
public abstract class RSLSplashWindow extends RSLScreenWindow
{
   /**
    * 5 marks an invalid user, which the intro shows.
    */
   public static int state = 0;
   public static IntroSequence introSequence;
   
   private final int maxValue;
   private final int minValue;
   private RSLScreenWindow targetWindow;
   private Thread loader;
   private volatile boolean loaded;
   private boolean handingOver;
   
   /**
    * @param inMaxValue loading steps, the intro's maxValue
    * @param inMinValue the loading bar's starting value
    */
   public RSLSplashWindow(int inMaxValue, int inMinValue, int layoutId)
   {
      super(layoutId);
      maxValue = inMaxValue;
      minValue = inMinValue;
   }
   
   public void setTargetWindow(RSLScreenWindow window)
   {
      targetWindow = window;
   }
   
   /**
    * Loads everything the game needs, calling introSequence.advanceState() after each step.
    */
   public abstract void launch();
   
   @Override
   public void onShowInDrawThread()
   {
      introSequence = new RSLIntroSequence();
      introSequence.minValue = minValue;
      introSequence.maxValue = maxValue;
      introSequence.value = minValue;
      loader = null;
      loaded = false;
      handingOver = false;
   }
   
   @Override
   public boolean update()
   {
      // launch() sizes things to the screen, which is known once the surface has changed.
      if (loader == null && RSLMainApp.SCREEN_WIDTH > 0)
      {
         loader = new Thread("launch")
         {
            public void run()
            {
               launch();
               loaded = true;
            }
         };
         loader.start();
      }
      
      // The switch waits for the next frame, which shows the target window in the draw thread
      // before painting it.
      if (!introSequence.update() && loaded && !handingOver)
      {
         handingOver = true;
         RSLMainApp.runOnDrawThread(new Runnable()
         {
            public void run()
            {
               RSLMainApp.switchToWindow(targetWindow);
            }
         });
      }
      return true;
   }
   
   @Override
   public void draw(Canvas canvas, Paint paint)
   {
      introSequence.draw(canvas, paint);
   }
   
   @Override
   public boolean onTouchEvent(MotionEvent event)
   {
      // Touches reach the window before its first frame creates the intro.
      if (introSequence != null)
         introSequence.skip();
      return true;
   }
   
   @Override
   public void onHide()
   {
      if (introSequence != null)
         introSequence.recycle();
   }
}
