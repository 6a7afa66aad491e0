/*
 * Turns HTML-like help text into styled text for a TextView, looking up each img tag's src among
 * the bitmaps registered in bmpList through one shared image getter.
 */
package com.raltavel.RSL;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * Builds help content from HTML-like text whose <img src="name"/> tags show the bitmaps in
 * bmpList.
 */
public class ContentFactory
{
   public static BitmapMap bmpList = new BitmapMap();
   
   private static final Html.ImageGetter imageGetter = new Html.ImageGetter()
   {
      public Drawable getDrawable(String name)
      {
         Bitmap bitmap = bmpList.get(name);
         // A name that was never added to bmpList gets no drawable, so bmpList must be filled
         // before createContent runs.
         if (bitmap == null)
            return null;
         Drawable drawable = new BitmapDrawable(RSLMainApp.app.getResources(), bitmap);
         // Sized at the bitmap's own pixels, because a new drawable's bounds are empty and it
         // would draw at no size.
         drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
         return drawable;
      }
   };
   
   @SuppressWarnings("deprecation")
   public static CharSequence createContent(String source)
   {
      return Html.fromHtml(source, imageGetter, null);
   }
}
