/*
 * Fixed holder of the player's Rewards, which can only be built inside the data package, as
 * DataManager.load does.
 */
package com.zensarel.game.mop.data;

/**
 * The player's saved state.
 */
public class Profile
{
	private final Rewards rewards;

	Profile(Rewards rewards)
	{
		this.rewards = rewards;
	}

	public Rewards getRewards()
	{
		return rewards;
	}
}
