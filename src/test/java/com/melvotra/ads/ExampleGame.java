/*
 * Plays the ad bridges through one game session under Robolectric with every log line printed to
 * standard output. It also holds what the tests share: an activity that initializes all three
 * bridges when created, a shadow that logs the bridge's native-side callbacks in place of calling
 * them, and idle().
 */
package com.melvotra.ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/** The start, `mvn test -Dtest=ExampleGame`: the game's part, under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExampleGame.NativeSide.class)
public class ExampleGame {
	public static class GameActivity extends Cocos2dxActivity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			// Must run first, because the stub engine sets its static context here and the
			// StartApp bridge reads it.
			super.onCreate(savedInstanceState);
			C2DXAdMobBridge.initC2DXAdMobBridge(this, "example-interstitial");
			C2DXAppBrainBridge.initC2DXAppBrainBridge(this);
			C2DXUpsightBridge.initC2DXUpsightBridge(this, "example-token", "example-secret");
		}
	}

	/** The game's native side of C2DXAppBrainBridge. */
	@Implements(C2DXAppBrainBridge.class)
	public static class NativeSide {
		private static final String TAG = "NativeSide";

		@Implementation
		protected static boolean onPresented() {
			Log.i(TAG, "onPresented()");
			return true;
		}

		@Implementation
		protected static boolean onDismissed(boolean showOfferWall) {
			Log.i(TAG, "onDismissed(" + showOfferWall + ")");
			return true;
		}

		@Implementation
		protected static boolean onClick() {
			Log.i(TAG, "onClick()");
			return true;
		}
	}

	/**
	 * Runs every task queued on the main looper, which the stub engine also uses as its GL thread.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(GameActivity.class).setup();
		C2DXAdMobBridge.loadInterstitial();
		idle();
		C2DXAdMobBridge.displayInterstitial("menu");
		idle();
		C2DXAdMobBridge.showBanner("example-banner");
		C2DXAppBrainBridge.maybeDisplayOfferWall("menu");
		idle();
		C2DXAppBrainBridge.displayOfferWallWithUserConsent("menu");
		idle();
		C2DXAppBrainBridge.displayOfferWallDirectly("menu");
		C2DXUpsightBridge.requestPlayHavenConnect();
		C2DXUpsightBridge.loadInterstitial();
		C2DXUpsightBridge.loadMoreGames();
		idle();
		C2DXUpsightBridge.displayInterstitial("menu");
		C2DXUpsightBridge.displayMoreGames();
		idle();
	}
}
