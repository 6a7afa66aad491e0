package com.raltavel.RSL;

/**
 * Debug switches and the debug log. Everything is off by default; with debugging on, the debug
 * menu item and the debug keys work and println writes to stdout.
 */
public class RSLDebug
{
   public static boolean debugging = false;
   
   /**
    * With debugging, also keeps every line in log, which bug reports attach.
    */
   public static boolean logging = false;
   public static boolean showFrameRate = false;
   public static boolean showGestures = false;
   
   public static final StringBuilder log = new StringBuilder();
   
   public static synchronized void println(String line)
   {
      if (debugging)
      {
         System.out.println(line);
         if (logging)
            log.append(line).append('\n');
      }
   }
   
   public static void printStackTrace(Throwable t)
   {
      if (debugging)
         t.printStackTrace();
   }
}
