// Stand-in for the host's item container: one item a slot.
package net.runelite.api;

import java.util.Arrays;

public class ItemContainer
{
	private final Item[] items;

	public ItemContainer(Item... items)
	{
		this.items = items;
	}

	public Item[] getItems()
	{
		return items;
	}

	public int count(int itemId)
	{
		return Arrays.stream(items).filter(item -> item.getId() == itemId).mapToInt(Item::getQuantity).sum();
	}
}
