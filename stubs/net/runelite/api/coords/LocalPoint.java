// Stand-in for the host's scene point: the loaded scene is the SCENE_SIZE tiles square around the
// local player, 128 units a tile.
package net.runelite.api.coords;

import lombok.Value;
import net.runelite.api.Client;

@Value
public class LocalPoint
{
	private static final int SCENE_SIZE = 104;

	int x;
	int y;

	public static LocalPoint fromWorld(Client client, WorldPoint world)
	{
		WorldPoint player = client.getLocalPlayer().getWorldLocation();
		// RuneLite offsets from the scene base; here the player is always tile 52.
		int sceneX = world.getX() - player.getX() + SCENE_SIZE / 2;
		int sceneY = world.getY() - player.getY() + SCENE_SIZE / 2;
		if (world.getPlane() != player.getPlane() || sceneX < 0 || sceneY < 0 || sceneX >= SCENE_SIZE || sceneY >= SCENE_SIZE)
		{
			return null;
		}
		return new LocalPoint(sceneX * 128 + 64, sceneY * 128 + 64);
	}
}
