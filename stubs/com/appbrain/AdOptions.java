// Stand-in for the AppBrain SDK: the options of an interstitial.
package com.appbrain;

public class AdOptions {
	InterstitialListener listener;

	public void setListener(InterstitialListener listener) {
		this.listener = listener;
	}
}
