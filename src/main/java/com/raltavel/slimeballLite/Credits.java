package com.raltavel.slimeballLite;

import com.raltavel.RSL.RSLCreditsDialog;

/**
 * The credits screen of the title menu.
 */
public class Credits extends RSLCreditsDialog
{
}
