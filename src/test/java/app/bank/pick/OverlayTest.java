/*
 * Renders all overlays into a 765 by 503 image and checks given areas or pixels. It covers the bag
 * count, the outlined bank item, the dispenser tile mark and the widget outline.
 */
package app.bank.pick;

import static net.runelite.api.InventoryID.INVENTORY;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.Overlay;
import org.junit.jupiter.api.Test;

class OverlayTest extends FurnaceTest
{
	// Whether anything is drawn inside the area
	private boolean drawn(int x, int y, int width, int height)
	{
		// A fresh image is drawn on each call. The area must lie inside 765 by 503, or getRGB
		// throws.
		BufferedImage image = host.drawOverlays(765, 503);
		for (int px = x; px < x + width; px++)
		{
			for (int py = y; py < y + height; py++)
			{
				// The top byte of an ARGB pixel is its alpha, so any pixel that is not fully
				// transparent counts.
				if ((image.getRGB(px, py) >>> 24) != 0)
				{
					return true;
				}
			}
		}
		return false;
	}

	@Test
	void writesTheBagCountOnTheCoalBag()
	{
		set(INVENTORY, 12019);
		context.getWithdrawStep().setCount(27);
		// A bag count of 27 is written in the 550,200 area. Without the bag carried (only 453),
		// nothing is drawn anywhere.
		assertTrue(drawn(550, 200, 40, 20));
		set(INVENTORY, 453);
		assertFalse(drawn(0, 0, 765, 503));
	}

	@Test
	void outlinesTheBankItemToWithdraw()
	{
		atBank(453, 444);
		// A step must be resolved first so there is a bank item to outline. Pixel 82,220 is
		// orange, while 40,220 stays fully transparent.
		resolve();
		BufferedImage image = host.drawOverlays(765, 503);
		assertEquals(ColorScheme.BRAND_ORANGE.getRGB(), image.getRGB(82, 220));
		assertEquals(0, image.getRGB(40, 220));
	}

	@Test
	void marksTheDispenserTileWhileWalkingThere()
	{
		atBank(444);
		client.setBankOpen(false);
		context.getCoalBagStep().setActive(true);
		resolve();
		assertFalse(drawn(375, 181, 10, 10));
		client.setLocalPlayer(new Player(new WorldPoint(1940, 4960, 0), false));
		// Nothing is drawn with the player at the default 0,0. At 1940,4960 the tile mark appears
		// in the 375,181 box.
		assertTrue(drawn(375, 181, 10, 10));
		client.setLocalPlayer(new Player(new WorldPoint(1960, 4960, 0), false));
		// The destination is in the scene but off screen
		Overlay tile = host.getOverlayManager().getOverlays().stream().filter(FurnaceTileOverlay.class::isInstance).findFirst().get();
		assertDoesNotThrow(() -> tile.render(new BufferedImage(765, 503, BufferedImage.TYPE_INT_ARGB).createGraphics()));
	}

	@Test
	void outlinesTheWidgetToClick()
	{
		atBank(444);
		set(INVENTORY, 12019, 2357);
		resolve();
		// The pixel 430,310 lies inside the 430,296, 36 by 36 rectangle the client gives for the
		// bank widget. With the bank closed there is no widget and no outline.
		assertEquals(ColorScheme.BRAND_BLUE.getRGB(), host.drawOverlays(765, 503).getRGB(430, 310));
		client.setBankOpen(false);
		assertFalse(drawn(425, 290, 50, 50));
	}
}
