/*
 * Runnable that asks its FBGame to log in or load a saved Facebook session.
 */
package com.zensarel.game.activity;

class FBConnectRunner implements Runnable
{
	final FBGame game;

	FBConnectRunner(FBGame game)
	{
		this.game = game;
	}

	@Override
	public void run()
	{
		game.loginOrLoadFacebook();
	}
}
