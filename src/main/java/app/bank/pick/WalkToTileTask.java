/*
 * Sets the movement destination to a fixed world tile and returns true at once, without waiting
 * for arrival or checking the route.
 */
package app.bank.pick;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.Movement;

public class WalkToTileTask extends SelectionResult
{
	private final WorldPoint destination;

	public WorldPoint getDestination()
	{
		return destination;
	}

	public WalkToTileTask(String name, WorldPoint destination)
	{
		super(name);
		this.destination = destination;
	}

	@Override
	public boolean execute(SelectionContext context)
	{
		Movement.setDestination(destination);

		return true;
	}
}
