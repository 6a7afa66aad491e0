package com.raltavel.slimeballLite;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLScreenWindow;

/**
 * The window used to select blobs for the different course versions
 */
public class BlobSelectionWindow extends RSLScreenWindow
{
	/** The course name */
	public String courseName;

	/** The selected course */
	public int courseId;

	/** The use local blob check box */
	public CheckBox useLocalBlobCheckBox;

	/** The use network blob check box */
	public CheckBox useNetworkBlobCheckBox;

	/** A text field to display the selected course */
	public TextView selectedCourse;

	/** A button to start the game using the specified course */
	public Button raceButton;

	/**
	 * Construct the blob selection screen
	 */
	public BlobSelectionWindow()
	{
		// Set the layout and call create
		super(R.layout.blob_selection);
	}

	/**
	 * courseId must be set before the window is shown. It indexes courseNameArray, so a value
	 * outside that array throws here. Views are looked up again and listeners re-attached on every
	 * show.
	 */
	@Override
	public void onShow()
	{
        // Init the course name and selected course text field
		courseName = EasyRsrc.getStringArray(R.array.courseNameArray)[courseId];
		selectedCourse = (TextView)RSLMainApp.app.findViewById(R.id.selected_course);
		selectedCourse.setText("(Course: " + courseName + ")");

		// Set the use local blob check box
		useLocalBlobCheckBox = (CheckBox)RSLMainApp.app.findViewById(R.id.use_local_blob);
		useLocalBlobCheckBox.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Uncheck the network blob check box if necessary
					if(useNetworkBlobCheckBox.isChecked())
					{
						useNetworkBlobCheckBox.setChecked(false);
						// setChecked does not fire the other box's click listener, so the other
						// box's flag is updated here by hand.
						Settings.useReceivedGhostBlob = useNetworkBlobCheckBox.isChecked();
					}
					// This is written on every click, so unchecking the box clears the flag too.
					// The two boxes never stay checked together after a click.
					Settings.useSavedGhostBlob = useLocalBlobCheckBox.isChecked();
					RSLMainApp.settings.saveSettings();
				}
			});

		// Set the use network blob check box
		useNetworkBlobCheckBox = (CheckBox)RSLMainApp.app.findViewById(R.id.use_network_blob);
		useNetworkBlobCheckBox.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Uncheck the local blob check box if necessary
					if(useLocalBlobCheckBox.isChecked())
					{
						useLocalBlobCheckBox.setChecked(false);
						Settings.useSavedGhostBlob = useLocalBlobCheckBox.isChecked();
					}
					// This mirrors the local box listener: both flags are saved together through
					// saveSettings.
					Settings.useReceivedGhostBlob = useNetworkBlobCheckBox.isChecked();
					RSLMainApp.settings.saveSettings();
				}
			});

		// Race!
		raceButton = (Button)RSLMainApp.app.findViewById(R.id.race_button);
		raceButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The game starts from the saved flags, not from the box states.
					GameEngine.newGame(courseId, Settings.useSavedGhostBlob, Settings.useReceivedGhostBlob);
					RSLMainApp.switchToWindow(SlimeballSpeedway.mGameWindow);
				}
			});

		// Set the check box states
		useLocalBlobCheckBox.setChecked(Settings.useSavedGhostBlob);
		// setChecked here fires no click listener, so showing the stored state writes and saves
		// nothing.
		useNetworkBlobCheckBox.setChecked(Settings.useReceivedGhostBlob);
	}

	/**
	 * A callback that intercepts the back press event and returns the user to course selection
	 * @param keyCode The keycode value
	 * @param event The KeyEvent object
	 * @return True if we handled the event, false if not
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean ret = false;
		// Back is always consumed here. All other keys go to the superclass.
		switch(keyCode)
        {
        case KeyEvent.KEYCODE_BACK:
			ret = true;

			// Return to course selection
			RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, CourseSelectionWindow.class));
        	RSLMainApp.switchToWindow(SlimeballSpeedway.mTitleWindow);
			break;
        default:
        	ret = super.onKeyDown(keyCode, event);
        }

		return ret;
	}
}
