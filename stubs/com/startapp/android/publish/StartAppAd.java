// Stand-in for StartApp's SDK: shows nothing, only says so.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	public static void showAd(Context context) {
		// Only logs; the real call displays an ad.
		Log.i("StartAppAd", "shows interstitial on " + context.getClass().getSimpleName());
	}
}
