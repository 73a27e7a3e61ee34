/*
 * Marks the world tile that a WalkToTileTask points at: it outlines the tile's on-screen polygon,
 * fills it with a translucent colour and writes the task name centred below it. Nothing is drawn
 * when there is no result, when the result is another task type, when the destination is not in
 * the loaded scene, or when the tile cannot be projected. Every path through render returns null,
 * so the overlay never reports a size.
 */
package app.bank.pick;

import com.google.inject.Inject;

import gg.squire.minigames.SquireBlastFurnaceConfig;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

import net.runelite.api.Client;
import net.runelite.api.Perspective;
import net.runelite.api.coords.LocalPoint;
import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.TextComponent;

public class FurnaceTileOverlay extends Overlay {
    @Inject
    private Client client;
    /**
     * CONSTANTS[0] is 20 (0xD ^ 0x19) and is the fill alpha; CONSTANTS[1] is 2 and is the divisor
     * used to centre text.
     */
    private static int[] CONSTANTS;
    @Inject
    private BarController gameState;
    @Inject
    private SquireBlastFurnaceConfig config;

    static {
        initConstants();
    }

    FurnaceTileOverlay() {
        // DYNAMIC positioning lets render draw straight at the tile's canvas coordinates instead
        // of inside a fixed panel.
        this.setPosition(OverlayPosition.DYNAMIC);
    }
    
    public Dimension render(final Graphics2D graphics) {
        final SelectionResult result = this.gameState.getResult();
        if (isNull(result)) {
            return null;
        }
        if (isZero(result instanceof WalkToTileTask ? 1 : 0)) {
            return null;
        }
        final Color color = ColorScheme.PROGRESS_COMPLETE_COLOR;
        // LocalPoint.fromWorld gives null when the world point lies outside the loaded scene, and
        // the check below covers that case.
        final LocalPoint point = LocalPoint.fromWorld(this.client, ((WalkToTileTask)result).getDestination());
        if (isNull(point)) {
            return null;
        }
        final Polygon polygon = Perspective.getCanvasTilePoly(this.client, point);
        // getCanvasTilePoly gives null when the tile is not on screen, e.g. behind the camera.
        if (isNull(polygon)) {
            return null;
        }
        graphics.setColor(color);
        graphics.draw(polygon);
        // The fill keeps the outline's RGB but uses alpha 20 out of 255, so the ground under the
        // tile stays visible.
        graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), FurnaceTileOverlay.CONSTANTS[0]));
        graphics.fill(polygon);
        final TextComponent text = new TextComponent();
        final Rectangle bounds = polygon.getBounds();
        final FontMetrics metrics = graphics.getFontMetrics();
        final int width = metrics.stringWidth(result.getName());
        final int height = metrics.getHeight();
        // Centres the name on the polygon's bounds and places it at their bottom edge: with x=300,
        // width=60 and a text width of 50, x is 300+30-25 = 305.
        text.setPosition(new Point(bounds.x + bounds.width / FurnaceTileOverlay.CONSTANTS[1] - width / FurnaceTileOverlay.CONSTANTS[1], bounds.y + bounds.height));
        text.setColor(color);
        text.setText(result.getName());
        text.render(graphics);
        return null;
    }
    
    private static void initConstants() {
        (FurnaceTileOverlay.CONSTANTS = new int[2])[0] = (0xD ^ 0x19);
        FurnaceTileOverlay.CONSTANTS[1] = (0x43 ^ 0x41);
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
}
