/*
 * Outlines bank items that the current task wants withdrawn and writes the task name centred above
 * each one. Each frame it reads the result from BarController. It draws only when that result is a
 * BankItemSlot whose id list holds the item being drawn. The constructor registers it for bank
 * items only, so inventory items never reach renderItemOverlay.
 */
package app.bank.pick;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import gg.squire.minigames.SquireBlastFurnaceConfig;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Arrays;

import net.runelite.api.Client;
import net.runelite.api.widgets.WidgetItem;
import net.runelite.client.game.ItemManager;
import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.WidgetItemOverlay;
import net.runelite.client.ui.overlay.components.TextComponent;

@Singleton
public class FurnaceItemOverlay extends WidgetItemOverlay {
    @Inject
    private SquireBlastFurnaceConfig config;
    @Inject
    private ItemManager itemManager;
    /**
     * CONSTANTS[0] is 2 (0x3A ^ 0x38) and is the divisor used to centre text; CONSTANTS[1] is 1
     * and CONSTANTS[2] is 0, the two values the id-match lambda chooses between.
     */
    private static int[] CONSTANTS;
    @Inject
    private BarController gameState;
    @Inject
    Client client;

    FurnaceItemOverlay() {
        this.showOnBank();
    }
    
    /**
     * Draws only while the current task is a BankItemSlot, and only on bank items whose id the
     * task lists. Any other task, or no task, draws nothing.
     */
    public void renderItemOverlay(final Graphics2D graphics, final int itemId, final WidgetItem item) {
        final SelectionResult result = this.gameState.getResult();
        if (isNull(result)) {
            return;
        }
        if (isZero(result instanceof BankItemSlot ? 1 : 0)) {
            return;
        }
        // Only highlight bank items the current withdraw task asks for
        if (isNonZero(Arrays.stream(((BankItemSlot)result).getItemIds()).noneMatch(id -> {
            // The lambda returns true only when id equals itemId, because 1 has its low bit set
            // and 0 does not. So noneMatch is true, and the method returns, exactly when no listed
            // id equals this item's id.
            int n = 0;
            if (isEqual(id, itemId)) {
                n = FurnaceItemOverlay.CONSTANTS[1];
            }
            else {
                n = FurnaceItemOverlay.CONSTANTS[2];
            }
            return (n & 0x1) != 0x0;
        }) ? 1 : 0)) {
            return;
        }
        final Color color = ColorScheme.BRAND_ORANGE;
        final Rectangle bounds = item.getCanvasBounds();
        graphics.setColor(color);
        // The outline is drawn on the item's full canvas bounds before the label, so the label
        // sits on top of the box.
        graphics.draw(bounds);
        final TextComponent text = new TextComponent();
        text.setColor(color);
        text.setText(result.getName());
        final FontMetrics metrics = graphics.getFontMetrics();
        final int width = metrics.stringWidth(result.getName());
        final int height = metrics.getHeight();
        // Centres the name over the slot and lifts it half a line above it, using integer
        // division. With x=100, width=36, a text width of 40 and a height of 16, x is 100+18-20 =
        // 98 and y is bounds.y-8.
        text.setPosition(new Point(bounds.x + bounds.width / FurnaceItemOverlay.CONSTANTS[0] - width / FurnaceItemOverlay.CONSTANTS[0], bounds.y - height / FurnaceItemOverlay.CONSTANTS[0]));
        text.render(graphics);
    }
    
    private static void initConstants() {
        (FurnaceItemOverlay.CONSTANTS = new int[3])[0] = (0x3A ^ 0x38);
        FurnaceItemOverlay.CONSTANTS[1] = (0x21 ^ 0x20);
        FurnaceItemOverlay.CONSTANTS[2] = 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    static {
        initConstants();
    }
}
