/*
 * Robolectric tests of Facebook sharing through ShareFeed. Each test clears GraphApi's accounts
 * and posts and starts the game, then answers the login screen by hand and checks the posted
 * fields, toasts and reward balance.
 */
package com.zensarel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.easy.facebook.android.apicall.GraphApi;
import com.zensarel.game.activity.RGame;
import com.zensarel.game.ads.ShareFeed;
import com.zensarel.game.mop.data.Quest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest
{
	private RGame game;

	@Before
	public void start() throws Exception
	{
		// These collections are static, so they are cleared before the game starts to keep tests
		// apart.
		GraphApi.accounts.clear();
		GraphApi.posts.clear();
		game = Games.start();
	}

	/** Answers the login screen that the share started; no token when token is null. */
	private void answerLogin(String token, String expiresIn)
	{
		final Intent result = new Intent();
		if (token != null)
		{
			result.putExtra("access_token", token).putExtra("expires_in", expiresIn);
		}
		// A share must have left a pending request, or the null from
		// getNextStartedActivityForResult fails here.
		shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
	}

	@Test
	public void sharePostsAfterLoginAndClaimsTheReward() throws Exception
	{
		GraphApi.accounts.put("ann-token", "Ann");
		ShareFeed.shareLevelUp(5, 30);
		answerLogin("ann-token", "3600");
		// Index 6 is the post's name and index 3 its link, in postToFriend's argument order.
		assertEquals("Ann has reached level 5 in Myth Of Pirates", GraphApi.posts.get(0)[6]);
		assertEquals("https://play.google.com/store/apps/details?id=com.zensarel.game.mop", GraphApi.posts.get(0)[3]);
		assertEquals("Message shared", ShadowToast.getTextOfLatestToast());
		// From the empty default balance of 0, the level share's reward of 30 gives 30, and the
		// quest share then adds 10 for 40.
		assertEquals(30, Games.balance());

		// The saved session posts with no second login.
		ShareFeed.shareQuestComplete(new Quest("Kraken Hunt"), 10);
		assertNull(shadowOf(game).getNextStartedActivityForResult());
		assertTrue(GraphApi.posts.get(1)[7].startsWith("Ann has accomplished the quest: Kraken Hunt."));
		assertEquals(40, Games.balance());

		// Restarting reloads the balance from preferences, so 40 shows that the claims were
		// committed.
		Games.start();
		assertEquals(40, Games.balance());
	}

	@Test
	public void loginBranches() throws Exception
	{
		ShareFeed.shareTreasureFound(10);
		answerLogin(null, null);
		assertTrue(GraphApi.posts.isEmpty());

		// An account the Graph doesn't know, with a session that has expired already.
		ShareFeed.shareItemObtained(20);
		answerLogin("stranger", "-60");
		// GraphApi has no name for this token, so the message is the first-person text with no
		// name in it.
		assertEquals("I've obtained an excellent item in Myth of Pirates", GraphApi.posts.get(0)[6]);

		ShareFeed.shareItemObtained(20);
		// The saved expiry is already past, so this share gets no session and posts nothing; a
		// balance of 20 shows that only the first item share paid out.
		assertEquals("Login Facebook failed!", ShadowToast.getTextOfLatestToast());
		assertEquals(1, GraphApi.posts.size());
		assertEquals(20, Games.balance());
	}
}
