/*
 * Highlights the interface widget that a ClickWidgetTask names. It draws a blue outline and a
 * translucent fill over the widget's bounds, with the task name in white centred above. The widget
 * is looked up from the client on every frame. Having no result, a different task type or an
 * unloaded widget each cause an early return with nothing drawn.
 */
package app.bank.pick;

import gg.squire.minigames.SquireBlastFurnaceConfig;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.runelite.api.Client;
import net.runelite.api.widgets.Widget;
import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayLayer;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.TextComponent;

@Singleton
public class FurnaceWidgetOverlay extends Overlay {

    /**
     * CONSTANTS[0] is 20, the fill alpha out of 255; CONSTANTS[1] is 2, the divisor used for
     * centring.
     */
    private static int[] CONSTANTS;
    @Inject
    private BarController gameState;
    @Inject
    private Client client;
    @Inject
    private SquireBlastFurnaceConfig config;

    static {
        initConstants();
    }
    
    FurnaceWidgetOverlay() {
        this.setPosition(OverlayPosition.DYNAMIC);
        // Puts the highlight above the other interface layers so that the widget it marks does not
        // cover it.
        this.setLayer(OverlayLayer.ALWAYS_ON_TOP);
    }

    public Dimension render(final Graphics2D graphics) {
        final SelectionResult result = this.gameState.getResult();
        if (isNull(result)) {
            return null;
        }
        if (isZero(result instanceof ClickWidgetTask ? 1 : 0)) {
            return null;
        }
        final Widget widget = this.client.getWidget(((ClickWidgetTask)result).getWidgetInfo());
        // Client.getWidget gives null when that interface is not open, so there is nothing to
        // highlight.
        if (isNull(widget)) {
            return null;
        }
        final Color color = ColorScheme.BRAND_BLUE;
        final Rectangle bounds = widget.getBounds();
        graphics.setColor(color);
        graphics.draw(bounds);
        graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), FurnaceWidgetOverlay.CONSTANTS[0]));
        graphics.fill(bounds);
        final TextComponent text = new TextComponent();
        text.setColor(Color.WHITE);
        text.setText(result.getName());
        final FontMetrics metrics = graphics.getFontMetrics();
        final int width = metrics.stringWidth(result.getName());
        final int height = metrics.getHeight();
        // Centres the name on the widget and raises it half a line: for bounds (50, 80, 100, 30)
        // with a text width of 60 and a height of 14, the point is (50+50-30, 80-7) = (70, 73).
        text.setPosition(new Point(bounds.x + bounds.width / FurnaceWidgetOverlay.CONSTANTS[1] - width / FurnaceWidgetOverlay.CONSTANTS[1], bounds.y - height / FurnaceWidgetOverlay.CONSTANTS[1]));
        text.render(graphics);
        return null;
    }
    
    private static void initConstants() {
        (FurnaceWidgetOverlay.CONSTANTS = new int[2])[0] = 20;
        FurnaceWidgetOverlay.CONSTANTS[1] = 2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
}
