// Stand-in for the host's item: an id and a quantity in one container slot.
package net.runelite.api;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;
import net.runelite.client.plugins.PluginHost;

@Getter
@AllArgsConstructor
public class Item
{
	private final int id;
	private final int quantity;

	public void interact(String... actions)
	{
		// This only passes act a text line, where the host's interact runs a menu action.
		PluginHost.client().act("item " + id + " " + Arrays.toString(actions));
	}
}
