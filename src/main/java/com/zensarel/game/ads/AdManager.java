/*
 * Static ad control whose state lives in class fields. initAds must run first: it resets both
 * counters, picks the promo list for the platform and sets up AdMob banners, plus Heyzap on
 * Google, when ads are allowed. showLocalAds2 draws a weighted cross-promotion dialog from
 * activeApps and falls back to showInterstitialAd; both raise localPromoCount. showPromoteAds
 * shows interstitials under its own counter. The URL helpers map a PlatformInfo id to a store
 * link.
 */
package com.zensarel.game.ads;

import android.content.Context;
import android.content.res.Configuration;

import com.badlogic.gdx.math.MathUtils;
import com.google.ads.AdSize;
import com.heyzap.internal.Utils;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.InterstitialOverlay;
import com.zensarel.game.activity.RGame;
import com.zensarel.game.mop.config.AppConfig;
import com.zensarel.game.mop.ui.PromoteDialog;
import com.zensarel.game.mop.util.AdMobHelper;
import com.zensarel.game.mop.util.DebugLog;
import com.zensarel.game.mop.util.Prefs;

import org.andengine.entity.scene.Scene;

public class AdManager
{
	/**
	 * Checked with ">", so conditioned calls keep passing until promoteShownCount reaches 5.
	 */
	private static final int PROMO_LIMIT = 4;
	private static int promoteShownCount;
	private static int localPromoCount;
	private static boolean adsEnabled;
	public static final int MAX_SHOW_COUNT = 4;
	private static final int SHOW_RATIO_PERCENT = 50;

	// key, promo image, package name, weight
	public static String[][] defaultPromoteApps = { { "pandajump", "pandajumpseasons_660x480.png", "com.zensarel.game.jump2", "10" },
			{ "zombieage", "zombie_age_660x480.png", "com.zensarel.game.zombieage2", "10" },
			{ "ninja", "ninja_revenge_660x480.png", "com.zensarel.game.ninja", "30" },
			{ "tankbattle", "tankbattle_680x500.png", "com.divmob.tankbattle", "50" } };

	/**
	 * Weights are parsed with Integer.parseInt at draw time, so each must be a decimal integer
	 * string.
	 */
	public static String[][] alternatePromoteApps = { { "ninja", "ninja_revenge_660x480.png", "com.zensarel.game.ninja", "50" },
			{ "pandajump", "panda_jump_660x480.png", "com.zensarel.game.jump.free", "20" },
			{ "zombieage", "zombie_age_660x480.png", "com.zensarel.game.zombieage", "20" },
			{ "cosmos", "cosmos_660x480.png", "com.divmob.game.cosmos", "10" } };

	/**
	 * Set by initAds and indexed by PromoteDismissCallback, so its order must not change while a
	 * promo dialog is open.
	 */
	public static String[][] activeApps;

	/**
	 * Clears the flag that gates banners, showInterstitialAd and the conditioned promo calls, and
	 * hides the banner at once.
	 */
	public static void disableAds()
	{
		adsEnabled = false;
		AdMobHelper.hideBanner();
	}

	/**
	 * Events 1, 5 and 9 hide the banner, and any other event shows it with argument 4; nothing
	 * happens while ads are disabled.
	 */
	public static void onGameEvent(int event)
	{
		if (adsEnabled)
		{
			if (event != 9 && event != 5 && event != 1)
			{
				if (event == 1)
				{
					AdMobHelper.showBanner(1);
				}
				else
				{
					AdMobHelper.showBanner(4);
				}
			}
			else
			{
				AdMobHelper.hideBanner();
			}
		}
	}

	private static void displayInterstitial(Context context)
	{
		InterstitialOverlay.display(context);
	}

	public static void initAds(RGame activity)
	{
		promoteShownCount = 0;
		localPromoCount = 0;
		adsEnabled = true;

		// The Samsung platform uses the alternate promo list; every other platform uses the
		// default list.
		switch (activity.getPlatform())
		{
		case PlatformInfo.PLATFORM_SAMSUNG:
			activeApps = alternatePromoteApps;
			break;
		default:
			activeApps = defaultPromoteApps;
			break;
		}
		// AppConfig can veto ads only after the list is chosen, so activeApps is set even when ads
		// are off.
		if (!AppConfig.isAdsAllowed())
		{
			adsEnabled = false;
		}
		if (adsEnabled)
		{
			// The mask keeps only the size bits: XLARGE gets a leaderboard, LARGE an IAB banner,
			// and anything smaller the standard banner.
			final int screenLayout = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
			String bannerId = "YOUR_ADMOB_PUBLISHER_ID";
			if (activity.getPlatform() == PlatformInfo.PLATFORM_SAMSUNG)
			{
				bannerId = "YOUR_ADMOB_SAMSUNG_PUBLISHER_ID";
			}
			if (screenLayout == Configuration.SCREENLAYOUT_SIZE_XLARGE)
			{
				AdMobHelper.init(activity, AdSize.IAB_LEADERBOARD, bannerId, "YOUR_SECOND_AD_UNIT_ID");
			}
			else if (screenLayout == Configuration.SCREENLAYOUT_SIZE_LARGE)
			{
				AdMobHelper.init(activity, AdSize.IAB_BANNER, bannerId, "YOUR_SECOND_AD_UNIT_ID");
			}
			else
			{
				AdMobHelper.init(activity, AdSize.BANNER, bannerId, "YOUR_SECOND_AD_UNIT_ID");
			}

			if (activity.getPlatform() == PlatformInfo.PLATFORM_GOOGLE)
			{
				HeyzapAds.start(activity);
			}
		}
	}

	/**
	 * With checkCondition false, every gate and the roll are skipped and an interstitial is shown
	 * directly. Otherwise a roll of 0 to 49 passes; the first passing call only increments
	 * promoteShownCount, and later ones display and increment.
	 */
	public static void showPromoteAds(RGame activity, boolean checkCondition)
	{
		if (checkCondition)
		{
			if (!adsEnabled)
			{
				DebugLog.warn("AdManager::showPromoteAds", "ads was disabled");
				return;
			}
			if (promoteShownCount > PROMO_LIMIT)
			{
				DebugLog.warn("AdManager::showPromoteAds", "ads was show more than ", PROMO_LIMIT);
				return;
			}
			// Only the Google platform gets promote interstitials.
			if (activity.getPlatform() != PlatformInfo.PLATFORM_GOOGLE)
			{
				DebugLog.warn("AdManager::showPromoteAds", "not Google platform");
				return;
			}
			// Prefs defaults to true, so conditioned ads stay off until this flag is stored as
			// false.
			if (Prefs.getBoolean("CAPTAIN_SCENE_NOTIFICATION", true)) // Not enough play count
			{
				DebugLog.warn("AdManager::showPromoteAds", "not not enough play count");
				return;
			}
		}

		if (MathUtils.random(0, 99) >= SHOW_RATIO_PERCENT && checkCondition)
		{
			DebugLog.warn("AdManager::showPromoteAds", "not enough ratio to show ad");
		}
		else
		{
			if (!checkCondition)
			{
				displayInterstitial(activity);
			}
			else
			{
				if (promoteShownCount > 0)
				{
					displayInterstitial(activity);
				}
				promoteShownCount += 1;
			}
		}
	}

	/**
	 * Returns whether an entry or an interstitial was chosen. A false checkCondition skips the
	 * gates and the dismiss callback but not the roll, where 0 to 54 pass.
	 */
	public static boolean showLocalAds2(RGame activity, Scene scene, boolean checkCondition)
	{
		boolean shown = false;

		if (checkCondition)
		{
			if (!adsEnabled)
			{
				DebugLog.warn("AdManager::showPromoteAds", "ads was disabled");
				return false;
			}
			if (localPromoCount > MAX_SHOW_COUNT)
			{
				DebugLog.warn("AdManager::showPromoteAds", "ads was show more than ", MAX_SHOW_COUNT);
				return false;
			}
			if (Prefs.getBoolean("CAPTAIN_SCENE_NOTIFICATION", true)) // Not enough play count
			{
				DebugLog.warn("AdManager::showPromoteAds", "not not enough play count");
				return false;
			}
		}

		if (MathUtils.random(0, 99) < 55)
		{
			// Eligible positions are written to the front of indices and j counts them, so only
			// the first j entries are read.
			int[] indices = new int[activeApps.length];
			int j = 0;
			int totalWeight = 0;
			for (int i = 0; i < indices.length; i++)
			{
				indices[i] = -1;
				if (Utils.packageIsInstalled(activeApps[i][2], activity) || Prefs.getInt(activeApps[i][0] + "_dimiss", 0) >= 4)
					continue;
				indices[j++] = i;
				totalWeight += Integer.parseInt(activeApps[i][3]);
			}

			if (j > 0)
			{
				// Both ends are inclusive. With the default weights and nothing filtered, the
				// total is 100; a draw of 35 fails 10 and 20, then 35 <= 50 picks the third entry.
				int draw = MathUtils.random(0, totalWeight);
				int cumulativeWeight = 0;
				int weight;

				for (int i = 0; i < j; i++)
				{
					weight = Integer.parseInt(activeApps[indices[i]][3]);
					if (draw <= weight + cumulativeWeight)
					{
						if (!checkCondition)
						{
							PromoteDialog.getInstance().show(scene, "apppromote2/" + activeApps[indices[i]][1],
									getMarketUri(activity.getPlatform(), activeApps[indices[i]][2]), null);
						}
						else
						{
							// The callback carries the index, so a dismissal is counted against
							// this app's key.
							PromoteDismissCallback callback = new PromoteDismissCallback(indices[i]);

							if (PromoteDialog.getInstance().show(scene, "apppromote2/" + activeApps[indices[i]][1],
									getMarketUri(activity.getPlatform(), activeApps[indices[i]][2]), callback))
							{
								localPromoCount += 1;
							}
							DebugLog.debug("AdManager::showLocalAds() mPromotionCounter = ", localPromoCount);
						}
						shown = true;
						break;
					}
					cumulativeWeight += weight;
				}
				// No entry matched the drawn weight; fall back to an interstitial
				if (!shown)
				{
					shown = showInterstitialAd(true);
				}
			}
			else
			{
				shown = showInterstitialAd(true);
			}
		}
		else
		{
			DebugLog.warn("AdManager::showPromoteAds", "not enough ratio to show ad");
		}

		return shown;
	}

	/**
	 * With checkCondition, a call on a zero counter only sets it to 1; later calls show an
	 * interstitial and count it when AdMob reports success. The counter is shared with
	 * showLocalAds2's cap.
	 */
	public static boolean showInterstitialAd(boolean checkCondition)
	{
		boolean shown = false;

		if (adsEnabled)
		{
			if (checkCondition)
			{
				if (localPromoCount > 0)
				{
					shown = AdMobHelper.showInterstitial();
					if (shown)
					{
						localPromoCount++;
					}
				}
				else
				{
					localPromoCount = 1;
				}
			}
			else
			{
				shown = AdMobHelper.showInterstitial();
			}
		}

		return shown;
	}

	/**
	 * Returns null for any id outside the three PlatformInfo constants.
	 */
	public static String getStoreWebUrl(int storeId, String appPackage)
	{
		String webUrl = null;
		switch (storeId)
		{
		case PlatformInfo.PLATFORM_GOOGLE:
			webUrl = "https://play.google.com/store/apps/details?id=" + appPackage;
			break;
		case PlatformInfo.PLATFORM_AMAZON:
			webUrl = "http://www.amazon.com/gp/mas/dl/android?p=" + appPackage;
			break;
		case PlatformInfo.PLATFORM_SAMSUNG:
			webUrl = "http://www.samsungapps.com/appquery/appDetail.as?appId=" + appPackage;
			break;
		}
		return webUrl;
	}

	/**
	 * Same switch as getStoreWebUrl, but Google and Samsung get in-app store URIs; unknown ids
	 * also give null.
	 */
	public static String getMarketUri(int storeId, String appPackage)
	{
		String marketUri = null;
		switch (storeId)
		{
		case PlatformInfo.PLATFORM_GOOGLE:
			marketUri = "market://details?id=" + appPackage;
			break;
		case PlatformInfo.PLATFORM_AMAZON:
			marketUri = "http://www.amazon.com/gp/mas/dl/android?p=" + appPackage;
			break;
		case PlatformInfo.PLATFORM_SAMSUNG:
			marketUri = "samsungapps://ProductDetail/" + appPackage;
			break;
		}
		return marketUri;
	}
}
