/*
 * Static AdMob wrapper. init stores the activity, loads an interstitial, and on the UI thread adds
 * a hidden, bottom-centred banner to the content view and loads it. showBanner and hideBanner
 * later change that banner's gravity and visibility on the UI thread. init must come first,
 * because showBanner and showInterstitial use the fields without null checks.
 */
package com.zensarel.game.mop.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

/**
 * One AdMob banner over the activity's content, and one interstitial. Views are touched on the UI
 * thread.
 */
public class AdMobHelper
{
	private static Activity activity;
	private static AdView banner;
	private static InterstitialAd interstitial;

	public static void init(final Activity activity, final AdSize size, final String bannerUnitId, String interstitialUnitId)
	{
		AdMobHelper.activity = activity;
		// The interstitial exists as soon as init returns, whereas banner is set only when the
		// posted runnable runs.
		interstitial = new InterstitialAd(activity, interstitialUnitId);
		interstitial.loadAd();
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				banner = new AdView(activity, size, bannerUnitId);
				banner.setVisibility(View.GONE);
				activity.addContentView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
				banner.loadAd();
			}
		});
	}

	/** Shows the banner at the top for position 1, else at the bottom. */
	public static void showBanner(final int position)
	{
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
				// For example, position 1 gives TOP | CENTER_HORIZONTAL, while 0, 2 or any other
				// value gives BOTTOM | CENTER_HORIZONTAL.
				params.gravity = (position == 1 ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
				banner.setLayoutParams(params);
				banner.setVisibility(View.VISIBLE);
			}
		});
	}

	public static void hideBanner()
	{
		// Before init, this does nothing; showBanner has no such guard.
		if (activity != null)
		{
			activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					banner.setVisibility(View.GONE);
				}
			});
		}
	}

	/** Shows the interstitial if one is loaded and requests the next; says whether it showed. */
	public static boolean showInterstitial()
	{
		if (!interstitial.isReady())
		{
			return false;
		}
		interstitial.show();
		// A new load is requested right after each show, so that a later call can find one ready.
		interstitial.loadAd();
		return true;
	}
}
