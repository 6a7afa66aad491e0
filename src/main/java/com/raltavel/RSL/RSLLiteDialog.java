/*
 * Shows the lite version's text with two buttons. Buy opens the marketplace_url string in whatever
 * app handles ACTION_VIEW, and Play demo closes the dialog.
 */
package com.raltavel.RSL;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * The lite version's note: Buy opens the store page of the full version, Play demo goes back to
 * the game.
 */
public class RSLLiteDialog extends Activity
{
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(RSLResources.layout.lite_dialog);
      ((TextView)findViewById(RSLResources.id.lite_text)).setText(RSLResources.string.lite_text);
      
      findViewById(RSLResources.id.buy_button).setOnClickListener(new View.OnClickListener()
      {
         public void onClick(View v)
         {
            // The dialog is not finished here, so it is still open once the store page has been
            // left.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(RSLResources.string.marketplace_url))));
         }
      });
      findViewById(RSLResources.id.play_demo_button).setOnClickListener(new View.OnClickListener()
      {
         public void onClick(View v)
         {
            finish();
         }
      });
   }
}
