/*
 * Compile-time flag: ads are always allowed, since the constant never changes.
 */
package com.zensarel.game.mop.config;

/**
 * The build's settings.
 */
public class AppConfig
{
	private static final boolean ADS_ALLOWED = true;

	public static boolean isAdsAllowed()
	{
		return ADS_ALLOWED;
	}
}
