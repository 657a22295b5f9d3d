// Stand-in for the AppBrain SDK: nobody clicks.
package com.appbrain;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdService {
	private static final String TAG = "AppBrain";

	/**
	 * Always shows here; AppBrain's real maybeShowInterstitial may decline according to its
	 * frequency settings.
	 */
	public void maybeShowInterstitial(Context context, AdOptions options) {
		showInterstitial(context, options);
	}

	public void showInterstitial(Context context, AdOptions options) {
		Log.i(TAG, "shows interstitial");
		final InterstitialListener listener = options.listener;
		listener.onPresented();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onDismissed(false);
			}
		});
	}

	public void showOfferWall(Context context) {
		Log.i(TAG, "shows offer wall");
	}
}
