// Stand-in for the host's overlay on the items shown in the inventory and the open bank: each
// container is laid out as a grid of slots, four to a row, and each item is handed on by its slot.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import net.runelite.api.Client;
import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.widgets.WidgetItem;
import net.runelite.client.plugins.PluginHost;

public abstract class WidgetItemOverlay extends Overlay
{
	private static final int INVENTORY_LEFT = 560;
	private static final int BANK_LEFT = 40;
	private static final int TOP = 210;

	private boolean onInventory;
	private boolean onBank;

	protected void showOnInventory()
	{
		onInventory = true;
	}

	protected void showOnBank()
	{
		onBank = true;
	}

	public abstract void renderItemOverlay(Graphics2D graphics, int itemId, WidgetItem item);

	@Override
	public Dimension render(Graphics2D graphics)
	{
		Client client = PluginHost.client();
		if (onInventory)
		{
			// RuneLite reads slots from the widgets shown; here they sit on a fixed grid, so
			// inventory slot 5 is at (602, 246).
			renderItems(graphics, client.getItemContainer(InventoryID.INVENTORY).getItems(), INVENTORY_LEFT);
		}
		if (onBank && client.isBankOpen())
		{
			renderItems(graphics, client.getItemContainer(InventoryID.BANK).getItems(), BANK_LEFT);
		}
		return null;
	}

	private void renderItems(Graphics2D graphics, Item[] items, int left)
	{
		for (int slot = 0; slot < items.length; slot++)
		{
			Rectangle bounds = new Rectangle(left + slot % 4 * 42, TOP + slot / 4 * 36, 36, 32);
			renderItemOverlay(graphics, items[slot].getId(), new WidgetItem(bounds));
		}
	}
}
