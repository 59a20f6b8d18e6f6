package com.heyzap.sdk.ads;

import android.content.Context;

/**
 * Stand-in for the Heyzap interstitial: display only counts its calls, for a run to see.
 */
public class InterstitialOverlay
{
	public static int displayCount;

	public static void display(Context context)
	{
		displayCount++;
	}
}
