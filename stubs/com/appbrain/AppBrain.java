// Stand-in for the AppBrain SDK: its entry point.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class AppBrain {
	private static final AdService ADS = new AdService();

	public static void init(Context context) {
		// Only logs here; the real init sets up the SDK.
		Log.i("AppBrain", "init()");
	}

	public static AdService getAds() {
		return ADS;
	}
}
