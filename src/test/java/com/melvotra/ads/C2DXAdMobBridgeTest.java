/*
 * Drives C2DXAdMobBridge under Robolectric and checks it through the log lines the stub SDKs
 * write: the load, show and reload of an interstitial, banner placement, the StartApp fallback and
 * the Amazon-screen guard. Stub callbacks are posted to the main looper and run only in idle(), so
 * assertions made between calls see the state before those callbacks fire.
 */
package com.melvotra.ads;

import static com.melvotra.ads.ExampleGame.idle;
import static org.junit.Assert.*;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class C2DXAdMobBridgeTest {
	private ExampleGame.GameActivity activity;

	static List<String> logged(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Before
	public void setUp() {
		// Statics outlive a test, so an interstitial left loaded by an earlier test is cleared
		// first.
		ReflectionHelpers.setStaticField(C2DXAdMobBridge.class, "interstitial", null);
		C2DXAmazonBridge.isAmazonScreenActive = false;
		activity = Robolectric.buildActivity(ExampleGame.GameActivity.class).setup().get();
	}

	@Test
	public void interstitialIsActiveUntilClosedAndThenReloaded() {
		C2DXAdMobBridge.initC2DXAdMobBridge(activity, "unit-1");
		C2DXAdMobBridge.loadInterstitial();
		idle();
		C2DXAdMobBridge.displayInterstitial("menu");
		// The stub fires onAdOpened inside show() but only posts onAdClosed, so the flag is read
		// while the ad still counts as open.
		assertTrue(C2DXAdMobBridge.isAdmobScreenActive);
		idle();
		// After idle() the posted close has run and cleared the flag, and the bridge has asked for
		// a new load, the third log line.
		assertFalse(C2DXAdMobBridge.isAdmobScreenActive);
		assertEquals(List.of("loads interstitial unit-1", "shows interstitial unit-1", "loads interstitial unit-1"),
				logged("InterstitialAd"));
	}

	@Test
	public void bannerIsAddedToContentAndLoaded() throws InterruptedException {
		// From the engine's thread.
		Thread thread = new Thread(() -> C2DXAdMobBridge.showBanner("banner-1"));
		thread.start();
		thread.join();
		idle();
		ViewGroup content = activity.findViewById(android.R.id.content);
		AdView adView = (AdView) content.getChildAt(0);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, adView.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, adView.getLayoutParams().height);
		assertEquals(List.of("loads banner banner-1"), logged("AdView"));
	}

	@Test
	public void startAppIsShownWhenNoAdIsLoaded() {
		C2DXAdMobBridge.initC2DXAdMobBridge(activity, "");
		// None asked for, then one that failed to load.
		C2DXAdMobBridge.displayInterstitial("menu");
		idle();
		C2DXAdMobBridge.displayInterstitial("menu");
		assertEquals(2, logged("StartAppAd").size());
		assertEquals(List.of("loads interstitial ", "loads interstitial "), logged("InterstitialAd"));
	}

	@Test
	public void nothingIsShownWhileAmazonScreenIsActive() {
		C2DXAdMobBridge.initC2DXAdMobBridge(activity, "unit-1");
		C2DXAdMobBridge.loadInterstitial();
		idle();
		// Set only after the ad has loaded, so this flag alone keeps both AdMob and StartApp from
		// showing.
		C2DXAmazonBridge.isAmazonScreenActive = true;
		C2DXAdMobBridge.displayInterstitial("menu");
		assertEquals(List.of("loads interstitial unit-1"), logged("InterstitialAd"));
		assertTrue(logged("StartAppAd").isEmpty());
	}
}
