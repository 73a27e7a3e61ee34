// Stand-in for the host's event of a game tick.
package net.runelite.api.events;

public class GameTick
{
}
