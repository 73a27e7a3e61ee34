// Stand-in for a game object of the host's scene.
package net.runelite.api;

import lombok.AllArgsConstructor;
import lombok.Getter;
import net.runelite.client.plugins.PluginHost;

@Getter
@AllArgsConstructor
public class GameObject
{
	private final int id;

	public void interact(int action)
	{
		PluginHost.client().act("object " + id + " action " + action);
	}
}
