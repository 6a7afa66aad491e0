/*
 * Shows the credits layout, sets its text from the credits string and places the statue drawable
 * to the left of that text at the drawable's own size.
 */
package com.raltavel.RSL;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The credits screen: the credits text beside the credits statue.
 */
public class RSLCreditsDialog extends Activity
{
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(RSLResources.layout.credits);
      TextView content = (TextView)findViewById(RSLResources.id.credits_content);
      content.setText(RSLResources.string.credits_text);
      content.setCompoundDrawablesWithIntrinsicBounds(RSLResources.drawable.credits_statue, 0, 0, 0);
   }
}
