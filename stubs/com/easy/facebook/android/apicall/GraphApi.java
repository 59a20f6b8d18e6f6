package com.easy.facebook.android.apicall;

import com.easy.facebook.android.data.User;
import com.easy.facebook.android.facebook.Facebook;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Facebook Graph client: the accounts it knows and the posts it takes stay in
 * memory, for a run to fill and read. No network.
 */
public class GraphApi
{
	/** Access token to the first name of its account. */
	public static final Map<String, String> accounts = new HashMap<String, String>();
	/** Each post's eight fields, in postToFriend's order. */
	public static final List<String[]> posts = new ArrayList<String[]>();

	private final Facebook facebook;

	public GraphApi(Facebook facebook)
	{
		this.facebook = facebook;
	}

	public User getMyAccountInfo() throws Exception
	{
		final String firstName = accounts.get(facebook.getAccessToken());
		if (firstName == null)
		{
			throw new Exception("No account for this access token");
		}
		return new User(firstName);
	}

	public void postToFriend(String friendId, String message, String picture, String link, String caption, String source, String name,
			String description)
	{
		posts.add(new String[] { friendId, message, picture, link, caption, source, name, description });
	}
}
