/*
 * Measures elapsed time as the clock minus startTime. Each pause moves startTime forward by its
 * own length, so paused spans never count.
 */
package com.raltavel.RSL;

import android.os.SystemClock;

/**
 * Millisecond stopwatch on the uptime clock. A pause holds the elapsed time until resume; stop
 * freezes it for good.
 */
public class StopWatch
{
   private long startTime;
   private long pauseTime;
   private boolean running = false;
   private boolean paused = false;
   private int frozenTime = 0;
   
   public void start()
   {
      startTime = SystemClock.uptimeMillis();
      running = true;
      paused = false;
   }
   
   public void stop()
   {
      // Elapsed time is read before running goes false, so a second stop keeps the frozen value.
      // Before any start it returns 0.
      frozenTime = getElapsedTime();
      running = false;
   }
   
   public void pause()
   {
      if (running && !paused)
      {
         pauseTime = SystemClock.uptimeMillis();
         paused = true;
      }
   }
   
   public void resume()
   {
      if (running && paused)
      {
         // Started at 1000, paused at 1500 and resumed at 2000, startTime becomes 1500, so at 2100
         // the elapsed time is 600.
         startTime += SystemClock.uptimeMillis() - pauseTime;
         paused = false;
      }
   }
   
   public int getElapsedTime()
   {
      if (!running)
         return frozenTime;
      return (int)((paused ? pauseTime : SystemClock.uptimeMillis()) - startTime);
   }
   
   /**
    * Minutes, seconds and hundredths: 83450 ms gives "1:23.45".
    */
   public static String getTimeString(int millis)
   {
      RSLStringBuilder builder = new RSLStringBuilder(10);
      getTimeString(builder, millis);
      return builder.toString();
   }
   
   /**
    * Appends the same text as getTimeString(int), allocating nothing.
    */
   public static void getTimeString(RSLStringBuilder builder, int millis)
   {
      int hundredths = millis / 10;
      int seconds = (hundredths / 100) % 60;
      // 61050 ms gives 6105 hundredths, which is 1 minute, 1 second and 5 hundredths. Zero-padding
      // makes that "1:01.05".
      builder.append(hundredths / 6000).append(':');
      if (seconds < 10)
         builder.append('0');
      builder.append(seconds).append('.');
      if (hundredths % 100 < 10)
         builder.append('0');
      builder.append(hundredths % 100);
   }
}
