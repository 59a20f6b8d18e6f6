/*
 * Platform ids that AdManager switches on, plus accessors for the platform, reward callback and
 * label.
 */
package com.zensarel.game.ads;

public interface PlatformInfo
{

	public int PLATFORM_GOOGLE = 0;
	public int PLATFORM_AMAZON = 1;
	public int PLATFORM_SAMSUNG = 2;

	public int getPlatform();

	public RewardCallback getResultCallback();

	public void reset();

	public String getLabel();
}
