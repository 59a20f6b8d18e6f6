/*
 * Test helpers that share static state with the app. start launches RGame and waits for the ad
 * setup to reach HeyzapAds. The others read the loaded balance or the banner, write a preference
 * directly, or script MathUtils.random.
 */
package com.zensarel.game;

import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.badlogic.gdx.math.MathUtils;
import com.google.ads.AdView;
import com.heyzap.sdk.ads.HeyzapAds;
import com.zensarel.game.activity.RGame;
import com.zensarel.game.mop.data.DataManager;

import org.robolectric.Robolectric;

import java.util.Random;

/**
 * Starts the game as the host does, and reads what the tests look at.
 */
class Games
{
	/** Launches RGame and waits for its start task, whose background part runs on a real thread. */
	static RGame start() throws InterruptedException
	{
		HeyzapAds.startedWith = null;
		final RGame game = Robolectric.buildActivity(RGame.class).setup().get();
		// Polls up to 1000 times with 10 ms sleeps, idling the main looper each time so the
		// UI-thread completion can run, and returns the game even if it times out.
		for (int i = 0; i < 1000 && HeyzapAds.startedWith != game; i++)
		{
			Thread.sleep(10);
			shadowOf(game.getMainLooper()).idle();
		}
		return game;
	}

	static int balance()
	{
		return DataManager.getInstance().getProfile().getRewards().getBalance();
	}

	static AdView banner(RGame game)
	{
		shadowOf(game.getMainLooper()).idle();
		// Takes the banner to be the content view's first child; idling first lets AdMobHelper's
		// posted runnables run.
		return (AdView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
	}

	static void putBoolean(RGame game, String key, boolean value)
	{
		PreferenceManager.getDefaultSharedPreferences(game).edit().putBoolean(key, value).commit();
	}

	/** Makes MathUtils.random(0, n) give these values, in turn. */
	static void draws(final int... values)
	{
		MathUtils.random = new Random()
		{
			private int next;

			@Override
			public int nextInt(int bound)
			{
				// Ignores bound and throws once values run out, so a test must supply one value
				// per draw.
				return values[next++];
			}
		};
	}
}
