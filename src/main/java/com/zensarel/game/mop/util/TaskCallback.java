/*
 * Whatever is in onExecute runs off the UI thread under CallbackTask, so views belong in
 * onComplete.
 */
package com.zensarel.game.mop.util;

/**
 * Work for a CallbackTask: onExecute in the background, then onComplete on the UI thread.
 */
public interface TaskCallback
{
	void onExecute();

	void onComplete();
}
