/*
 * Adapts TaskCallback events to RGame by forwarding execute and complete to onTaskExecute and
 * onTaskComplete.
 */
package com.zensarel.game.activity;

import com.zensarel.game.mop.util.TaskCallback;

class RGameCallback implements TaskCallback
{
	final RGame game;

	RGameCallback(RGame game)
	{
		this.game = game;
	}

	@Override
	public void onExecute()
	{
		game.onTaskExecute();
	}

	@Override
	public void onComplete()
	{
		game.onTaskComplete();
	}
}
