package com.easy.facebook.android.data;

/**
 * Stand-in for the Facebook library's user.
 */
public class User
{
	private String first_name;

	public User(String firstName)
	{
		first_name = firstName;
	}

	public String getFirst_name()
	{
		return first_name;
	}
}
