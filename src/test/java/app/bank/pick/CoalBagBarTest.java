/*
 * Checks the coal-bag handlers for steel through runite. Coal in the furnace is read from varbit
 * 949 and the bag count from the withdraw step. Ore is fetched once the coal is in, the bag is
 * filled and emptied, and bars are collected.
 */
package app.bank.pick;

import static net.runelite.api.InventoryID.EQUIPMENT;
import static net.runelite.api.InventoryID.INVENTORY;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CoalBagBarTest extends FurnaceTest
{
	@BeforeEach
	void chooseMithril()
	{
		config("barChoice", BarType.MITHRIL);
		// The bank holds 447, 453, 12019 and 1580, and the bag 12019 is carried with only 1580
		// worn.
		atBank(447, 453, 12019, 1580);
		set(EQUIPMENT, 1580);
	}

	@Test
	void withdrawsTheOreOfEachBarOnceTheFurnaceHasItsCoal()
	{
		context.getWithdrawStep().setCount(27);
		Object[][] bars = {{BarType.STEEL, 440, 1}, {BarType.MITHRIL, 447, 2}, {BarType.ADAMANTITE, 449, 3}, {BarType.RUNITE, 451, 4}};
		for (Object[] bar : bars)
		{
			config("barChoice", bar[0]);
			// The coal varbit is set to exactly 27 per ore: steel 27, mithril 54, adamantite 81,
			// runite 108. At that amount the bar's own ore (440 to 451) is withdrawn.
			varbit(949, 27 * (int) bar[2]);
			assertEquals("bank [" + bar[1] + "]", step());
		}
	}

	@Test
	void needsTheCoalBagAndGlovesBeforeAnything()
	{
		set(INVENTORY);
		set(EQUIPMENT);
		// With nothing carried or worn, 12019 and 24480 are withdrawn first, then 1580 and 27031.
		// With the bank closed, the step is object 26707. Gloves 1580 carried are worn from the
		// inventory.
		assertEquals("bank [12019, 24480]", step());
		set(INVENTORY, 12019);
		assertEquals("bank [1580, 27031]", step());
		client.setBankOpen(false);
		assertEquals("object 26707", step());
		set(INVENTORY, 12019, 1580);
		assertEquals("inventory [1580, 27031]", step());
	}

	@Test
	void fillsTheBagThenTakesCoalUntil27PerOreAreIn()
	{
		varbit(949, 53);
		// At 53 coal, one short of 54 for mithril, an empty bag is used first. At a count of 27,
		// coal 453 is withdrawn. Carried ore is deposited while coal is still short. At 54, the
		// step moves to object 9100.
		assertEquals("inventory [12019, 24480]", step());
		context.getWithdrawStep().setCount(27);
		assertEquals("bank [453]", step());
		set(INVENTORY, 12019, 447);
		assertEquals("widget BANK_DEPOSIT_INVENTORY", step());
		varbit(949, 54);
		assertEquals("object 9100", step());
	}

	@Test
	void awayFromTheBankEmptiesTheBagThenCollectsTheBars()
	{
		client.setBankOpen(false);
		varbit(949, 54);
		context.getWithdrawStep().setCount(27);
		// Away from the bank, a full bag is used first. While the coal bag step is active, the
		// walk goes to the dispenser tile. With both cleared the step is object 26707, and once
		// varbit 944 reads 27 it is object 9092.
		assertEquals("inventory [12019, 24480]", step());
		context.getCoalBagStep().setActive(true);
		assertEquals("walk WorldPoint(x=1940, y=4962, plane=0)", step());
		context.getCoalBagStep().setActive(false);
		context.getWithdrawStep().setCount(0);
		assertEquals("object 26707", step());
		varbit(944, 27);
		assertEquals("object 9092", step());
	}
}
