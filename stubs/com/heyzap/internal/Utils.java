package com.heyzap.internal;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the Heyzap SDK's helper: asks the PackageManager.
 */
public class Utils
{
	public static boolean packageIsInstalled(String packageName, Context context)
	{
		try
		{
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return false;
		}
	}
}
