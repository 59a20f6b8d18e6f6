package com.google.ads;

import android.app.Activity;

/**
 * Stand-in for the AdMob SDK's interstitial: loaded once requested (no network), shown once per
 * load.
 */
public class InterstitialAd
{
	private boolean ready;

	public InterstitialAd(Activity activity, String adUnitId)
	{
	}

	public void loadAd()
	{
		ready = true;
	}

	public boolean isReady()
	{
		return ready;
	}

	public void show()
	{
		ready = false;
	}
}
