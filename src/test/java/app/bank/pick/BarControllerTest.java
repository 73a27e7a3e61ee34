/*
 * Checks how the BarController picks its handler from the settings and when that choice is kept.
 * It also checks that stamina steps at the bank come before any handler's steps. Each expectation
 * is the step string that FurnaceTest.describe builds.
 */
package app.bank.pick;

import static net.runelite.api.InventoryID.INVENTORY;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

class BarControllerTest extends FurnaceTest
{
	@Test
	void picksTheHandlerOfTheBarChosenInTheConfig()
	{
		// Each row is the bar, the hybrid flag and the expected handler class. For a hybrid row,
		// the main bar is set to gold and the row's bar becomes the hybrid choice. Steel with
		// hybrid on gives the same handler as plain gold.
		Object[][] choices = {
			{BarType.GOLD, false, WidgetTargetSelector.class},
			{BarType.STEEL, false, IronBar.class},
			{BarType.MITHRIL, false, MithrilBar.class},
			{BarType.ADAMANTITE, false, AdamantiteTask.class},
			{BarType.RUNITE, false, RuniteBar.class},
			{BarType.MITHRIL, true, MithrilBarAlt.class},
			{BarType.ADAMANTITE, true, AdamantiteAltTask.class},
			{BarType.RUNITE, true, RuniteBarAlt.class},
			{BarType.STEEL, true, WidgetTargetSelector.class}};
		for (Object[] choice : choices)
		{
			// Reset is needed because a handler, once chosen, stays in place until reset (see the
			// next test).
			plugin.getController().reset();
			boolean hybrid = (boolean) choice[1];
			config("barChoice", hybrid ? BarType.GOLD : choice[0]);
			config("hybrid", hybrid);
			config("hybridChoice", choice[0]);
			plugin.getController().updateHandler();
			assertEquals(choice[2], plugin.getController().getHandler().getClass());
		}
	}

	@Test
	void keepsGoldUntilResetAndSwitchesHybridOnTheActiveBar()
	{
		plugin.getController().updateHandler();
		// Changing the bar does not replace the gold handler already chosen; only the update after
		// reset picks RuniteBar.
		config("barChoice", BarType.RUNITE);
		plugin.getController().updateHandler();
		assertInstanceOf(WidgetTargetSelector.class, plugin.getController().getHandler());
		plugin.getController().reset();
		plugin.getController().updateHandler();
		assertInstanceOf(RuniteBar.class, plugin.getController().getHandler());
		config("barChoice", BarType.GOLD);
		config("hybrid", true);
		config("hybridChoice", BarType.STEEL);
		plugin.getController().updateHandler();
		// The hybrid switch turns the active runite handler into its hybrid form; the steel hybrid
		// choice plays no part here.
		assertInstanceOf(RuniteBarAlt.class, plugin.getController().getHandler());
	}

	@Test
	void drinksStaminaAtTheBankBeforeAnyHandler()
	{
		// Bank holds 444, 12629 and 12625, and varbit 25 is set to 0. 12629 is withdrawn before
		// ore 444. Once 12627 is carried, it is used from the inventory.
		atBank(444, 12629, 12625);
		varbit(25, 0);
		assertEquals("bank [12629]", step());
		set(INVENTORY, 12019, 12627);
		assertEquals("inventory [12627]", step());
	}

	@Test
	void staminaStepsDependOnTheEffectAndTheBank()
	{
		atBank(444);
		varbit(25, 0);
		// Trace with only 444 banked. The carried 12019 is used first. A full inventory of 444 is
		// deposited. With varbit 25 at 1, carrying 229 also leads to a deposit. With only 12019
		// carried, the ore is withdrawn. With the bank closed and varbit 25 at 0, the step is
		// object 26707.
		assertEquals("inventory [12019]", step());
		set(INVENTORY, IntStream.generate(() -> 444).limit(28).toArray());
		assertEquals("widget BANK_DEPOSIT_INVENTORY", step());
		varbit(25, 1);
		set(INVENTORY, 12019, 229);
		assertEquals("widget BANK_DEPOSIT_INVENTORY", step());
		set(INVENTORY, 12019);
		assertEquals("bank [444]", step());
		varbit(25, 0);
		client.setBankOpen(false);
		assertEquals("object 26707", step());
	}
}
