package com.easy.facebook.android.facebook;

/**
 * Stand-in for the Facebook login library's listener.
 */
public interface LoginListener
{
	void loginSuccess(Facebook facebook);

	void loginFail();

	void logoutSuccess();
}
