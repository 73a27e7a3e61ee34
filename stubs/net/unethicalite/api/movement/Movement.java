// Stand-in for the host's movement helpers: walking and turning run on are recorded as actions.
package net.unethicalite.api.movement;

import net.runelite.api.coords.WorldPoint;
import net.runelite.client.plugins.PluginHost;

public class Movement
{
	public static WorldPoint getDestination()
	{
		return PluginHost.client().getDestination();
	}

	public static void setDestination(WorldPoint destination)
	{
		// This only passes act a line; the host's call starts the walk.
		PluginHost.client().act("walk " + destination);
	}

	public static boolean isRunEnabled()
	{
		return PluginHost.client().isRunEnabled();
	}

	public static int getRunEnergy()
	{
		return PluginHost.client().getRunEnergy();
	}

	public static void toggleRun()
	{
		PluginHost.client().act("toggle run");
	}
}
