/*
 * Draws a number beside inventory items whose id is one of four listed ids. The number is the
 * count of the current withdraw step, read from the shared SelectionContext on every frame. The
 * constructor limits the overlay to the inventory, and every other item id returns before anything
 * is drawn. The static initializer fills the constant table before any render can read it.
 */
package app.bank.pick;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import gg.squire.minigames.SquireBlastFurnace;
import gg.squire.minigames.SquireBlastFurnaceConfig;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

import net.runelite.api.widgets.WidgetItem;
import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.WidgetItemOverlay;
import net.runelite.client.ui.overlay.components.TextComponent;

@Singleton
public class FurnaceInventoryOverlay extends WidgetItemOverlay {
    @Inject
    private SquireBlastFurnaceConfig config;
    /**
     * The first four entries are the item ids that get a label; the last two are the x and y pixel
     * offsets of the text from the item's top-left corner.
     */
    private static int[] CONSTANTS;
    @Inject
    private SelectionContext state;
    @Inject
    private SquireBlastFurnace plugin;

    FurnaceInventoryOverlay() {
        this.showOnInventory();
    }
    
    public void renderItemOverlay(final Graphics2D graphics, final int itemId, final WidgetItem item) {
        // Returns unless itemId equals one of the four ids, because it skips only when every
        // isNotEqual check is true.
        if (isNotEqual(itemId, FurnaceInventoryOverlay.CONSTANTS[0]) && isNotEqual(itemId, FurnaceInventoryOverlay.CONSTANTS[1]) && isNotEqual(itemId, FurnaceInventoryOverlay.CONSTANTS[2]) && isNotEqual(itemId, FurnaceInventoryOverlay.CONSTANTS[3])) {
            return;
        }
        final Color color = ColorScheme.BRAND_ORANGE;
        final Rectangle bounds = item.getCanvasBounds();
        final TextComponent text = new TextComponent();
        // Puts the text slightly left of and below the item's top-left corner: for bounds at (100,
        // 200) the point is (99, 208), since " ".length() is 1.
        text.setPosition(new Point(bounds.x - FurnaceInventoryOverlay.CONSTANTS[4], bounds.y + FurnaceInventoryOverlay.CONSTANTS[5]));
        text.setColor(color);
        // The count is fetched again on each frame, so the label changes as soon as the withdraw
        // step does.
        text.setText(Integer.toString(this.state.getWithdrawStep().getCount()));
        text.render(graphics);
    }
    
    private static void initConstants() {
        (FurnaceInventoryOverlay.CONSTANTS = new int[6])[0] = 764;
        FurnaceInventoryOverlay.CONSTANTS[1] = 12019;
        FurnaceInventoryOverlay.CONSTANTS[2] = 25627;
        FurnaceInventoryOverlay.CONSTANTS[3] = 24480;
        FurnaceInventoryOverlay.CONSTANTS[4] = " ".length();
        FurnaceInventoryOverlay.CONSTANTS[5] = 8;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    static {
        // CONSTANTS has no initializer of its own, so this block is what fills it once, when the
        // class loads.
        initConstants();
    }
}
