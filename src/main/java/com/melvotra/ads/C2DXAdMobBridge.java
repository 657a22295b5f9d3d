/*
 * Connects a Cocos2d-x activity to Google Mobile Ads: it shows a banner, and it loads and shows
 * one reusable interstitial. initC2DXAdMobBridge must run first, because every other call posts
 * its work to the stored activity's UI thread. The shared listener sets isAdmobScreenActive while
 * the interstitial is open. It queues a new load after each close, so a later displayInterstitial
 * call can find an ad ready.
 */
package com.melvotra.ads;

import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class C2DXAdMobBridge {
	private static final String TAG = "C2DXAdMobBridge";
	private static InterstitialAd interstitial = null;
	private static String INTERSTITIAL_ID;
	private static Cocos2dxActivity s_activity;
	
	/**
	 * True from onAdOpened until onAdClosed, that is, while the interstitial covers the game.
	 */
	public static boolean isAdmobScreenActive = false;
	
	private static AdListener adListener = new AdListener()
	{
		@Override
	     	public void onAdOpened() {
			Log.i(TAG, "onAdOpened()");
			isAdmobScreenActive = true;
	     	}
		
		@Override
	     	public void onAdLoaded() {
	     		Log.i(TAG, "onAdLoaded()");
	     	}
		
		@Override
		 public void onAdClosed() {
			Log.i(TAG, "onAdClosed()");
			
			isAdmobScreenActive = false;
			// Requests the next interstitial right away, so the following display call can find
			// one loaded instead of falling back.
			loadInterstitial();
		 }

		 @Override
		 public void onAdFailedToLoad(int errorCode) {
			 Log.i(TAG, "onAdFailedToLoad()");
		 }

		 @Override
		 public void onAdLeftApplication() {
			 Log.i(TAG, "onAdLeftApplication()");
		 }
	};
	
	public static void initC2DXAdMobBridge(Cocos2dxActivity activity, String interstitialID)
	{
		Log.i(TAG, "initC2DXAdMobBridge()");
		s_activity = activity;
		INTERSTITIAL_ID = interstitialID;
	}
	
	public static void loadInterstitial()
	{
		Log.i(TAG, "loadInterstitial()");
		
		final Runnable runnable = new Runnable() {
			@Override
			public void run() {
				// The interstitial is created once, lazily, on the UI thread. Later calls reuse it
				// and only issue a new request.
				if (interstitial == null) {
					interstitial = new InterstitialAd(s_activity);
					interstitial.setAdUnitId(INTERSTITIAL_ID);
					interstitial.setAdListener(adListener);
		        }
		        AdRequest adRequest = new AdRequest.Builder().build();
		        interstitial.loadAd(adRequest);
			}
		};
		
		s_activity.runOnUiThread(runnable);
	}
	
	public static void showBanner(final String bannerID)
	{
		Log.i(TAG, "showBanner()");
		
		final Runnable runnable = new Runnable() {
			@Override
			public void run() {
				// Each call builds and adds its own AdView. This class keeps no reference to it,
				// so it never removes or reuses it.
				AdView adView = new AdView(s_activity);
				adView.setAdUnitId(bannerID);
				adView.setAdSize(AdSize.SMART_BANNER);
				// The same params are used for the view and for addContentView: full width, with
				// the height taken from the smart banner's content.
				ViewGroup.LayoutParams ad_layout_params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				adView.setLayoutParams(ad_layout_params);
				
				// Initiate a generic request to load it with an ad
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
				
				s_activity.addContentView(adView, ad_layout_params);
			}
		};
		
		s_activity.runOnUiThread(runnable);
	}
	
	public static void displayInterstitial(final String loc) {
		Log.i(TAG, "displayInterstitial()");
		// Returns early while the Amazon bridge reports its own screen as active, so no second
		// full-screen ad is requested over it.
		if (C2DXAmazonBridge.isAmazonScreenActive) return;
		
		final Runnable runnable = new Runnable() {
			@Override
			public void run() {
				if ((interstitial != null) && (interstitial.isLoaded())) {
					interstitial.show();
				}
				else {
					// Reached when no interstitial exists yet or none is loaded. The StartApp
					// bridge is shown for this location, and a load is started so a later call can
					// use AdMob.
					C2DXStartAppBridge.displayInterstitial(loc);
					loadInterstitial();
				}
			}
		};
		
        s_activity.runOnUiThread(runnable);
	}
}
