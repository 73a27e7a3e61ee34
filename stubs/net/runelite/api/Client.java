// Stand-in for the game client that hosts the plug-in: the one game state that the host or a test
// sets. Every action the plug-in takes in the game is printed and recorded in getActions().
package net.runelite.api;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;

@Getter
@Setter
public class Client
{
	private final Map<InventoryID, ItemContainer> containers = new EnumMap<>(InventoryID.class);
	private final Map<Integer, Integer> varbits = new HashMap<>();
	private final List<String> actions = new ArrayList<>();
	private boolean bankOpen;
	private boolean runEnabled;
	private int runEnergy;
	private WorldPoint destination;
	private Player localPlayer = new Player(new WorldPoint(0, 0, 0), false);

	public Client()
	{
		for (InventoryID id : InventoryID.values())
		{
			containers.put(id, new ItemContainer());
		}
	}

	public void setItems(InventoryID id, Item... items)
	{
		containers.put(id, new ItemContainer(items));
	}

	public int getVarbitValue(int varbit)
	{
		return varbits.getOrDefault(varbit, 0);
	}

	public ItemContainer getItemContainer(InventoryID id)
	{
		// Every container always exists here, since the constructor fills them all, unlike
		// RuneLite, whose getItemContainer returns null for a container that is not loaded.
		return containers.get(id);
	}

	// The bank interface, and its deposit-inventory button with it, is there while the bank is open
	public Widget getWidget(WidgetInfo info)
	{
		// Any WidgetInfo gives the same fixed rectangle here, unlike RuneLite, which returns the
		// widget actually loaded.
		return bankOpen ? new Widget(info, new Rectangle(430, 296, 36, 36)) : null;
	}

	public void act(String action)
	{
		System.out.println(action);
		actions.add(action);
	}
}
