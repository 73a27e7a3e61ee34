/*
 * Counts inventory items through the RuneLite client, caching the last non-null inventory
 * container, and tracks changes against a snapshot of stacks. refresh copies the current items,
 * getDeficit and hasDeficit compare live counts with that copy, and reset drops both. The counting
 * methods read the cached container, so the inventory must have been available at least once since
 * creation or reset.
 */
package app.bank.pick;

import java.util.Arrays;
import java.util.stream.IntStream;

import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.ItemContainer;

public class ItemCounter
{
	private static int[] constants;
	
	static {
		initConstants();
	}

	// Inventory size, array indices and the item ids that are not counted as occupying a slot
	private static void initConstants()
	{
		// Entry 2 is the 28-slot inventory size; entries 4, 5, 7, 9, 11, 13 and the odd entries 15
		// to 25 are the twelve ids that countMissingItems ignores.
		constants = new int[26];
		constants[0] = 0;
		constants[1] = " ".length();
		constants[2] = 28;
		constants[3] = 12;
		constants[4] = 2351;
		constants[5] = 2359;
		constants[6] = "  ".length();
		constants[7] = 2361;
		constants[8] = "   ".length();
		constants[9] = 2363;
		constants[10] = 0xB5 ^ 0xB1;
		constants[11] = 2357;
		constants[12] = 5;
		constants[13] = 2353;
		constants[14] = 6;
		constants[15] = 440;
		constants[16] = 7;
		constants[17] = 447;
		constants[18] = 8;
		constants[19] = 449;
		constants[20] = 9;
		constants[21] = 451;
		constants[22] = 10;
		constants[23] = 444;
		constants[24] = 11;
		constants[25] = 453;
	}

	private static boolean isNonZero(int value)
	{
		return value != 0;
	}

	private static boolean isEqual(int left, int right)
	{
		return left == right;
	}

	private static boolean isNotNull(Object value)
	{
		return value != null;
	}

	private static boolean isLess(int left, int right)
	{
		return left < right;
	}

	private ItemContainer container;
	/**
	 * Empty until refresh, so findQuantity returns 0 and getDeficit equals the live count.
	 */
	private Item[] items = new Item[constants[0]];
	@Inject
	private Client client;
	
	public boolean containsAny(int... itemIds)
	{
		return (!!isPositive(countItems(itemIds)));
	}
	
	public boolean hasFreeSlots()
	{
		return (!!isPositive(countFreeSlots()));
	}
	
	public int getDeficit(int itemId)
	{
		// Live count minus the snapshot quantity; for example, 5 in the snapshot and 12 now gives
		// 7, and a drop gives a negative value.
		return countItems(new int[] { itemId }) - findQuantity(itemId);
	}
	
	public void reset()
	{
		this.container = null;
		this.items = new Item[constants[0]];
	}
	
	public int countItems(int... itemIds)
	{
		loadInventory();
		int count = constants[0];
		int[] ids = itemIds;
		int length = ids.length;
		int index = constants[0];
		while (isLess(index, length))
		{
			int itemId = ids[index];
			count += this.container.count(itemId);
			++index;
		}
		return count;
	}
	
	public int countMissingItems()
	{
		loadInventory();
		// Starts from 28 and subtracts each slot holding a positive quantity of an id outside the
		// ignored list; with 10 ignored-item slots, 5 other slots and 13 empty slots, the result
		// is 23.
		int count = constants[2];
		int[] ignoredIds = new int[] { constants[4], constants[5], constants[7], constants[9], constants[11], constants[13],
				constants[15], constants[17], constants[19], constants[21], constants[23], constants[25] };
		for (Item item : this.container.getItems())
		{
			if (isNonZero(IntStream.of(ignoredIds).noneMatch(id -> isEqual(id, item.getId())) ? 1 : 0) && isPositive(item.getQuantity()))
			{
				count--;
			}
		}
		return count;
	}
	
	public int countFreeSlots()
	{
		loadInventory();
		int count = constants[2];
		Item[] containerItems;
		int length = (containerItems = this.container.getItems()).length;
		int index = constants[0];
		while (isLess(index, length))
		{
			Item item = containerItems[index];
			if ((boolean) isPositive(item.getQuantity()))
			{
				count--;
			}
			++index;
		}
		return count;
	}
	
	private int findQuantity(int itemId)
	{
		// Takes the quantity of the first matching stack only, not the sum of all stacks with that
		// id.
		return Arrays.stream(this.items)
				.filter(item -> isEqual(item.getId(), itemId))
				.findFirst().map(Item::getQuantity).orElse(constants[0]);
	}
	
	private void loadInventory()
	{
		ItemContainer container = this.client.getItemContainer(InventoryID.INVENTORY);
		// A null container leaves the previously cached one in place rather than clearing it.
		if (!!isNotNull(container))
		{
			this.container = container;
		}
	}
	
	public boolean hasDeficit(int itemId)
	{
		return !!isNonZero(getDeficit(itemId));
	}
	
	private static boolean isPositive(int value)
	{
		return value > 0;
	}
	
	public void refresh()
	{
		loadInventory();
		if (!!isNotNull(this.container))
		{
			this.items = this.container.getItems().clone();
		}
	}
}
