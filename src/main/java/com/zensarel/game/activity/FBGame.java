/*
 * Activity base that posts a share message to Facebook for a game event and then claims a reward.
 * shareWithFriends stores the title and message formats and the reward level in fields, then
 * queues an FBConnectRunner on the UI thread. That runner loads a saved session or starts a login.
 * loginSuccess keeps the session and calls postShare, which reads the stored fields.
 * onActivityResult hands a returned access token to the login manager.
 */
package com.zensarel.game.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;

import com.easy.facebook.android.apicall.GraphApi;
import com.easy.facebook.android.data.User;
import com.easy.facebook.android.facebook.FBLoginManager;
import com.easy.facebook.android.facebook.Facebook;
import com.easy.facebook.android.facebook.LoginListener;
import com.zensarel.game.ads.AdManager;
import com.zensarel.game.mop.R;
import com.zensarel.game.mop.data.DataManager;

import org.andengine.ui.activity.BaseGameActivity;

public abstract class FBGame extends BaseGameActivity implements LoginListener
{
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private static final String SHARE_ICON_URL = "http://studio.example/wp-content/uploads/2013/05/mythofpirates_icon.png";
	private static final String SHARE_CAPTION = "Play it now!";

	private FBLoginManager loginManager;
	private Facebook facebook;
	private String shareTitleFormat;
	private String shareMessageFormat;
	private int shareLevel;

	private void postShare()
	{
		if (facebook != null)
		{
			GraphApi graphApi = new GraphApi(facebook);

			String linkText;

			try
			{
				User user = graphApi.getMyAccountInfo();
				linkText = user.getFirst_name() + " has";
			}
			catch (Exception e)
			{
				e.printStackTrace();
				linkText = "I've";
			}

			try
			{

				String storeUrl = AdManager.getStoreWebUrl(RGame.getInstance().getPlatform(), getPackageName());

				graphApi.postToFriend("", null, SHARE_ICON_URL, storeUrl, SHARE_CAPTION, storeUrl,
						String.format(shareTitleFormat, linkText), String.format(shareMessageFormat, linkText));
				loginManager.displayToast("Message shared");
				// The reward claim has its own catch, so a failed claim never reports the already
				// posted message as a failed share.
				try
				{
					DataManager.getInstance().getProfile().getRewards().claim(shareLevel, 0, true);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			catch (Exception e)
			{
				loginManager.displayToast("Failed to share message");
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent)
	{
		super.onActivityResult(requestCode, resultCode, intent);
		if (intent != null)
		{
			final String expires_in = intent.getStringExtra("expires_in");
			final String access_token = intent.getStringExtra("access_token");
			// Only a result carrying both an expiry and an access token is passed on as a login
			// success; any other result is ignored here.
			if ((expires_in != null) && (access_token != null))
			{
				loginManager.loginSuccess(intent);
			}
		}
	}

	void loginOrLoadFacebook()
	{
		if (loginManager.existsSavedFacebook())
		{
			loginManager.loadFacebook();
		}
		else
		{
			loginManager.login();
		}
	}

	public void shareWithFriends(String titleFormat, String messageFormat, int level)
	{
		shareTitleFormat = titleFormat;
		shareMessageFormat = messageFormat;
		shareLevel = level;

		// The fields must be set before the runner is queued, since postShare reads them only
		// after login completes.
		this.runOnUiThread(new FBConnectRunner(this));
	}

	@Override
	public void loginFail()
	{
		loginManager.displayToast("Login Facebook failed!");
	}

	@Override
	public void loginSuccess(Facebook facebook)
	{
		this.facebook = facebook;

		postShare();
	}

	@Override
	public void logoutSuccess()
	{
		loginManager.displayToast("Logout success!");
	}

	@Override
	public void onCreate(Bundle pSavedInstanceState)
	{
		super.onCreate(pSavedInstanceState);
		final String[] permissions = { "publish_actions" };
		// Init Facebook login manager
		loginManager = new FBLoginManager(this, R.layout.activity_mp, APP_ID, permissions);

		facebook = null;
		shareTitleFormat = "";
		shareMessageFormat = "";
		shareLevel = 0;
		// From API 11 upward, permitAll lets this thread do network and disk work without
		// StrictMode penalties.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
		{
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
	}
}
