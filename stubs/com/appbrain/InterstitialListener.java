// Stand-in for the AppBrain SDK: the events of an interstitial.
package com.appbrain;

public interface InterstitialListener {
	void onPresented();

	void onDismissed(boolean showOfferWall);

	void onClick();
}
