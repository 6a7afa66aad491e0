/*
 * Starts a small activity that inflates the given layout and fills one of its text views with the
 * device's Settings.Secure.ANDROID_ID; the OK button only closes it. The activity is started by
 * class, so the layout, button and text view ids travel as intent extras from showDialog to
 * onCreate.
 */
package com.raltavel.RSL;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

/**
 * Shows the device's id with an OK button.
 */
public class IMEIDialog extends Activity
{
   private static final String EXTRA_LAYOUT = "layout";
   private static final String EXTRA_OK_ID = "okId";
   private static final String EXTRA_TEXT_ID = "textId";
   
   public static void showDialog(int layoutId, int okButtonId, int textViewId)
   {
      RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, IMEIDialog.class).putExtra(EXTRA_LAYOUT, layoutId)
               .putExtra(EXTRA_OK_ID, okButtonId).putExtra(EXTRA_TEXT_ID, textViewId));
   }
   
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      Intent intent = getIntent();
      // Each id must come through showDialog; the 0 default is used only when an extra is missing.
      setContentView(intent.getIntExtra(EXTRA_LAYOUT, 0));
      ((TextView)findViewById(intent.getIntExtra(EXTRA_TEXT_ID, 0)))
               .setText(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
      findViewById(intent.getIntExtra(EXTRA_OK_ID, 0)).setOnClickListener(new View.OnClickListener()
      {
         public void onClick(View v)
         {
            finish();
         }
      });
   }
}
