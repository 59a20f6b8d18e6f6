/*
 * Counts dismissals of one promoted app in Prefs under its key plus "_dimiss"; showLocalAds2 skips
 * the app once that count reaches 4.
 */
package com.zensarel.game.ads;

import com.zensarel.game.mop.util.Prefs;

import org.andengine.util.call.Callback;

class PromoteDismissCallback implements Callback<Void>
{

	private final int appIndex;

	PromoteDismissCallback(int index)
	{
		appIndex = index;
	}

	/**
	 * appIndex points into AdManager.activeApps, so the list must be the same one that was shown.
	 */
	public void recordDismiss(Void pCallbackValue)
	{
		// Record that an user clicked to close the ad
		final int dismissCounters = Prefs.getInt(AdManager.activeApps[appIndex][0] + "_dimiss", 0);
		Prefs.putInt(AdManager.activeApps[appIndex][0] + "_dimiss", dismissCounters + 1, true);
	}

	@Override
	public void onCallback(Void pCallbackValue)
	{
		recordDismiss(pCallbackValue);
	}

}
