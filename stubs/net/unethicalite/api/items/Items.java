// Part of the stand-in for the host's item helpers: lookups in one of the client's containers.
package net.unethicalite.api.items;

import java.util.Arrays;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.client.plugins.PluginHost;

final class Items
{
	static Item[] all(InventoryID container)
	{
		// Unchecked here: the host returns null for an unloaded container, so this throws.
		return PluginHost.client().getItemContainer(container).getItems();
	}

	private static Stream<Item> matching(InventoryID container, int... ids)
	{
		return Arrays.stream(all(container)).filter(item -> IntStream.of(ids).anyMatch(id -> id == item.getId()));
	}

	static Item first(InventoryID container, int... ids)
	{
		return matching(container, ids).findFirst().orElse(null);
	}

	static int count(InventoryID container, int... ids)
	{
		return matching(container, ids).mapToInt(Item::getQuantity).sum();
	}
}
