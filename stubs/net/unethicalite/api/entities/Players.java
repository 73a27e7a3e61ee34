// Stand-in for the host's player helper.
package net.unethicalite.api.entities;

import net.runelite.api.Player;
import net.runelite.client.plugins.PluginHost;

public class Players
{
	public static Player getLocal()
	{
		return PluginHost.client().getLocalPlayer();
	}
}
