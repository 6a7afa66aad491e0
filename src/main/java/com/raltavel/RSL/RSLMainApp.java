/*
 * Provides an abstract game activity that owns one drawing thread and one current screen window,
 * and routes lifecycle, key, sensor and menu events to that window. The thread is started from
 * surfaceCreated or onResume once a surface exists. Each tick, the thread drains queued runnables
 * and then, while holding the surface holder's monitor, updates and paints the current window or
 * an active fade. The UI thread takes the same monitor to switch windows and deliver keys, and it
 * finishes each switch by swapping views in a FrameLayout. Most state is static, so the activity
 * is reached through app.
 */
package com.raltavel.RSL;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public abstract class RSLMainApp extends Activity implements SurfaceHolder.Callback, SensorEventListener
{
   /**
    * Created by each new RSLMainAppThread constructor and started at the top of its run; its
    * elapsed time is compared with gameTimerRate to pace frames.
    */
   private StopWatch gameTimer;
   private RSLMainAppThread mainAppThread;
   /**
    * True between surfaceCreated and surfaceDestroyed; onResume starts the thread it builds only
    * when this is set.
    */
   private boolean hasSurface;
   public SurfaceView surfaceView;
   private SurfaceHolder surfaceHolder;
   /**
    * Set in onCreate; the static helpers and init go through it, so they need onCreate to have run
    * first.
    */
   public static RSLMainApp app;
   private ViewGroup rootView;
   
   /**
    * Read by both the draw thread and the UI thread; setCurrentWindow changes it under the
    * surfaceHolder monitor, and transitionComplete changes it from inside the draw loop's locked
    * block.
    */
   public static RSLScreenWindow currentWindow;
   /**
    * Minimum number of milliseconds between two frame ticks of the draw loop.
    */
   private static int gameTimerRate;
   protected static KeyguardManager keyguardManager;
   
   /**
    * FIFO queue guarded by runnableLock and drained at the start of each frame tick.
    */
   private static ArrayList<Runnable> drawThreadRunnables = new ArrayList<Runnable>();
   private static final Object runnableLock = new Object();
           
   /**
    * Draw mode for OpenGL: 0, 1 or 2. Defaults to 1.
    */
   public static int glDrawMode = 1; 
   
   public static int SCREEN_WIDTH;
   public static int SCREEN_HEIGHT;
   
   public static String APP_PACKAGE;
   public static String APP_VERSION;
   public static String APP_FILE_PATH;

   public static RSLSettings settings;
   public static RSLSoundManager soundManager;
   public static RSLThemeManager themeManager;
   public static RSLSplashWindow mSplashWindow;
   
   public static Sensor accelerometer = null;
   public static Sensor orientationSensor = null;
   
   public static final int END_APP_REQUEST = 0;
   public static final int REPORT_BUG_REQUEST = 1;

   public static RSLScreenWindow[] windowArray;
   
   /**
    * Inflated layout of the current window, laid over the surface in rootView and removed on the
    * next switch.
    */
   private View windowLayout;
   
   public RSLMainApp()
   {
      RSLDebug.println("***RSLMainApp()");
      if (RSLDebug.debugging)
         System.err.println("You are seeing stderr");
   }
   
   /**
    * Needs app to be set by onCreate, because rootView is built on it. The given surface is
    * wrapped in a FrameLayout that becomes the content view, and this activity is registered for
    * its callbacks. The sizes read here are the view's current size, which may be 0 before layout;
    * surfaceChanged overwrites them with the real size.
    */
   protected void init(SurfaceView _surfaceView, RSLSettings _settings, 
            RSLSoundManager _soundManager, RSLThemeManager _themeManager, 
            int _gameTimerRate, boolean antiAlias)
   {
      rootView = new FrameLayout(app);
      
      surfaceView = _surfaceView;
      
      rootView.addView(surfaceView);
      
      setContentView(rootView);
      
      surfaceHolder = surfaceView.getHolder();
      surfaceHolder.addCallback(this);
      
      // Lets the surface take focus:
      surfaceView.setFocusable(true);
            
      settings = _settings;
      settings.init();
      soundManager = _soundManager;
      themeManager = _themeManager;
      gameTimerRate = _gameTimerRate;
      hasSurface = false;
      
      paint = new Paint();
      paint.setAntiAlias(antiAlias);
         
      SCREEN_WIDTH = surfaceView.getWidth();
      SCREEN_HEIGHT = surfaceView.getHeight();
   }
   
   /**
    * Stores this instance in app and reads the package info; the version falls back to "?" when
    * the lookup fails. The sensors are only looked up here, and getDefaultSensor gives null when a
    * sensor is absent, which the register methods check.
    */
   public void onCreate(Bundle bundle) 
   {
      super.onCreate(bundle);
      app = this;
      APP_PACKAGE = getPackageName();
      try
      {
         APP_VERSION = getPackageManager().getPackageInfo(APP_PACKAGE, 0).versionName;
      }
      catch (android.content.pm.PackageManager.NameNotFoundException e)
      {
         APP_VERSION = "?";
      }

      SensorManager sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
      accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
      orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
   }
   
   // Handles the results of activities started for a result:
   protected void onActivityResult(int requestCode, int resultCode, Intent data) 
   {
      // An OK result for END_APP_REQUEST runs onPause, which stops the draw thread and waits for
      // its sound cleanup, and then kills the process.
      if (requestCode == END_APP_REQUEST)
      {
         if (resultCode == RESULT_OK)
         {
            onPause();
            android.os.Process.killProcess(android.os.Process.myPid());
         }
      }
      else if (requestCode == REPORT_BUG_REQUEST)
      {
         if (resultCode == RESULT_OK)
         {
            // The extra's key is the package name plus ".ExceptionInfo"; with an OK result, data
            // is dereferenced without a check.
            String exceptionInfo = data.getStringExtra(RSLMainApp.APP_PACKAGE +".ExceptionInfo");
            
            RSLDebug.println("exceptionInfo = " + exceptionInfo);
            
            // Builds an email send intent carrying the exception text; the subject joins package,
            // app version and OS release, and the chooser lets the user pick the mail app.
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@mail.example" });
            
            i.putExtra(Intent.EXTRA_TEXT, exceptionInfo);
            i.putExtra(Intent.EXTRA_SUBJECT, RSLMainApp.APP_PACKAGE + " v" + RSLMainApp.APP_VERSION + 
                  ", OS v" + Build.VERSION.RELEASE + " Force Close Bug");
            
            i.setType("message/rfc822");
            startActivity(Intent.createChooser(i, "Compose"));
         }
      }
   }
   
   /**
    * Returns true for the three menu ids handled here and false for any other id.
    */
   public boolean onOptionsItemSelected(MenuItem item)
   {
      if (item.getItemId() == RSLResources.id.help_menu)
      {
         startHelp();
         return true;
      }
      else if (item.getItemId() == RSLResources.id.report_bug_menu)
      {
         Intent i = new Intent(android.content.Intent.ACTION_SEND);
         i.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@mail.example" });
         
         // The debug log is attached only when both the debugging and logging flags are on.
         if (RSLDebug.debugging && RSLDebug.logging)
            i.putExtra(Intent.EXTRA_TEXT, RSLDebug.log.toString());
         
         i.putExtra(Intent.EXTRA_SUBJECT, RSLMainApp.APP_PACKAGE + " v" + RSLMainApp.APP_VERSION + 
               ", OS v" + Build.VERSION.RELEASE + " Bug");
         
         i.setType("message/rfc822");
         startActivity(Intent.createChooser(i, "Compose"));
         return true;
      }
      else if (item.getItemId() == RSLResources.id.credits_menu)
      {
         startActivity(new Intent(this, RSLCreditsDialog.class));
         return true;
      }
      
      return false;
   }
   
   public boolean onPrepareOptionsMenu(Menu menu)
   {
      if (currentWindow == null)
         return super.onPrepareOptionsMenu(menu);
      
      // The window prepares the menu under the surface monitor so the draw thread is not
      // mid-frame; the superclass decides when the window returns false.
      synchronized(surfaceHolder)
      {
         return currentWindow.onPrepareOptionsMenu(menu) || super.onPrepareOptionsMenu(menu);
      }
   }
   
   /**
    * The runnable captures the old and new windows before currentWindow changes. When this is
    * called on the UI thread, runOnUiThread runs the swap at once, so onSwitchToWindow (which
    * shows the new window) finishes before the old one is hidden. The flag makes the draw thread
    * call showInDrawThread on its next tick.
    */
   private static void setCurrentWindow(RSLScreenWindow screenWindow)
   {
      synchronized (app.surfaceHolder) {
      app.runOnUiThread(new SwitchWindowRunnable(currentWindow, screenWindow));
         
      if (currentWindow != null)
         currentWindow.hide();

      currentWindow = screenWindow;
         
      app.notifyWindowThreadStart = true;      
      }
   }
   
   /**
    * Immediate switch with no fade; show is called after setCurrentWindow has made the window
    * current.
    */
   public static void switchToWindow(RSLScreenWindow screenWindow)
   {
      RSLDebug.println("switchToWindow");
      setCurrentWindow(screenWindow);
      currentWindow.show();
   }
   
   public static void fadeToWindow(final RSLScreenWindow screenWindow, final int transitionTime)
   {
      RSLDebug.println("fadeToWindow");
      // Only creates the transition manager: currentWindow stays the old window until the draw
      // loop sees update() return false and calls transitionComplete. The loop drives transitions
      // only for non-GL windows.
      transitionMgr = new RSLTransitionMgr(currentWindow, screenWindow, 0, transitionTime);
   }
   
   public static void setGLDrawMode(int mode)
   {
      // Modes other than 0, 1 and 2 are logged and ignored, keeping the previous value.
      if (mode != 1 && mode != 0 && mode != 2)
         RSLDebug.println("Invalid GL draw mode requested");
      else
         glDrawMode = mode;
   }
   
   /**
    * Carries the window pair to the UI thread, so the swap uses the windows as they were when
    * posted, even if currentWindow changes before it runs.
    */
   static class SwitchWindowRunnable implements Runnable
   {
      RSLScreenWindow oldWindow, newWindow;
      
      public SwitchWindowRunnable(RSLScreenWindow oldWindow, RSLScreenWindow newWindow)
      {
         this.oldWindow = oldWindow;
         this.newWindow = newWindow;
      }
      
      public void run()
      {
         app.onSwitchToWindow(oldWindow, newWindow);
      }
   }
   
   /**
    * Set by window switches and cleared by the draw thread after it calls showInDrawThread;
    * volatile so that the draw thread sees the change.
    */
   private volatile boolean notifyWindowThreadStart = false;
   
   /**
    * Runs on the UI thread. It replaces the overlay with newWindow.layoutId. A GL window gets a
    * cleared root holding its GL surface plus the overlay. A non-GL window that follows a GL one
    * gets surfaceView back; otherwise only the overlay changes.
    */
   protected void onSwitchToWindow(RSLScreenWindow oldWindow, final RSLScreenWindow newWindow)
   {
      RSLDebug.println("onSwitchToWindow");
      if (windowLayout != null)
      {
         RSLDebug.println("removing old view");
         rootView.removeView(windowLayout);
      }
      
      windowLayout = getLayoutInflater().inflate(newWindow.layoutId, null);

      ViewGroup.LayoutParams viewLayout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.FILL_PARENT);
      
      if (newWindow.isOpenGL())
      {
         rootView.removeAllViews();
         RSLDebug.println("Adding glSurface");
         // The GL surface is added before the layout so the layout is drawn over it.
         rootView.addView(((RSLGLScreenWindow)newWindow).getGLSurface());
         rootView.addView(windowLayout, viewLayout);
         
         if (oldWindow != null)
            oldWindow.onTransitionOutComplete();
      }
      else 
      {
         if (oldWindow != null && oldWindow.isOpenGL())
         {
            RSLDebug.println("removing regular surface");
            rootView.removeAllViews();
            // Re-adding surfaceView makes a new surface, whose surfaceCreated callback restarts
            // the draw thread.
            rootView.addView(surfaceView);
         }
    
         rootView.addView(windowLayout, viewLayout);
      }
      
      newWindow.show();
   }
   
   /**
    * Fixed-rate frame loop. Each instance can be started only once, as with any Thread, so callers
    * replace it with a new instance rather than restart it.
    */
   class RSLMainAppThread extends Thread 
   {
      /**
       * Starts true, is set false by the constructor, and becomes true again on any exit request.
       */
      private volatile boolean done = true;
      private volatile boolean started = false;
      private volatile boolean exited = false;
      private long lastTime = 0;
      private RSLFPS fps;

      public RSLMainAppThread()
      {
         fps = new RSLFPS();
         RSLDebug.println("***mainAppThread()");
         done = false;
         gameTimer = new StopWatch();
      }

      /**
       * True as soon as an exit is requested, even while run is still finishing its cleanup.
       */
      public boolean hasBeenKilled()
      {
         return done;
      }

      public boolean hasStarted()
      {
         return started;
      }

      /**
       * Returns at once; the loop leaves at its next check of done.
       */
      public void requestExit()
      {
         RSLDebug.println("***RSLMainAppThread.requestExit()");
         done = true;
      }

      protected void requestExitAndWait()
      {
         RSLDebug.println("***RSLMainAppThread.requestExitAndWait()");
         done = true;
         try
         {
            // Returns at once for a thread that was never started; an interrupt also ends the wait
            // early, which the loop below covers.
            join();
         } 
         catch (InterruptedException ex)
         {
         }
         // exited is set only as the last step of run(), after the sound and theme cleanup, so
         // this returns only once that cleanup has finished, or once an uncaught exception has
         // ended the thread before it.
         while (!exited && isAlive()) 
         {
            yield();
         }
      }
      
      public void start()
      {
         // Flags are set before super.start, so isThreadAlive already reports true before run
         // begins.
         started = true;
         exited = false;
         super.start();
      }

      @Override
      public void run() 
      {
         RSLDebug.println("***mainAppThread.run()");
         // Keeps one holder for the whole run, so the monitor and canvas used below always belong
         // to the same surface.
         SurfaceHolder mySurfaceHolder = surfaceHolder;

         // Sound init and theme resume run on this thread before the loop; the matching pause,
         // suspend and destroy calls follow the loop.
         soundManager.init();
         themeManager.onResume();

         // Start as soon as possible
         gameTimer.start();
         
         // Register the Android OS exception handler:
         RSLExceptionHandler.register();
         
         // Main Loop
         while (!done) 
         {
            // If phone is locked, skip the frame until unlocked:
            if (keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode())
               continue;
            
            long currentTime = gameTimer.getElapsedTime();
            
            // Example: rate 30, lastTime 100. At 125, the gap is 25 and the bottom sleep is max(3,
            // 30−25) = 5 ms. At 130, the frame runs and lastTime becomes 130.
            if ((currentTime - lastTime) >= gameTimerRate) 
            {
               lastTime = currentTime;
               
               // See if there are any runnables to run in this specific draw-loop thread:
               synchronized(runnableLock)
               {
                  // Runs under runnableLock, so runOnDrawThread callers on other threads wait
                  // until the drain ends; a runnable that queues another gets it run in the same
                  // drain.
                  while (!drawThreadRunnables.isEmpty())
                  {
                     RSLDebug.println("Running.... " + drawThreadRunnables.size());
                     drawThreadRunnables.remove(0).run();
                  }
               }
               
               // Held while a frame is made, as the UI thread holds it to switch windows or hand
               // over keys, so a window is never hidden in the middle of its frame.
               synchronized (mySurfaceHolder) {
               if (currentWindow != null)
               {
                  // Runs once per switch, on this thread, before the new window's first update.
                  if (notifyWindowThreadStart)
                  {
                     currentWindow.showInDrawThread();
                     notifyWindowThreadStart = false;
                  }

                  // The theme updates every tick while a window exists, even when that window is
                  // not visible.
                  themeManager.update();
                  if (currentWindow.isVisible())
                  {
                     currentWindow.processEventQueue();
                     // GL windows draw nothing here. lastTime was just set to currentTime, so
                     // their branch sleeps max(3, gameTimerRate) ms, e.g. 16 ms at a rate of 16.
                     if (!currentWindow.isOpenGL())
                     {
                        currentWindow.update();
                        
                        // The shared paint is reset to full opacity each frame, since the
                        // transition or window may have changed its alpha.
                        paint.setAlpha(255);
                           
                        // lockCanvas can give null while the surface is not ready; that frame is
                        // then skipped and logged.
                        Canvas canvas = mySurfaceHolder.lockCanvas();
                        if (canvas != null) 
                        {
                           if (transitionMgr != null)
                           {
                              // A false update means the fade has ended: transitionComplete swaps
                              // the window and nothing is painted this frame; otherwise the
                              // manager draws the blend.
                              if (transitionMgr.update() == false)
                                 transitionComplete();
                              else
                                 transitionMgr.draw(canvas, paint);
                           } 
                           else
                              currentWindow.paint(canvas, paint);
                           
                           if (RSLDebug.showFrameRate)
                              fps.draw(canvas, 10, 10);
                           
                           // Every non-null lockCanvas is paired with this post, which also
                           // releases the canvas.
                           mySurfaceHolder.unlockCanvasAndPost(canvas);
                        } 
                        else 
                           RSLDebug.println("Waiting...");
                     }
                     else
                     {
                        // TODO: OpenGL will need a "screen update handler" class, just like
                        // non-OpenGL screen windows for normal windows. Until this can be done,
                        // Sleep here:
                        SystemClock.sleep(Math.max(3, (gameTimerRate - (currentTime - lastTime))));
                    
                     }
                  }
               }
               }
               
               // Skips the bottom sleep, so after a frame the loop checks the time again at once.
               continue;

            }
            // The 3 ms floor keeps the loop from spinning when the next frame is already due.
            SystemClock.sleep(Math.max(3, (gameTimerRate - (currentTime - lastTime))));
         } // End of while (!done) loop
         soundManager.pauseSounds();
         themeManager.onSuspend();
         
         soundManager.onDestroy();
         
         started = false;
         RSLDebug.println("mainAppThread is dead");
         // Set as the last step; requestExitAndWait waits on it.
         exited = true;
      }

   }

   /**
    * Non-null only while a fade runs; fadeToWindow sets it and transitionComplete clears it.
    */
   protected static RSLTransitionMgr transitionMgr; // Only used for fading right now.

   /**
    * Called from the draw loop inside the surface monitor. It makes the fade's new window current,
    * posts the view swap to the UI thread, and flags showInDrawThread for the next tick. Unlike
    * setCurrentWindow, it does not call hide on the old window.
    */
   public void transitionComplete()
   {
      RSLScreenWindow oldWindow = transitionMgr.oldWindow;
      
      currentWindow = transitionMgr.newWindow;
      transitionMgr = null;
      
      app.runOnUiThread(new SwitchWindowRunnable(oldWindow, currentWindow));
      app.notifyWindowThreadStart = true;
      
      currentWindow.onTransitionInComplete();
   }
   
   public GL10 getGL10()
   {
      return gl10;
   }
   
   /**
    * False when no window is current.
    */
   public static boolean isOpenGL()
   {
      return currentWindow != null && currentWindow.isOpenGL();
   }

   public static void updateGameTimerRate(int millis)
   {
      // Takes effect at the draw loop's next time check.
      gameTimerRate = millis;
   }
   
   public static int getGameTimerRate()
   {
      return gameTimerRate;
   }

   public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) 
   {
      RSLDebug.println("***RSLMainApp.surfaceChanged() " + w + " " + h);
      // The sizes are stored before the window is notified, so onWindowResize can read them as
      // well as its arguments.
      SCREEN_WIDTH = w;
      SCREEN_HEIGHT = h;
      
      if (currentWindow != null)
         currentWindow.onWindowResize(w, h);
   }

   public static GL10 gl10;
   
   public void surfaceCreated(SurfaceHolder holder) 
   {
      RSLDebug.println("***RSLMainApp.surfaceCreated() ");
      hasSurface = true;
      // keyguardManager is only set here, once the surface exists.
      keyguardManager = (KeyguardManager)app.getSystemService(KEYGUARD_SERVICE);  
      
      // Replaces any thread onResume built but could not start because there was no surface yet,
      // and stops the one still running when the surface comes back after a GL window.
      if (mainAppThread != null)
         mainAppThread.requestExitAndWait();
      mainAppThread = new RSLMainAppThread();
      mainAppThread.start();
   }

   public void surfaceDestroyed(SurfaceHolder holder) 
   {
      RSLDebug.println("***RSLMainApp.surfaceDestroyed()");
      // Only clears the flag; the thread is stopped by onPause or replaced by the next
      // surfaceCreated.
      hasSurface = false;
   }
   
   public boolean isThreadAlive()
   {
      // True from start until an exit is requested; false for a thread that was built but never
      // started.
      return mainAppThread != null && !mainAppThread.hasBeenKilled() && mainAppThread.hasStarted();
   }

   public boolean onTouchEvent(MotionEvent me)
   {
      // Sleeps 50 ms on the UI thread for every touch event and reports it as unhandled.
      SystemClock.sleep(50);
      return false;
   }

   public boolean onKeyDown(int keyCode, KeyEvent event)
   {   
      // Without a live thread or a window, keys go straight to the default Activity handling.
      if (!isThreadAlive() || currentWindow == null)
         return super.onKeyDown(keyCode, event);
      
      synchronized(surfaceHolder)
      {
         // The window sees the key under the surface monitor; the superclass handles it when the
         // window returns false.
         return currentWindow.processKeyDown(keyCode, event) || super.onKeyDown(keyCode,event);
      }
   }

   public boolean onKeyUp(int keyCode, KeyEvent event)
   {
      if (!isThreadAlive() || currentWindow == null)
         return super.onKeyUp(keyCode, event);
      
      synchronized(surfaceHolder)
      {
         return currentWindow.processKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
      }
   }
   
   /**
    * Sends a queued event to Activity's own key handling via super, so it bypasses this class's
    * overrides and does not go back to the window. Actions other than down, multiple and up are
    * ignored.
    */
   public void keyEventFromQueue(KeyEvent evt)
   {
      int keyCode = evt.getKeyCode();
      switch(evt.getAction())
      {
         case KeyEvent.ACTION_DOWN:
            super.onKeyDown(keyCode, evt);
            break;
            
         case KeyEvent.ACTION_MULTIPLE:
            super.onKeyMultiple(keyCode, evt.getRepeatCount(), evt);
            break;
            
         case KeyEvent.ACTION_UP:
            super.onKeyUp(keyCode, evt);
            break;
      }
   }
   
   public void onAccuracyChanged(Sensor sensor, int accuracy)
   {
   }
   
   public void onSensorChanged(SensorEvent event)
   {
      // Sensor events are dropped while there is no live thread or no current window; the first
      // three values are passed as given.
      if (app.isThreadAlive() && currentWindow != null)
      {
         int sensorType = event.sensor.getType();
         float values[] = event.values;
         if (sensorType == Sensor.TYPE_ACCELEROMETER)
            currentWindow.onAccelerometer(values[0], values[1], values[2]);
         else if (sensorType == Sensor.TYPE_ORIENTATION)
            currentWindow.onOrientation(values[0], values[1], values[2]);
         else
            RSLDebug.println("Sensor data from " + sensorType);
      }
   }
   
   /**
    * Returns false on a device without an accelerometer; otherwise registers at game rate.
    */
   public boolean registerAccelerometer()
   {
      if (accelerometer != null)
      {
         SensorManager sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
         sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
         return true;
      }
      
      return false;
   }
   
   /**
    * Does nothing when no accelerometer exists.
    */
   public void unregsiterAccelerometer()
   {
      if (accelerometer != null)
      {
         SensorManager sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
         sensorManager.unregisterListener(this, accelerometer);
      }
   }
   
   /**
    * Returns false and logs when the device has no orientation sensor.
    */
   public boolean registerOrientationSensor()
   {
      if (orientationSensor != null)
      {
         SensorManager sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
         sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_GAME);
         return true;
      }

      RSLDebug.println("Error: Requested Orientation Sensor, but none exists");
      
      return false;
   }
   
   /**
    * Does nothing when no orientation sensor exists.
    */
   public void unregsiterOrientationSensor()
   {
      if (orientationSensor != null)
      {
         SensorManager sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
         sensorManager.unregisterListener(this, orientationSensor);
      }
   }
   
   public abstract void startHelp();
   
   public void onPause()
   {
      super.onPause();
      
      RSLDebug.println("***RSLMainApp.pause()");
      
      if (mainAppThread != null) 
      {
         // Waits for the thread's sound and theme cleanup before the GL surface is paused;
         // clearing the field lets onResume build a fresh thread.
         mainAppThread.requestExitAndWait();
         mainAppThread = null;
      }
            
      if (currentWindow != null && currentWindow.isOpenGL())
      {
         RSLGLScreenWindow glWindow = (RSLGLScreenWindow)currentWindow;
         glWindow.getGLSurface().onPause();
      }
   }
   
   public void onResume()
   {
      RSLDebug.println("RSLMainApp.onResume");
      super.onResume();
      // Builds a thread only when none exists and starts it only if a surface is present;
      // otherwise surfaceCreated replaces it and starts a new one.
      if (mainAppThread == null) 
      {
         mainAppThread = new RSLMainAppThread();
         if (hasSurface)
            mainAppThread.start();
      }
      
      if (currentWindow != null && currentWindow.isOpenGL())
      {
         RSLGLScreenWindow glWindow = (RSLGLScreenWindow)currentWindow;
         glWindow.getGLSurface().onResume();
      }
   }
   
   public static void recycle()
   {
   }
   
   public void onDestroy()
   {
      // The current window is hidden before the Activity is destroyed.
      if (currentWindow != null)
         currentWindow.hide();
      super.onDestroy();
   }
   
   public void onLowMemory()
   {
      RSLDebug.println("***Warning: Low Memory!");
      super.onLowMemory();
      // Asks the VM for a collection after the framework has handled the warning.
      System.gc();
   }
   
   /**
    * Queues a Runnable to be run on the RSLMainAppThread at its next game-loop tick.
    * 
    * @param runnable Some Runnable object
    */
   public static void runOnDrawThread(Runnable runnable)
   {
      synchronized(runnableLock)
      {
         // Runnables run in the order they were added; a caller waits while the draw thread is
         // draining the queue.
         drawThreadRunnables.add(runnable);
      }
   }
   
   /**
    * Created in init with the requested anti-alias setting and shared by every frame the draw
    * thread paints.
    */
   private Paint paint;
}
