/*
 * Holds one static flag shared between bridges; tests set and reset it directly.
 */
package com.melvotra.ads;

/**
 * Static bridge. Only the flag that C2DXAdMobBridge reads: true while the Amazon screen is showing.
 */
public class C2DXAmazonBridge {
	public static boolean isAmazonScreenActive = false;
}
