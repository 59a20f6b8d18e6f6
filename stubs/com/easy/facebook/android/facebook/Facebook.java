package com.easy.facebook.android.facebook;

/**
 * Stand-in for the Facebook login library's session: its access token.
 */
public class Facebook
{
	private final String accessToken;

	public Facebook(String accessToken)
	{
		this.accessToken = accessToken;
	}

	public String getAccessToken()
	{
		return accessToken;
	}
}
