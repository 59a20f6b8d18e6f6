/*
 * AsyncTask that takes its callback as the first execute argument and keeps it in a field, so
 * onPostExecute can reach it.
 */
package com.zensarel.game.mop.util;

import android.os.AsyncTask;

/**
 * Runs a TaskCallback's onExecute in the background and its onComplete on the UI thread.
 */
public class CallbackTask extends AsyncTask<TaskCallback, Void, Void>
{
	private TaskCallback callback;

	@Override
	protected Void doInBackground(TaskCallback... callbacks)
	{
		// Only the first callback is used; an empty argument list throws
		// ArrayIndexOutOfBoundsException.
		callback = callbacks[0];
		callback.onExecute();
		return null;
	}

	@Override
	protected void onPostExecute(Void result)
	{
		callback.onComplete();
	}
}
