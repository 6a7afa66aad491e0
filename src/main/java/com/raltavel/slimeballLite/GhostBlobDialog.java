/*
 * Yes/no dialog activity. The yes button finishes with RESULT_OK and the no button with
 * RESULT_CANCELED, both without a result Intent, so the activity that started it can only read
 * which button was pressed.
 */
package com.raltavel.slimeballLite;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class GhostBlobDialog extends Activity {

	private Button yesButton;
	private Button noButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ghost_blob);

		yesButton = (Button) findViewById(R.id.ghost_blob_yes_button);
		yesButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GhostBlobDialog.this.setResult(RESULT_OK, null);
				GhostBlobDialog.this.finish();
			}

		});

		noButton = (Button) findViewById(R.id.ghost_blob_no_button);
		noButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GhostBlobDialog.this.setResult(RESULT_CANCELED, null);
				GhostBlobDialog.this.finish();
			}

		});
	}

}
