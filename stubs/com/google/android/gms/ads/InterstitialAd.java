// Stand-in for Google Mobile Ads: an empty ad unit fails to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private static final String TAG = "InterstitialAd";
	private static final int ERROR_CODE_INVALID_REQUEST = 1;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void loadAd(AdRequest adRequest) {
		Log.i(TAG, "loads interstitial " + adUnitId);
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (adUnitId == null || adUnitId.isEmpty()) {
					adListener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
				} else {
					loaded = true;
					adListener.onAdLoaded();
				}
			}
		});
	}

	public void show() {
		Log.i(TAG, "shows interstitial " + adUnitId);
		loaded = false;
		adListener.onAdOpened();
		// Closes by itself on the next main-looper turn here; a real interstitial closes only when
		// the user dismisses it.
		handler.post(new Runnable() {
			@Override
			public void run() {
				adListener.onAdClosed();
			}
		});
	}
}
