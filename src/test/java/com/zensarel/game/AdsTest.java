/*
 * Robolectric tests of the ad flow through AdManager and PromoteDialog. Each test starts a fresh
 * game and resets the Heyzap display counter, scripts random draws with Games.draws, and then
 * checks banner visibility and gravity, interstitial shows, promo child scenes, opened store links
 * and saved dismissal counts.
 */
package com.zensarel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.AdView;
import com.heyzap.sdk.ads.InterstitialOverlay;
import com.zensarel.game.activity.RGame;
import com.zensarel.game.ads.AdManager;
import com.zensarel.game.mop.ui.PromoteDialog;
import com.zensarel.game.mop.util.Prefs;

import org.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
	private RGame game;

	@Before
	public void start() throws Exception
	{
		game = Games.start();
		// displayCount is static, so without this reset counts would carry over between tests.
		InterstitialOverlay.displayCount = 0;
	}

	/**
	 * Taps the open promo's image and returns the data URI of the store intent that the tap
	 * started; a promo must be showing first.
	 */
	private String openedUri()
	{
		PromoteDialog.getInstance().onImageTouched();
		return shadowOf(game).getNextStartedActivity().getDataString();
	}

	@Test
	public void gameEventsShowAndHideTheBanner()
	{
		final AdView banner = Games.banner(game);
		AdManager.onGameEvent(3);
		// Games.banner is called again, rather than reusing banner, because it idles the main
		// looper so the posted visibility change has run.
		assertEquals(View.VISIBLE, Games.banner(game).getVisibility());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		AdManager.onGameEvent(9);
		assertEquals(View.GONE, Games.banner(game).getVisibility());
		AdManager.disableAds();
		AdManager.onGameEvent(3);
		assertEquals(View.GONE, Games.banner(game).getVisibility());
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void bannerSizeFollowsTheScreen()
	{
		final AdView banner = Games.banner(game);
		banner.measure(0, 0);
		// Under the xlarge qualifier the banner measures at leaderboard width, 728 dp times
		// density, e.g. 1456 px at density 2.
		assertEquals((int) (728 * game.getResources().getDisplayMetrics().density), banner.getMeasuredWidth());
	}

	@Test
	public void promoteInterstitialShowsFromTheSecondPassingCall()
	{
		// With draws of 10, no Heyzap interstitial shows before CAPTAIN_SCENE_NOTIFICATION is
		// false, nor on the first call after that. The second call after it shows one, and with a
		// draw of 50 none shows.
		Games.draws(10, 10, 10);
		AdManager.showPromoteAds(game, true);
		assertEquals(0, InterstitialOverlay.displayCount);
		Games.putBoolean(game, "CAPTAIN_SCENE_NOTIFICATION", false);
		AdManager.showPromoteAds(game, true);
		assertEquals(0, InterstitialOverlay.displayCount);
		AdManager.showPromoteAds(game, true);
		assertEquals(1, InterstitialOverlay.displayCount);
		Games.draws(50);
		AdManager.showPromoteAds(game, true);
		assertEquals(1, InterstitialOverlay.displayCount);
	}

	@Test
	public void localPromoShowsTheDrawnAppAndCountsDismissals()
	{
		Games.putBoolean(game, "CAPTAIN_SCENE_NOTIFICATION", false);
		final Scene scene = new Scene();
		// Draws of 0 then 25 pick the ninja app, as the second round's opened link confirms.
		Games.draws(0, 25);
		assertTrue(AdManager.showLocalAds2(game, scene, true));
		assertTrue(scene.hasChildScene());
		assertFalse(PromoteDialog.getInstance().show(scene, "apppromote2/cosmos_660x480.png", "", null));
		PromoteDialog.getInstance().onCloseTouched();
		assertFalse(scene.hasChildScene());
		// A close touch counts one dismissal under ninja_dimiss, while the image touch in the
		// second round opens the store and also detaches the promo.
		assertEquals(1, Prefs.getInt("ninja_dimiss", 0));

		Games.draws(0, 25);
		AdManager.showLocalAds2(game, scene, true);
		assertEquals("market://details?id=com.zensarel.game.ninja", openedUri());
		assertFalse(scene.hasChildScene());
	}

	@Test
	public void installedOrDismissedAppsAreNotPicked()
	{
		Games.putBoolean(game, "CAPTAIN_SCENE_NOTIFICATION", false);
		final PackageInfo ninja = new PackageInfo();
		ninja.packageName = "com.zensarel.game.ninja";
		shadowOf(game.getPackageManager()).installPackage(ninja);
		// With ninja installed and two apps at 4 dismissals each, draws of 0 fall through to
		// tankbattle.
		Prefs.putInt("pandajump_dimiss", 4, true);
		Prefs.putInt("zombieage_dimiss", 4, true);
		Games.draws(0, 0);
		final Scene scene = new Scene();
		AdManager.showLocalAds2(game, scene, true);
		assertEquals("market://details?id=com.divmob.tankbattle", openedUri());

		// With no app left, an AdMob interstitial shows instead.
		Prefs.putInt("tankbattle_dimiss", 4, true);
		Games.draws(0);
		assertTrue(AdManager.showLocalAds2(game, scene, true));
		assertFalse(scene.hasChildScene());
	}

	@Test
	public void interstitialShowsFromTheSecondCheckedCall()
	{
		assertFalse(AdManager.showInterstitialAd(true));
		assertTrue(AdManager.showInterstitialAd(true));
		assertTrue(AdManager.showInterstitialAd(false));
	}

	@Test
	public void storeLinks()
	{
		// Platform 2 maps to a samsungapps link, whereas an unknown platform such as 7 gives null
		// from both link builders.
		assertEquals("samsungapps://ProductDetail/a.b", AdManager.getMarketUri(2, "a.b"));
		assertNull(AdManager.getMarketUri(7, "a.b"));
		assertNull(AdManager.getStoreWebUrl(7, "a.b"));
	}
}
