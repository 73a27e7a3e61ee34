// Stand-in for the host's event of a game object that appears in the scene.
package net.runelite.api.events;

import lombok.AllArgsConstructor;
import lombok.Getter;
import net.runelite.api.GameObject;

@Getter
@AllArgsConstructor
public class GameObjectSpawned
{
	private final GameObject gameObject;
}
