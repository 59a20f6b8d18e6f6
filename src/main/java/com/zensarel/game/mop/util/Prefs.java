/*
 * Static facade over the default SharedPreferences. bind must run first, because every accessor
 * uses the stored instance without a null check.
 */
package com.zensarel.game.mop.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default SharedPreferences, bound once by the game activity.
 */
public class Prefs
{
	private static SharedPreferences prefs;

	public static void bind(Context context)
	{
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static boolean getBoolean(String key, boolean defValue)
	{
		return prefs.getBoolean(key, defValue);
	}

	public static int getInt(String key, int defValue)
	{
		return prefs.getInt(key, defValue);
	}

	/** Writes now when commit is true, else in the background. */
	public static void putInt(String key, int value, boolean commit)
	{
		final SharedPreferences.Editor editor = prefs.edit().putInt(key, value);
		if (commit)
		{
			// commit blocks until the value is written, so the saved balance is on disk before
			// this returns; apply only queues the disk write.
			editor.commit();
		}
		else
		{
			editor.apply();
		}
	}
}
