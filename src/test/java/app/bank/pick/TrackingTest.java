/*
 * Checks what SelectionContext and its withdraw step track: bag capacity from worn gear, the coal
 * bag step's active flag, and the coal count as it rises and falls.
 */
package app.bank.pick;

import static net.runelite.api.InventoryID.EQUIPMENT;
import static net.runelite.api.InventoryID.INVENTORY;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

class TrackingTest extends FurnaceTest
{
	@Test
	void tracksTheBagCapacityAndTheOreInTheFurnaceEachTick()
	{
		tick();
		assertEquals(27, context.getWithdrawStep().getCapacity());
		set(EQUIPMENT, 9796);
		tick();
		// Capacity is 27 by default and 36 with 9796 worn.
		assertEquals(36, context.getWithdrawStep().getCapacity());
		assertFalse(context.getCoalBagStep().isActive());
		set(INVENTORY, 447);
		tick();
		// Carrying ore 447 makes the step active, and it stays active after the inventory empties.
		// It is cleared only when varbit 944 reads 27.
		assertTrue(context.getCoalBagStep().isActive());
		set(INVENTORY);
		tick();
		assertTrue(context.getCoalBagStep().isActive());
		varbit(944, 27);
		tick();
		assertFalse(context.getCoalBagStep().isActive());
	}

	@Test
	void countsCoalIntoAndOutOfTheBagWithinItsCapacity()
	{
		InventoryCounter bag = context.getWithdrawStep();
		set(INVENTORY, IntStream.generate(() -> 453).limit(20).toArray());
		bag.updateCount();
		assertEquals(20, bag.getCount());
		bag.updateCount();
		// Each update adds the carried coal, up to capacity: 20, then 20 + 20 capped at 27. Free
		// slots are taken off: 20 coal in 28 slots leave 8 free, and 27 - 8 = 19. An empty
		// inventory gives 27 - 28, which is held at 0.
		assertEquals(27, bag.getCount());
		bag.refreshFromFreeSlots();
		assertEquals(19, bag.getCount());
		set(INVENTORY);
		bag.refreshFromFreeSlots();
		assertEquals(0, bag.getCount());
		client.setBankOpen(true);
		bag.updateCount();
		// With the bank open, an update fills the bag to full and a refresh empties it.
		assertTrue(bag.isFull());
		bag.refreshFromFreeSlots();
		assertTrue(bag.isEmpty());
	}
}
