package com.raltavel.RSL;

import android.app.Activity;

/**
 * Base activity of the game's own dialogs; each sets its layout and window features itself.
 */
public class RSLDialog extends Activity
{
}
