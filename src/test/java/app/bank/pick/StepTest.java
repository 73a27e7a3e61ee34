/*
 * Runs each kind of step on its own and checks the action each one records. Steps fail and record
 * nothing when their target is missing. Far walks wait, but item use goes on during them.
 * Gauntlets are worn from the inventory, and run is toggled at 25 energy.
 */
package app.bank.pick;

import static net.runelite.api.InventoryID.BANK;
import static net.runelite.api.InventoryID.INVENTORY;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.runelite.api.GameObject;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameObjectSpawned;
import org.junit.jupiter.api.Test;

class StepTest extends FurnaceTest
{
	/**
	 * Its fields are used as sample steps. The recorded actions show goldOreWidget withdrawing
	 * 444, grabWidget clicking the deposit button, statusWidget using object 9100 and moveWidget
	 * walking to the dispenser tile.
	 */
	private final BarTypeBase steps = new WidgetTargetSelector();

	@Test
	void carriesOutEachKindOfStep()
	{
		// The spawn puts object 9100 in the registry, which the object step needs.
		host.post(new GameObjectSpawned(new GameObject(9100)));
		atBank(444);
		varbit(25, 0);
		set(INVENTORY, 12019, 12631);
		DefaultStepTask task = new DefaultStepTask(plugin);
		for (SelectionResult step : List.of(steps.goldOreWidget, steps.grabWidget, steps.statusWidget, resolve()))
		{
			assertTrue(task.execute(step, context));
		}
		assertTrue(steps.moveWidget.execute(context));
		assertEquals(List.of("withdraw-all 444", "widget BANK_DEPOSIT_INVENTORY action 0", "object 9100 action 0", "item 12631 []",
			"walk WorldPoint(x=1940, y=4962, plane=0)"), client.getActions());
	}

	@Test
	void failsWithoutWhatTheStepActsOn()
	{
		for (SelectionResult step : List.of(steps.goldOreWidget, steps.grabWidget, steps.doorWidget))
		{
			// The bank is closed and no object has spawned, so each step returns false and no
			// action is recorded.
			assertFalse(step.execute(context));
		}
		assertTrue(client.getActions().isEmpty());
	}

	@Test
	void waitsWhileWalkingFarButUsesItemsOnTheWay()
	{
		host.post(new GameObjectSpawned(new GameObject(9100)));
		atBank(444, 12629);
		varbit(25, 0);
		client.setLocalPlayer(new Player(new WorldPoint(0, 0, 0), true));
		client.setDestination(new WorldPoint(3, 0, 0));
		DefaultStepTask task = new DefaultStepTask(plugin);
		// A player made with true, with a destination 3 tiles away, makes the object step wait.
		// Using an item still acts during the walk. At 2 tiles, the object step acts.
		assertFalse(task.execute(steps.statusWidget, context));
		set(INVENTORY, 12019, 12629);
		assertTrue(task.execute(resolve(), context));
		client.setDestination(new WorldPoint(2, 0, 0));
		assertTrue(task.execute(steps.statusWidget, context));
		assertEquals(List.of("item 12629 []", "object 9100 action 0"), client.getActions());
	}

	@Test
	void wearsGearFromTheInventory()
	{
		EquipGauntletsTask task = new EquipGauntletsTask(plugin);
		// With no 776 carried, nothing happens. With 776 carried, one action is recorded, yet
		// execute still returns false.
		assertFalse(task.execute((InventoryItemSlot) steps.auxWidget, context));
		set(INVENTORY, 776);
		assertFalse(task.execute((InventoryItemSlot) steps.auxWidget, context));
		assertEquals(List.of("item 776 [, , null]"), client.getActions());
	}

	@Test
	void turnsRunOnOnceThereIsEnoughEnergy()
	{
		RunToggleTask task = new RunToggleTask();
		client.setRunEnabled(false);
		client.setRunEnergy(24);
		// Run is turned on only when it is off and energy is at least 25: 24 does nothing and 25
		// toggles it. Once run is on, the task is idle.
		assertFalse(task.run());
		client.setRunEnergy(25);
		assertTrue(task.run());
		client.setRunEnabled(true);
		assertFalse(task.run());
		assertEquals(List.of("toggle run"), client.getActions());
	}
}
