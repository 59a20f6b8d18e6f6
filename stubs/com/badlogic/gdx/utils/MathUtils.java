package com.badlogic.gdx.utils;

/**
 * Hands on to libGDX's MathUtils, which the gdx jar keeps in com.badlogic.gdx.math.
 */
public final class MathUtils
{
	/** A number from start to end, both included. */
	public static int random(int start, int end)
	{
		return com.badlogic.gdx.math.MathUtils.random(start, end);
	}
}
