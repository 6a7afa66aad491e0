/*
 * Shows a yes/no quit prompt as its own activity, returns the choice as a result code to the
 * activity that started it, and then closes.
 */
package com.raltavel.slimeballLite;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class QuitGameDialog extends Activity {

    private Button yesButton;
    private Button noButton;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // The layout must be set before the button lookups below, or findViewById returns null.
        setContentView( R.layout.quit_game );
        
        yesButton = (Button)findViewById( R.id.quit_game_yes_button );
        yesButton.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick( View v ) {
                // Only the result code carries the answer, so no data intent is passed.
                QuitGameDialog.this.setResult( Activity.RESULT_OK, null );
                QuitGameDialog.this.finish();
            }        
        });
        
        noButton = (Button)findViewById( R.id.quit_game_no_button );
        noButton.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick( View v ) {
                // Declining reports RESULT_CANCELED, which is also what Android delivers if the
                // screen is left with Back.
                QuitGameDialog.this.setResult( Activity.RESULT_CANCELED, null );
                QuitGameDialog.this.finish();
            }       
        });
    }
}
