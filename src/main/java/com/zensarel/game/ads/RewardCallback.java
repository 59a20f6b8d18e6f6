/*
 * Callback taking an int value and a ValueListener; PlatformInfo.getResultCallback supplies one.
 */
package com.zensarel.game.ads;

public interface RewardCallback
{
	void onResult(int pValue, ValueListener pCallback);
}
