// Stand-in for the host's equipment helpers, read from the client's equipment.
package net.unethicalite.api.items;

import net.runelite.api.InventoryID;

public class Equipment
{
	public static boolean contains(int... ids)
	{
		return Items.first(InventoryID.EQUIPMENT, ids) != null;
	}

	public static int getCount(int... ids)
	{
		return Items.count(InventoryID.EQUIPMENT, ids);
	}
}
