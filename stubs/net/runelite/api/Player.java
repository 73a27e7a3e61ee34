// Stand-in for the host's player.
package net.runelite.api;

import lombok.AllArgsConstructor;
import lombok.Getter;
import net.runelite.api.coords.WorldPoint;

@Getter
@AllArgsConstructor
public class Player
{
	private final WorldPoint worldLocation;
	private final boolean moving;
}
