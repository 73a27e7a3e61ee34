/*
 * Checks the plug-in's life cycle through the host: overlays added in order, one task acting per
 * tick by priority, and everything removed and reset on unload.
 */
package app.bank.pick;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class SquireBlastFurnaceTest extends FurnaceTest
{
	@Test
	void startsWithItsOverlaysRunsItsTasksByPriorityEachTickAndStops() throws Exception
	{
		assertEquals(List.of(FurnaceInventoryOverlay.class, FurnaceItemOverlay.class, FurnaceTileOverlay.class, FurnaceWidgetOverlay.class),
			host.getOverlayManager().getOverlays().stream().map(Object::getClass).collect(Collectors.toList()));
		atBank(444);
		client.setRunEnabled(false);
		client.setRunEnergy(100);
		tick();
		// Run off with full energy makes the run task act alone on this tick.
		assertEquals(List.of("toggle run"), client.getActions());
		client.setRunEnabled(true);
		tick();
		// With run on, the next tick falls through to the step task, which withdraws all of ore
		// 444.
		assertEquals(List.of("toggle run", "withdraw-all 444"), client.getActions());
		host.unload();
		assertTrue(host.getOverlayManager().getOverlays().isEmpty());
		assertNull(plugin.getController().getHandler());
	}
}
