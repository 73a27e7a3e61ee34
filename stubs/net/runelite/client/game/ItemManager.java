// Stand-in for the host's item data service; the plug-in only has it injected.
package net.runelite.client.game;

/**
 * Has no members, unlike RuneLite's, which looks up item prices and compositions.
 */
public class ItemManager
{
}
