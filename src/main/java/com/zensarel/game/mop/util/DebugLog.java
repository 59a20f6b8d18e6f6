/*
 * Log wrappers that join their parts with StringBuilder.append, with no separator. A null part
 * prints as "null", and no parts give an empty message.
 */
package com.zensarel.game.mop.util;

import android.util.Log;

/**
 * Logs its parts joined into one message.
 */
public class DebugLog
{
	public static void warn(String tag, Object... parts)
	{
		Log.w(tag, join(parts));
	}

	public static void debug(String tag, Object... parts)
	{
		Log.d(tag, join(parts));
	}

	private static String join(Object[] parts)
	{
		final StringBuilder message = new StringBuilder();
		for (Object part : parts)
		{
			message.append(part);
		}
		return message.toString();
	}
}
