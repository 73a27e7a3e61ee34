// Stand-in for the host's container ids.
package net.runelite.api;

/**
 * RuneLite's constants carry numeric ids; these carry none.
 */
public enum InventoryID
{
	INVENTORY,
	BANK,
	EQUIPMENT
}
