package com.raltavel.RSL;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Shortcuts to the app's resources through RSLMainApp.app, so they work wherever the app exists,
 * static initialisers included.
 */
public class EasyRsrc
{
   public static Bitmap getBitmap(int id)
   {
      return BitmapFactory.decodeResource(RSLMainApp.app.getResources(), id);
   }
   
   public static String getString(int id)
   {
      return RSLMainApp.app.getString(id);
   }
   
   /**
    * Fills the string's %1$s ... %n$s (or plain %s, in order) with the arguments.
    */
   public static String getString(int id, Object... args)
   {
      return RSLMainApp.app.getString(id, args);
   }
   
   public static String[] getStringArray(int id)
   {
      return RSLMainApp.app.getResources().getStringArray(id);
   }
   
   /**
    * Appends format to out with its %1$s ... %n$s (or plain %s, in order) replaced by the
    * arguments, and %% by %, allocating nothing: the same strings as getString(id, args).
    */
   public static void withFormat(RSLStringBuilder out, String format, RSLStringBuilder[] args)
   {
      int nextArg = 0;
      int length = format.length();
      for (int i = 0; i < length; i++)
      {
         char c = format.charAt(i);
         if (c != '%' || i + 1 == length)
         {
            out.append(c);
            continue;
         }
         c = format.charAt(++i);
         if (c == '%')
         {
            out.append('%');
            continue;
         }
         int argIndex = nextArg++;
         if (c >= '1' && c <= '9')
         {
            argIndex = 0;
            while (c != '$')
            {
               argIndex = argIndex * 10 + (c - '0');
               c = format.charAt(++i);
            }
            argIndex--;
            i++;
         }
         // i is now on the conversion letter, which is always s.
         RSLStringBuilder arg = args[argIndex];
         for (int j = 0; j < arg.length(); j++)
            out.append(arg.charAt(j));
      }
   }
}
