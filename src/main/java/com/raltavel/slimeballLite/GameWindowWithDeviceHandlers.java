/*
 * Declares an empty class with no fields or methods.
 */
package com.raltavel.slimeballLite;

public class GameWindowWithDeviceHandlers {}
