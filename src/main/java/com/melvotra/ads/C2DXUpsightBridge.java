/*
 * Drives PlayHaven placements for a Cocos2d-x activity. It manages a full-screen interstitial and
 * a "more games" placement, and each one is created lazily, preloaded and shown as a full-screen
 * activity. The call order matters: initC2DXUpsightBridge stores the keys and activity,
 * requestPlayHavenConnect configures the SDK, and a load call must create each placement before
 * its display call runs. Every display starts a new preload afterwards. The interstitial falls
 * back to the Chartboost bridge when its placement is not displayable. The listener only logs, so
 * reloading is driven by the display methods, not by dismissal.
 */
package com.melvotra.ads;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.playhaven.android.Placement;
import com.playhaven.android.PlacementListener;
import com.playhaven.android.PlayHaven;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.req.OpenRequest;
import com.playhaven.android.view.FullScreen;
import com.playhaven.android.view.PlayHavenView;

import es.jesanchezgo.C2DXChartboost.C2DXChartboostBridge;

import org.cocos2dx.lib.Cocos2dxActivity;

public class C2DXUpsightBridge {
	private static final String TAG = "C2DXUpsightBridge";
	private static String TOKEN_KEY, SECRET_KEY;
	
	private static final String FULL_SCREEN_PLACEMENT = "full_screen_games";
	
	private static final String MORE_GAMES_PLACEMENT = "more_games";
	
	/**
	 * Both placements stay null until their first load call. They are read and written only inside
	 * UI-thread runnables, so the accesses are not concurrent.
	 */
	private static Placement interPlacement = null;
	private static Placement moreGamePlacement = null;
	
    private static Cocos2dxActivity s_activity;
	
	private static PlacementListener s_upsightDelegate = new PlacementListener() {

		@Override
		public void contentLoaded(Placement placement) {
			Log.v(TAG,"contentLoaded");			
		}
		
		@Override
		public void contentFailed(Placement placement, PlayHavenException error) {
			Log.v(TAG,"contentFailed");
			error.printStackTrace();
		}
		
		@Override
		public void contentDismissed(Placement placement, PlayHavenView.DismissType dismissType, Bundle extras) {
			Log.v(TAG,"contentDismissed dismissType = "+dismissType.toString());
		}
		
	};
	
	public static void initC2DXUpsightBridge(Cocos2dxActivity activity, String tokenKey, String secretKey) {
		Log.i(TAG, "initC2DXUpsightBridge()");
		TOKEN_KEY = tokenKey;
		SECRET_KEY = secretKey;
		s_activity = activity;
	}
	
	public static void requestPlayHavenConnect() {
		Log.i(TAG, "requestPlayHavenConnect");		
		s_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// The SDK must be configured with the stored keys before the open request is
					// sent. Failures are printed and swallowed, so the caller gets no signal.
					PlayHaven.configure(s_activity, TOKEN_KEY, SECRET_KEY);
					new OpenRequest().send(s_activity);
				} catch (PlayHavenException e) {
					e.printStackTrace();
				}			
			}

		});
	}
	
	public static void loadInterstitial() {
		Log.i(TAG, "loadInterstitial()");
		
		s_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// On the first call the placement is created, given the listener and preloaded.
				// Later calls preload again only when no load is in progress, which avoids
				// overlapping requests.
				if(interPlacement == null) {
					interPlacement = new Placement(FULL_SCREEN_PLACEMENT);
					interPlacement.setListener(s_upsightDelegate);
					interPlacement.preload(s_activity);
				}
				else if (!interPlacement.isLoading()){
					interPlacement.preload(s_activity);
				}
			}
		});
	}

	public static void loadMoreGames() {
		Log.i(TAG, "loadMoreGames()");		
		s_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(moreGamePlacement == null) {
					moreGamePlacement = new Placement(MORE_GAMES_PLACEMENT);
					moreGamePlacement.setListener(s_upsightDelegate);
					moreGamePlacement.preload(s_activity);
				}
				else if (!moreGamePlacement.isLoading()){
					moreGamePlacement.preload(s_activity);
				}
			}
		});
	}
		
	public static void displayInterstitial(final String loc) {
		Log.v(TAG,"displayInterstitial");
		s_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// interPlacement must already exist, so loadInterstitial has to have been called
				// before this runs.
				if(interPlacement.isDisplayable()) {
					Intent contentIntent = FullScreen.createIntent(s_activity, interPlacement);
					s_activity.startActivity(contentIntent);
				}
				else {
					// When nothing is displayable, the same location is handed to the Chartboost
					// bridge instead.
					C2DXChartboostBridge.showInterstitial(loc);
				}
				// Called from inside a UI runnable, this posts another runnable. The reload
				// therefore runs after this one, once the placement has been shown or skipped.
				loadInterstitial();
			}
		});
	}
	
	public static void displayMoreGames() {
		Log.v(TAG,"displayMoreGames");
		s_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// moreGamePlacement must already exist from loadMoreGames. If it is not
				// displayable, nothing is shown, because there is no fallback.
				if(moreGamePlacement.isDisplayable()) {
					Intent contentIntent = FullScreen.createIntent(s_activity, moreGamePlacement);
					s_activity.startActivity(contentIntent);
				}
				loadMoreGames();
			}
		});
	}

}
