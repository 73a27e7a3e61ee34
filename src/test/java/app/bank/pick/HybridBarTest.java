/*
 * Checks the hybrid mode, where gold is made until the furnace holds enough coal for the hybrid
 * bar. It also checks the gauntlet, cape and glove rules in that mode. The withdraw count starts
 * at 27 unless a test sets it.
 */
package app.bank.pick;

import static net.runelite.api.InventoryID.BANK;
import static net.runelite.api.InventoryID.EQUIPMENT;
import static net.runelite.api.InventoryID.INVENTORY;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HybridBarTest extends FurnaceTest
{
	@BeforeEach
	void chooseGoldWithMithril()
	{
		config("hybrid", true);
		config("hybridChoice", BarType.MITHRIL);
		atBank(444, 447, 449, 451);
		context.getWithdrawStep().setCount(27);
	}

	@Test
	void makesGoldWhileCoalIsLowAndTheOtherBarOnceItIsIn()
	{
		// Without the cape, the threshold is 26 coal per ore: mithril 52, adamantite 78, runite
		// 104. At the threshold, that ore is withdrawn; one below it, gold ore 444 is withdrawn
		// instead.
		Object[][] bars = {{BarType.MITHRIL, 447, 2}, {BarType.ADAMANTITE, 449, 3}, {BarType.RUNITE, 451, 4}};
		for (Object[] bar : bars)
		{
			config("hybridChoice", bar[0]);
			varbit(949, 26 * (int) bar[2]);
			assertEquals("bank [" + bar[1] + "]", step());
			varbit(949, 26 * (int) bar[2] - 1);
			assertEquals("bank [444]", step());
		}
		set(INVENTORY, 12019, 444);
		// Once gold ore is carried, the step is object 9100.
		assertEquals("object 9100", step());
	}

	@Test
	void needs27CoalPerOreWithTheCapeWorn()
	{
		varbit(949, 53);
		set(EQUIPMENT, 1580, 776, 9795);
		// With 9795 worn, the threshold rises to 27 per ore, so 53 still gives gold and 54 gives
		// mithril.
		assertEquals("bank [444]", step());
		varbit(949, 54);
		assertEquals("bank [447]", step());
	}

	@Test
	void wearsTheGauntletsForGoldOre()
	{
		set(EQUIPMENT, 1580);
		set(INVENTORY, 12019, 776, 444);
		// Carried gauntlets 776 are worn before anything else, even before gloves when nothing is
		// worn. If 776 is neither carried nor worn, it is withdrawn.
		assertEquals("inventory [776]", step());
		set(EQUIPMENT);
		set(INVENTORY, 12019, 1580, 776);
		assertEquals("inventory [776]", step());
		set(INVENTORY, 12019, 1580);
		assertEquals("bank [776]", step());
	}

	@Test
	void wearsTheGauntletsBeforeFetchingGoldOreWhileCoalIsLow()
	{
		set(EQUIPMENT, 1580);
		set(INVENTORY, 12019, 776);
		context.getWithdrawStep().setCount(0);
		// The gauntlets come first even with an empty bag. Once they are worn and the count is 27,
		// gold ore is withdrawn.
		assertEquals("inventory [776]", step());
		set(EQUIPMENT, 1580, 776);
		set(INVENTORY, 12019);
		context.getWithdrawStep().setCount(27);
		assertEquals("bank [444]", step());
	}

	@Test
	void fetchesTheMaxCapeFromTheBank()
	{
		set(BANK, 13280);
		assertEquals("bank [13280]", step());
		client.setBankOpen(false);
		// As in the gold round, 13280 is withdrawn at the bank, object 26707 is the step when the
		// bank is closed, and 13280 is worn once carried.
		assertEquals("object 26707", step());
		set(INVENTORY, 12019, 13280);
		assertEquals("inventory [13280]", step());
	}

	@Test
	void takesBarsFromTheDispenserOnlyWithGlovesWorn()
	{
		client.setBankOpen(false);
		context.getWithdrawStep().setCount(0);
		varbit(947, 28);
		assertEquals("object 9092", step());
		set(INVENTORY, 12019, 1580);
		set(EQUIPMENT, 776);
		// With bars at the dispenser, carried gloves are worn before object 9092 is used.
		assertEquals("inventory [1580, 27031]", step());
	}
}
