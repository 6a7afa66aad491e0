/*
 * Theme manager that refuses to resume any theme, whatever its ID.
 */
package com.raltavel.slimeballLite;

import com.raltavel.RSL.RSLThemeManager;

public class ThemeManager extends RSLThemeManager {

	@Override
	public boolean shouldResumeTheme(int inThemeID) {
		return false;
	}

}
