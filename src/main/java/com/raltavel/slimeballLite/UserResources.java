/*
 * Declares one int constant, 8000, that every implementing class inherits.
 */
package com.raltavel.slimeballLite;

public interface UserResources
{
	public static final int userListStringArray = 8000;
}
