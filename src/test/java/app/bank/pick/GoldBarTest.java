/*
 * Walks the gold handler through its round from bank to furnace and back. It checks that missing
 * gear is fetched first and that bars are taken only with gloves worn.
 */
package app.bank.pick;

import static net.runelite.api.InventoryID.BANK;
import static net.runelite.api.InventoryID.EQUIPMENT;
import static net.runelite.api.InventoryID.INVENTORY;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GoldBarTest extends FurnaceTest
{
	@Test
	void goesRoundTheFurnaceForGoldBars()
	{
		atBank(444);
		// Trace: the ore 444 is withdrawn, then with the bank closed it goes to object 9100. With
		// the bag step active and the ore gone, the walk goes to the dispenser tile. At 28 on
		// varbit 947 the step is object 9092. Carried bars 2357 are deposited at the bank.
		assertEquals("bank [444]", step());
		set(INVENTORY, 12019, 444);
		client.setBankOpen(false);
		assertEquals("object 9100", step());
		context.getCoalBagStep().setActive(true);
		set(INVENTORY, 12019);
		assertEquals("walk WorldPoint(x=1940, y=4962, plane=0)", step());
		context.getCoalBagStep().setActive(false);
		varbit(947, 28);
		assertEquals("object 9092", step());
		varbit(947, 0);
		set(INVENTORY, 12019, 2357);
		client.setBankOpen(true);
		assertEquals("widget BANK_DEPOSIT_INVENTORY", step());
	}

	@Test
	void fetchesMissingGearFirstAndWalksToTheBankForIt()
	{
		atBank(444, 13280, 9795);
		set(EQUIPMENT, 776);
		// Gear order: gloves (either 1580 or 27031), then 13280, then 9795 or 9796, then the
		// gauntlets 776. Each is worn from the inventory once carried. With the bank closed, the
		// step is object 26707.
		assertEquals("bank [1580, 27031]", step());
		set(EQUIPMENT, 1580, 776);
		assertEquals("bank [13280]", step());
		set(INVENTORY, 12019, 13280);
		assertEquals("inventory [13280]", step());
		set(INVENTORY, 12019);
		set(BANK, 444, 9795, 776);
		assertEquals("bank [9795, 9796]", step());
		set(INVENTORY, 12019, 9795);
		assertEquals("inventory [9795, 9796]", step());
		set(EQUIPMENT, 1580);
		set(INVENTORY, 12019);
		set(BANK, 444, 776);
		assertEquals("bank [776]", step());
		client.setBankOpen(false);
		assertEquals("object 26707", step());
	}

	@Test
	void takesBarsFromTheDispenserOnlyWithGlovesWorn()
	{
		atBank(444);
		client.setBankOpen(false);
		varbit(947, 28);
		// Bars are ready at the dispenser, but gloves that are carried rather than worn are put on
		// first.
		assertEquals("object 9092", step());
		set(INVENTORY, 12019, 1580);
		set(EQUIPMENT, 776);
		assertEquals("inventory [1580, 27031]", step());
	}
}
