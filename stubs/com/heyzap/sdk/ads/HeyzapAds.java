package com.heyzap.sdk.ads;

import android.app.Activity;

/**
 * Stand-in for the Heyzap SDK: start only records the activity, for a run to see.
 */
public class HeyzapAds
{
	public static Activity startedWith;

	public static void start(Activity activity)
	{
		startedWith = activity;
	}
}
