package org.andengine.util.call;

/**
 * Stand-in for AndEngine's Callback.
 */
public interface Callback<T>
{
	void onCallback(T pCallbackValue);
}
