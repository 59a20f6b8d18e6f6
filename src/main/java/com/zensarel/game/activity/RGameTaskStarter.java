/*
 * Runnable that executes a CallbackTask with its stored TaskCallback.
 */
package com.zensarel.game.activity;

import com.zensarel.game.mop.util.CallbackTask;
import com.zensarel.game.mop.util.TaskCallback;

class RGameTaskStarter implements Runnable
{
	final RGame game;
	private final TaskCallback callback;

	RGameTaskStarter(RGame game, TaskCallback callback)
	{
		this.game = game;
		this.callback = callback;
	}

	@Override
	public void run()
	{
		// A fresh task is built on every run, so the same starter can be run more than once.
		new CallbackTask().execute(callback);
	}
}
