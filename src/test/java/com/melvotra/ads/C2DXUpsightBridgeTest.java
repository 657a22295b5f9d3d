/*
 * Tests C2DXUpsightBridge against the PlayHaven stubs: connecting with good or empty keys,
 * preloading placements, showing them as a started FullScreen activity, and falling back to
 * Chartboost when no interstitial is displayable. The stub makes a placement displayable only when
 * a preload completes on the main looper after good keys were last given, so tests preload and
 * call idle() before they display.
 */
package com.melvotra.ads;

import static com.melvotra.ads.C2DXAdMobBridgeTest.logged;
import static com.melvotra.ads.ExampleGame.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.playhaven.android.view.FullScreen;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class C2DXUpsightBridgeTest {
	private ExampleGame.GameActivity activity;

	@Before
	public void setUp() {
		// Statics outlive a test, so placements from earlier tests are cleared before the new
		// activity initializes the bridge again.
		ReflectionHelpers.setStaticField(C2DXUpsightBridge.class, "interPlacement", null);
		ReflectionHelpers.setStaticField(C2DXUpsightBridge.class, "moreGamePlacement", null);
		activity = Robolectric.buildActivity(ExampleGame.GameActivity.class).setup().get();
	}

	private void connect(String token) {
		C2DXUpsightBridge.initC2DXUpsightBridge(activity, token, "secret-1");
		C2DXUpsightBridge.requestPlayHavenConnect();
	}

	/**
	 * Consumes the next started activity, so each call checks a different start.
	 */
	private void assertShown(String placement) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(FullScreen.class.getName(), intent.getComponent().getClassName());
		assertEquals(placement, intent.getStringExtra(FullScreen.EXTRA_PLACEMENT));
	}

	@Test
	public void connectConfiguresAndSendsOpenRequest() {
		connect("token-1");
		assertEquals(List.of("configured with token token-1", "sends open request"), logged("PlayHaven"));
	}

	@Test
	public void interstitialIsShownOncePreloadedAndPreloadedAgain() {
		connect("token-1");
		C2DXUpsightBridge.loadInterstitial();
		C2DXUpsightBridge.loadInterstitial();
		idle();
		C2DXUpsightBridge.displayInterstitial("menu");
		assertShown("full_screen_games");
		assertEquals(List.of("preloads full_screen_games", "preloads full_screen_games"), logged("Placement"));
	}

	@Test
	public void badKeyLeavesNothingDisplayableSoChartboostIsShown() {
		// An empty token makes the stub's configure throw before it logs, so nothing is logged and
		// every preload fails.
		connect("");
		assertTrue(logged("PlayHaven").isEmpty());
		C2DXUpsightBridge.loadInterstitial();
		idle();
		C2DXUpsightBridge.displayInterstitial("level-end");
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(List.of("shows interstitial at level-end"), logged("C2DXChartboostBridge"));
		assertEquals(List.of("preloads full_screen_games", "preloads full_screen_games"), logged("Placement"));
	}

	@Test
	public void moreGamesAreShownOnlyWhenDisplayable() {
		connect("");
		C2DXUpsightBridge.loadMoreGames();
		idle();
		C2DXUpsightBridge.displayMoreGames();
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Good keys now set the stub's flag, but the placement becomes displayable only when a
		// preload completes, which happens in the idle() below.
		connect("token-1");
		idle();
		C2DXUpsightBridge.displayMoreGames();
		assertShown("more_games");
		assertEquals(3, logged("Placement").size());
		assertTrue(logged("C2DXChartboostBridge").isEmpty());
	}
}
