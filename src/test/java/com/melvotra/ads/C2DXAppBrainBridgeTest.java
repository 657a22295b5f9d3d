/*
 * Checks that C2DXAppBrainBridge relays AppBrain interstitial events to the game's native side
 * only by way of the GL thread, which the stub engine runs on the main looper, and that the direct
 * offer wall relays nothing.
 */
package com.melvotra.ads;

import static com.melvotra.ads.C2DXAdMobBridgeTest.logged;
import static com.melvotra.ads.ExampleGame.idle;
import static org.junit.Assert.*;

import com.appbrain.InterstitialListener;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExampleGame.NativeSide.class)
public class C2DXAppBrainBridgeTest {
	@Before
	public void setUp() {
		Robolectric.buildActivity(ExampleGame.GameActivity.class).setup();
	}

	@Test
	public void interstitialEventsReachNativeSideOnGLThread() {
		C2DXAppBrainBridge.maybeDisplayOfferWall("menu");
		C2DXAppBrainBridge.displayOfferWallWithUserConsent("menu");
		ReflectionHelpers.<InterstitialListener>getStaticField(C2DXAppBrainBridge.class, "interListener").onClick();
		assertTrue(logged("NativeSide").isEmpty());
		idle();
		// The order works out as follows: each display posts its onPresented to the GL thread, and
		// the stub posts a dismissal; when that dismissal runs, the bridge posts it again for the
		// GL thread, so both dismissals land after the click.
		assertEquals(List.of("onPresented()", "onPresented()", "onClick()", "onDismissed(false)", "onDismissed(false)"),
				logged("NativeSide"));
	}

	@Test
	public void offerWallCallsBackNothing() {
		C2DXAppBrainBridge.displayOfferWallDirectly("menu");
		idle();
		assertEquals(List.of("init()", "shows offer wall"), logged("AppBrain"));
		assertTrue(logged("NativeSide").isEmpty());
	}
}
