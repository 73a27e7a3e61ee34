package app.bank.pick;

import com.google.inject.Inject;

import gg.squire.client.plugins.fw.TaskDesc;
import gg.squire.minigames.SquireBlastFurnace;

import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Default step", priority = -1)
public class DefaultStepTask extends AbstractSquireTask<SelectionResult> {

	@Inject
	public DefaultStepTask(SquireBlastFurnace game) {
		super(game, SelectionResult.class);
	}

	@Override
	public boolean execute(SelectionResult result, SelectionContext sc) {
		if(state.matches(result)) {
			return false;
		}

		Player localPlayer = Players.getLocal();

		// Keep walking while the destination is still far away
		if (localPlayer.isMoving() && !(result instanceof InventoryItemSlot))
		{
			WorldPoint playerDestination = Movement.getDestination();
			if (playerDestination != null && playerDestination.distanceTo(localPlayer.getWorldLocation()) > 2)
			{
				return false;
			}
		}
		return result.execute(game.getContext());
	}
}
