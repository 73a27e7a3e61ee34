// Stand-in for the host's renderer: a top-down view, 32 pixels a tile, the local player's tile at
// the canvas point (CANVAS_X, CANVAS_Y). A tile whose centre falls outside the 2 * CANVAS_X by
// 2 * CANVAS_Y view is not on screen and gives null, as the host's does.
package net.runelite.api;

import java.awt.Polygon;

import net.runelite.api.coords.LocalPoint;

public class Perspective
{
	private static final int CANVAS_X = 380;
	private static final int CANVAS_Y = 250;
	private static final int HALF_TILE = 16;
	// The centre of the local player's tile, in scene units (see LocalPoint)
	private static final int PLAYER_TILE = 52 * 128 + 64;

	public static Polygon getCanvasTilePoly(Client client, LocalPoint point)
	{
		// Unlike RuneLite's camera projection, one tile east of the player (x + 128) lands at x
		// 412.
		int x = CANVAS_X + (point.getX() - PLAYER_TILE) / 4;
		int y = CANVAS_Y - (point.getY() - PLAYER_TILE) / 4;
		if (x < 0 || y < 0 || x >= 2 * CANVAS_X || y >= 2 * CANVAS_Y)
		{
			return null;
		}
		return new Polygon(new int[] {x - HALF_TILE, x + HALF_TILE, x + HALF_TILE, x - HALF_TILE},
			new int[] {y - HALF_TILE, y - HALF_TILE, y + HALF_TILE, y + HALF_TILE}, 4);
	}
}
