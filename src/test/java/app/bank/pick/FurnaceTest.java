/*
 * A base for the plug-in tests. Each test gets a freshly loaded plug-in in a PluginHost and its
 * Client. Helpers set item containers, settings and varbits, post ticks, and turn the step the
 * controller resolves into a short string for assertions.
 */
package app.bank.pick;

import gg.squire.minigames.SquireBlastFurnace;
import gg.squire.minigames.SquireBlastFurnaceConfig;

import java.util.Arrays;
import java.util.stream.IntStream;

import net.runelite.api.Client;
import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.events.GameTick;
import net.runelite.client.plugins.PluginHost;
import org.junit.jupiter.api.BeforeEach;

/**
 * Loads the plug-in in the host's stand-in, as the example does, on a game state each test sets.
 */
abstract class FurnaceTest
{
	/**
	 * Created again before each test, so no state carries over between tests.
	 */
	PluginHost host;
	Client client;
	SquireBlastFurnace plugin;
	SelectionContext context;

	@BeforeEach
	void loadPlugin() throws Exception
	{
		host = new PluginHost();
		client = PluginHost.client();
		plugin = host.load(SquireBlastFurnace.class);
		context = plugin.getContext();
		// Run starts on so that RunToggleTask stays idle unless a test turns run off.
		client.setRunEnabled(true);
	}

	void set(InventoryID container, int... ids)
	{
		// Replaces the whole container, with each id as a stack of one; calling with no ids
		// empties it.
		client.setItems(container, IntStream.of(ids).mapToObj(id -> new Item(id, 1)).toArray(Item[]::new));
	}

	void config(String key, Object value)
	{
		// Values are stored as text, for example MITHRIL or true, under the plug-in's group.
		host.getConfigManager().setConfiguration(SquireBlastFurnaceConfig.GROUP, key, String.valueOf(value));
	}

	void varbit(int id, int value)
	{
		// Overwrites any earlier value; a varbit never set reads as 0.
		client.getVarbits().put(id, value);
	}

	void tick()
	{
		// Posting through the host runs the whole onGameTick, so tasks may act and record actions.
		host.post(new GameTick());
	}

	// At the open bank with the coal bag carried and gloves and gauntlets worn, the stamina effect on
	void atBank(int... bankIds)
	{
		client.setBankOpen(true);
		set(InventoryID.INVENTORY, 12019);
		set(InventoryID.EQUIPMENT, 1580, 776);
		set(InventoryID.BANK, bankIds);
		// Tests that want the effect off set varbit 25 to 0 after this call.
		varbit(25, 1);
	}

	// The step the plug-in picks now
	SelectionResult resolve()
	{
		// The handler must be chosen before resolving, because after a reset it is null.
		plugin.getController().updateHandler();
		return plugin.getController().resolveResult();
	}

	// The step the plug-in picks now, told by what it was built with
	String step()
	{
		return describe(resolve());
	}

	/**
	 * Unknown step types fall back to String.valueOf, so null becomes "null".
	 */
	static String describe(SelectionResult step)
	{
		if (step instanceof BankItemSlot)
		{
			return "bank " + Arrays.toString(((BankItemSlot) step).getItemIds());
		}
		if (step instanceof InventoryItemSlot)
		{
			return "inventory " + Arrays.toString(((InventoryItemSlot) step).getItemIds());
		}
		if (step instanceof CounterWidget)
		{
			return "object " + ((CounterWidget) step).getObjectId();
		}
		if (step instanceof ClickWidgetTask)
		{
			return "widget " + ((ClickWidgetTask) step).getWidgetInfo();
		}
		if (step instanceof WalkToTileTask)
		{
			return "walk " + ((WalkToTileTask) step).getDestination();
		}
		return String.valueOf(step);
	}
}
