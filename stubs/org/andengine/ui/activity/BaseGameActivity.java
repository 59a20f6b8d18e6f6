package org.andengine.ui.activity;

import android.app.Activity;

/**
 * Stand-in for AndEngine's game activity: a plain Activity, with no engine or renderer.
 */
public abstract class BaseGameActivity extends Activity
{
}
