/*
 * Fixed value whose name is set once at construction and is not checked, so it may be null.
 */
package com.zensarel.game.mop.data;

/**
 * A quest, known by its name.
 */
public class Quest
{
	private final String name;

	public Quest(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
