/*
 * Receiver with one handler for int values and one for string values.
 */
package com.zensarel.game.ads;

public interface ValueListener
{
	void onIntValue(int pInt);

	void onStringValue(String pString);
}
