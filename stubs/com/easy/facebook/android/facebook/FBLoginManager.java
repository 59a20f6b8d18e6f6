package com.easy.facebook.android.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * Stand-in for the Facebook login library's manager (a sign-in service): login asks for the login
 * screen's result, and the session is saved in the activity's preferences. No network.
 */
public class FBLoginManager
{
	public static final String ACTION_LOGIN = "com.easy.facebook.android.LOGIN";
	public static final int LOGIN_REQUEST = 1;

	private final Activity activity;
	private final int layout;
	private final String appId;
	private final String[] permissions;
	private final SharedPreferences saved;

	public FBLoginManager(Activity activity, int layout, String appId, String[] permissions)
	{
		this.activity = activity;
		this.layout = layout;
		this.appId = appId;
		this.permissions = permissions;
		saved = activity.getSharedPreferences("facebook", Context.MODE_PRIVATE);
	}

	public void login()
	{
		activity.startActivityForResult(new Intent(ACTION_LOGIN).putExtra("layout", layout).putExtra("app_id", appId)
				.putExtra("permissions", permissions), LOGIN_REQUEST);
	}

	/** Saves the token and its expiry, given in seconds from now. */
	public void loginSuccess(Intent data)
	{
		final String token = data.getStringExtra("access_token");
		final long expires = System.currentTimeMillis() + 1000 * Long.parseLong(data.getStringExtra("expires_in"));
		saved.edit().putString("access_token", token).putLong("expires", expires).apply();
		((LoginListener) activity).loginSuccess(new Facebook(token));
	}

	public boolean existsSavedFacebook()
	{
		return saved.contains("access_token");
	}

	public void loadFacebook()
	{
		if (saved.getLong("expires", 0) < System.currentTimeMillis())
		{
			((LoginListener) activity).loginFail();
		}
		else
		{
			((LoginListener) activity).loginSuccess(new Facebook(saved.getString("access_token", null)));
		}
	}

	public void displayToast(String text)
	{
		Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
	}
}
