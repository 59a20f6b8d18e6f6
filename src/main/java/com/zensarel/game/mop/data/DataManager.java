/*
 * Process-wide singleton holding the profile. load rebuilds the profile from the reward balance
 * saved in Prefs, or 0 if none is saved, so getProfile gives null until load has run.
 */
package com.zensarel.game.mop.data;

import com.zensarel.game.mop.util.Prefs;

/**
 * Holds the player's profile, read from the saved game data by load.
 */
public class DataManager
{
	private static final DataManager instance = new DataManager();
	private Profile profile;

	public static DataManager getInstance()
	{
		return instance;
	}

	public Profile getProfile()
	{
		return profile;
	}

	public void load()
	{
		profile = new Profile(new Rewards(Prefs.getInt(Rewards.BALANCE_KEY, 0)));
	}
}
