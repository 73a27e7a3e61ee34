// Stand-in for the host's inventory helpers, read from the client's inventory: 28 slots.
package net.unethicalite.api.items;

import net.runelite.api.InventoryID;
import net.runelite.api.Item;

public class Inventory
{
	private static final int SLOTS = 28;

	public static boolean contains(int... ids)
	{
		return getFirst(ids) != null;
	}

	public static int getCount(int... ids)
	{
		return Items.count(InventoryID.INVENTORY, ids);
	}

	public static int getFreeSlots()
	{
		return SLOTS - Items.all(InventoryID.INVENTORY).length;
	}

	public static boolean isFull()
	{
		return getFreeSlots() == 0;
	}

	public static Item getFirst(int... ids)
	{
		return Items.first(InventoryID.INVENTORY, ids);
	}
}
