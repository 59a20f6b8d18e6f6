package org.andengine.entity.scene;

/**
 * Stand-in for AndEngine's Scene: it only holds one child scene, and draws nothing.
 */
public class Scene
{
	private Scene childScene;

	public void setChildScene(Scene pChildScene)
	{
		// AndEngine also sets this scene as the child's parent; this stub does not.
		childScene = pChildScene;
	}

	public boolean hasChildScene()
	{
		return childScene != null;
	}

	public void clearChildScene()
	{
		childScene = null;
	}
}
