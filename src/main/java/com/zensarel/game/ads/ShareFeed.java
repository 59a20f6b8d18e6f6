/*
 * Builds share texts for game events and hands them, with a reward level, to
 * RGame.shareWithFriends.
 */
package com.zensarel.game.ads;

import com.zensarel.game.activity.RGame;
import com.zensarel.game.mop.data.Quest;

public class ShareFeed
{
	private static final String QUEST_COMPLETED_FORMAT = "%s completed a quest in Myth of Pirates.";
	private static final String QUEST_ACCOMPLISHED_FORMAT = "%s accomplished the quest: %s. The fantastic journey awaits you too in Myth of Pirates.";
	private static final String LEVEL_REACHED_FORMAT = "%s reached level %d in Myth Of Pirates";
	private static final String UNLOCK_FORMAT = "%s unlocked some cool things as well. Take a look at Myth of Pirates to became the master of the seas.";
	private static final String TREASURE_FOUND_TITLE = "An amazing pirate treasure has been found in Myth of Pirates";
	private static final String ITEM_OBTAINED_FORMAT = "%s obtained an excellent item in Myth of Pirates";
	private static final String SAIL_DESCRIPTION = "Sail your ship cross the oceans in search for amazing treasures in order to become the new master of the seas in Myth of Pirates.";

	public static void shareTreasureFound(int value)
	{
		RGame.getInstance().shareWithFriends(TREASURE_FOUND_TITLE, SAIL_DESCRIPTION, value);
	}

	public static void shareLevelUp(int level, int value)
	{
		// Passing "%s" as the first argument fills in the level but keeps a %s, which postShare
		// later replaces with the user text. Level 7 gives "%s reached level 7 in Myth Of
		// Pirates".
		RGame.getInstance().shareWithFriends(String.format(LEVEL_REACHED_FORMAT, "%s", level), UNLOCK_FORMAT, value);
	}

	public static void shareQuestComplete(Quest quest, int value)
	{
		// The same step fills in the quest name now and leaves a %s for the user text.
		RGame.getInstance().shareWithFriends(QUEST_COMPLETED_FORMAT, String.format(QUEST_ACCOMPLISHED_FORMAT, "%s", quest.getName()), value);
	}

	public static void shareItemObtained(int value)
	{
		RGame.getInstance().shareWithFriends(ITEM_OBTAINED_FORMAT, SAIL_DESCRIPTION, value);
	}
}
