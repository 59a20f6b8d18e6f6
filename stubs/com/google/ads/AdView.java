package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the AdMob SDK's banner: a plain grey view of the banner's size. No network.
 */
public class AdView extends View
{
	private final AdSize size;

	public AdView(Activity activity, AdSize size, String adUnitId)
	{
		super(activity);
		this.size = size;
		setBackgroundColor(Color.DKGRAY);
	}

	public void loadAd()
	{
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		final float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (size.getWidth() * density), (int) (size.getHeight() * density));
	}
}
