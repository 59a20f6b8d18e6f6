/*
 * Mutable balance that DataManager seeds from Prefs under BALANCE_KEY; claim grows it and can
 * commit the new total back.
 */
package com.zensarel.game.mop.data;

import com.zensarel.game.mop.util.Prefs;

/**
 * The player's reward balance.
 */
public class Rewards
{
	static final String BALANCE_KEY = "rewards";
	private int balance;

	Rewards(int balance)
	{
		this.balance = balance;
	}

	public int getBalance()
	{
		return balance;
	}

	/** Adds amount and bonus to the balance, and saves it when save is true. */
	public void claim(int amount, int bonus, boolean save)
	{
		// The sum wraps negative past Integer.MAX_VALUE, as int addition does, and a negative
		// amount or bonus lowers the balance.
		balance += amount + bonus;
		if (save)
		{
			Prefs.putInt(BALANCE_KEY, balance, true);
		}
	}
}
