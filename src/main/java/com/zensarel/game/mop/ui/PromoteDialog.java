/*
 * Shared singleton promo scene. show decodes an asset image, attaches this dialog as the given
 * scene's child and remembers that parent, the store link and the callback. An image touch opens
 * the link and then closes; a close touch closes and then runs the callback. close clears the
 * parent field, so each touch needs a successful show before it.
 */
package com.zensarel.game.mop.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zensarel.game.activity.RGame;

import org.andengine.entity.scene.Scene;
import org.andengine.util.call.Callback;

import java.io.IOException;
import java.io.InputStream;

/**
 * The in-game promotion of another app: its image over a scene, as that scene's child scene.
 * Tapping the image opens the app in the store; tapping close dismisses it.
 */
public class PromoteDialog extends Scene
{
	private static PromoteDialog instance;

	private Scene parentScene;
	private Bitmap image;
	private String marketUri;
	private Callback<Void> callback;

	public static PromoteDialog getInstance()
	{
		if (instance == null)
		{
			instance = new PromoteDialog();
		}
		return instance;
	}

	/** Says false, showing nothing, when the scene has a promo open or the image can't be opened. */
	public boolean show(Scene scene, String imagePath, String marketUri, Callback<Void> callback)
	{
		// Only one promo per scene: a scene that already holds any child scene, this dialog
		// included, is refused before the asset is even opened.
		if (scene.hasChildScene())
		{
			return false;
		}
		try (InputStream in = RGame.getInstance().getAssets().open(imagePath))
		{
			image = BitmapFactory.decodeStream(in);
		}
		catch (IOException e)
		{
			return false;
		}
		scene.setChildScene(this);
		parentScene = scene;
		this.marketUri = marketUri;
		this.callback = callback;
		return true;
	}

	public void onImageTouched()
	{
		RGame.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)));
		close();
	}

	public void onCloseTouched()
	{
		close();
		// The callback may be null, and only the close touch runs it; the image touch closes
		// without calling it.
		if (callback != null)
		{
			callback.onCallback(null);
		}
	}

	private void close()
	{
		parentScene.clearChildScene();
		parentScene = null;
		image = null;
	}
}
