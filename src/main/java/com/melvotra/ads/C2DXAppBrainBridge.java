/*
 * Routes AppBrain ads for a Cocos2d-x activity. The Java entry points open an interstitial or the
 * offer wall on the UI thread. The shared listener relays each interstitial event back to native
 * code through the native methods on the GL thread. initC2DXAppBrainBridge must run first, because
 * it stores the activity and initializes the SDK. The loc parameters are accepted but not read.
 */
package com.melvotra.ads;

import android.util.Log;

import com.appbrain.AdOptions;
import com.appbrain.AppBrain;
import com.appbrain.InterstitialListener;

import org.cocos2dx.lib.Cocos2dxActivity;

public class C2DXAppBrainBridge {
	private static final String TAG = "C2DXAppBrainBridge";	
	static Cocos2dxActivity s_activity;

	/**
	 * Implemented on the native side. The listener ignores the boolean each one returns.
	 */
	static native boolean onPresented();

	static native boolean onDismissed(boolean showOfferWall);

	static native boolean onClick();
	
	// Forwards AppBrain interstitial events to the native side on the GL thread
	private static InterstitialListener interListener = new InterstitialListener() {
		  @Override
		  public void onPresented() {
		      Log.i(TAG, "onPresented()");
		      // The SDK calls back outside the GL thread, so native code is reached through
		      // runOnGLThread, where the game's engine state is used.
		      s_activity.runOnGLThread(new Runnable() {
					public void run() {
						C2DXAppBrainBridge.onPresented();
		  			}
				   }
		      );
		  }

		  @Override
		  public void onDismissed(boolean showOfferWall) {
			  Log.i(TAG, "onDismissed() with showOfferWall = " + showOfferWall);
			  s_activity.runOnGLThread(new Runnable() {
					public void run() {
						// showOfferWall is passed through unchanged, so native code can tell
						// whether the user chose the offer wall on dismissal.
						C2DXAppBrainBridge.onDismissed(showOfferWall);
		  			}
				   }
			  );
		  }

		  @Override
		  public void onClick() {
			  Log.i(TAG, "onClick()");
			  s_activity.runOnGLThread(new Runnable() {
					public void run() {
						C2DXAppBrainBridge.onClick();
		  			}
				   }
			  );
		  }
		
	};
	
	public static void initC2DXAppBrainBridge( Cocos2dxActivity activity ) {
		Log.i(TAG, "initC2DXAppBrainBridge()");
		s_activity = activity;
		AppBrain.init(s_activity);
	}
	
	public static void maybeDisplayOfferWall( final String loc ) {
		Log.i(TAG, "maybeDisplayOfferWall()");
		s_activity.runOnUiThread( new Runnable() {
 			@Override
 			public void run() {
 				AdOptions options = new AdOptions();
 				options.setListener(interListener);

 				// Unlike displayOfferWallWithUserConsent, this leaves it to AppBrain whether an
 				// interstitial appears at this point.
 				AppBrain.getAds().maybeShowInterstitial(s_activity, options);
 			}
 		});
	}
	
	public static void displayOfferWallWithUserConsent( final String loc ) {
		Log.i(TAG, "displayOfferWallWithUserConsent()");
		s_activity.runOnUiThread( new Runnable() {
 			@Override
 			public void run() {
 				AdOptions options = new AdOptions();
 				options.setListener(interListener);
 				
 	            AppBrain.getAds().showInterstitial(s_activity, options);
 			}
 		});	
	}
	
	public static void displayOfferWallDirectly( final String loc ) {
		Log.i(TAG, "displayOfferWallDirectly()");
		s_activity.runOnUiThread( new Runnable() {
 			@Override
 			public void run() {
 				// No AdOptions are passed here, so the listener is not attached, and native code
 				// gets no events for this path.
 				AppBrain.getAds().showOfferWall(s_activity);
 			}
 		});
		
	}
}
