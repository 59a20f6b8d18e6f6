/*
 * Game activity that binds Prefs on creation and then, on the UI thread, starts its start-up task.
 * The task's background step loads the saved profile and its completion sets up ads, with
 * getInstance giving access to the activity.
 */
package com.zensarel.game.activity;

import android.os.Bundle;

import com.zensarel.game.ads.AdManager;
import com.zensarel.game.ads.PlatformInfo;
import com.zensarel.game.mop.data.DataManager;
import com.zensarel.game.mop.util.Prefs;

/**
 * The game's activity: loads the saved data in the background, then sets up the ads.
 */
public class RGame extends FBGame
{
	/**
	 * Set in onCreate, so it is null until the first activity is created and is afterwards the
	 * most recently created one.
	 */
	private static RGame instance;

	public static RGame getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate(Bundle pSavedInstanceState)
	{
		super.onCreate(pSavedInstanceState);
		instance = this;
		// Bound before the start task is started, because DataManager.load reads Prefs, and Prefs
		// has no store until bind has run.
		Prefs.bind(this);
		runOnUiThread(new RGameTaskStarter(this, new RGameCallback(this)));
	}

	void onTaskExecute()
	{
		DataManager.getInstance().load();
	}

	void onTaskComplete()
	{
		AdManager.initAds(this);
	}

	/** The store this build is for. */
	public int getPlatform()
	{
		return PlatformInfo.PLATFORM_GOOGLE;
	}
}
