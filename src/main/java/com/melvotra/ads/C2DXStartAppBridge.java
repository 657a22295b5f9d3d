/*
 * Forwards an interstitial request to StartApp on the calling thread, passing the engine's current
 * activity from Cocos2dxActivity.getContext(); it reports no result back.
 */
package com.melvotra.ads;

import android.util.Log;

import com.startapp.android.publish.StartAppAd;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Static bridge. Shows a StartApp interstitial on the running game activity.
 */
public class C2DXStartAppBridge {
	private static final String TAG = "C2DXStartAppBridge";

	public static void displayInterstitial(final String loc) {
		Log.i(TAG, "displayInterstitial()");
		StartAppAd.showAd(Cocos2dxActivity.getContext());
	}
}
