/*
 * Declares a public class that holds no fields or methods.
 */
package com.raltavel.slimeballLite;

public class NetworkEngine
{
}
