// Stand-in for the host's bank helpers, read from the client's bank container.
package net.unethicalite.api.items;

import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.client.plugins.PluginHost;

public class Bank
{
	public enum WithdrawMode
	{
		DEFAULT
	}

	public static boolean isOpen()
	{
		return PluginHost.client().isBankOpen();
	}

	public static boolean contains(int... ids)
	{
		return getFirst(ids) != null;
	}

	public static Item getFirst(int... ids)
	{
		return Items.first(InventoryID.BANK, ids);
	}

	public static void withdrawAll(int id, WithdrawMode mode)
	{
		// The mode is ignored here, unlike the host's, which uses it to choose noted or item
		// withdrawal.
		PluginHost.client().act("withdraw-all " + id);
	}

	// The inventory as the open bank shows it
	public static class Inventory
	{
		public static Item getFirst(int... ids)
		{
			return Items.first(InventoryID.INVENTORY, ids);
		}
	}
}
