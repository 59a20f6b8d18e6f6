/*
 * Checks start-up order: a balance of 70 stored under the rewards key before launch is what the
 * loaded profile shows, the activity is the registered instance, and the ad setup has added a
 * banner and started Heyzap.
 */
package com.zensarel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.preference.PreferenceManager;

import com.heyzap.sdk.ads.HeyzapAds;
import com.zensarel.game.activity.RGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void startLoadsSavedDataThenSetsUpAds() throws Exception
	{
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("rewards", 70).commit();
		final RGame game = Games.start();
		assertEquals(game, RGame.getInstance());
		assertEquals(70, Games.balance());
		assertNotNull(Games.banner(game));
		assertEquals(game, HeyzapAds.startedWith);
	}
}
