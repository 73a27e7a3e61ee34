package app.bank.pick;

/**
 * Walks an ordered list of conditions and returns the first that applies. STATUS is the result
 * when nothing else matches.
 */
public class WidgetTargetSelector extends BarTypeBase {
    // Equipment checks that take precedence over the main flow
    private SelectionResult resolveWidget(SelectionContext context) {
        // Every branch that needs the bank returns STATUS while it is closed, so the same branch
        // is picked again until the bank opens.
        if (isZero(context.getInventory().containsAny(1580, 27031) ? 1 : 0) &&
                isZero(context.getEquipment().isSecondarySetWorn() ? 1 : 0)) {
            return isNonZero(context.getBank().isOpen() ? 1 : 0) ? IRON : STATUS;
        }

        // A 13280 that is banked but not carried is withdrawn first. Once it is in the inventory,
        // the next branch equips it.
        if (isNonZero(context.getBank().containsAny(13280) ? 1 : 0) &&
                isZero(context.getInventory().containsAny(13280) ? 1 : 0) &&
                isZero(context.getEquipment().isEquipped(13280) ? 1 : 0)) {
            return isNonZero(context.getBank().isOpen() ? 1 : 0) ? TICK : STATUS;
        }

        if (isNonZero(context.getInventory().containsAny(13280) ? 1 : 0) &&
                isZero(context.getEquipment().isEquipped(13280) ? 1 : 0)) {
            return FURNACE;
        }

        if (isNonZero(context.getBank().containsAny(9795, 9796) ? 1 : 0) &&
                isZero(context.getInventory().containsAny(9795, 9796) ? 1 : 0) &&
                isZero(context.getEquipment().isEquipped(9795, 9796, 13280) ? 1 : 0)) {
            return isNonZero(context.getBank().isOpen() ? 1 : 0) ? FUEL : STATUS;
        }

        if (isNonZero(context.getInventory().containsAny(9795, 9796) ? 1 : 0) &&
                isZero(context.getEquipment().isEquipped(9795, 9796, 13280) ? 1 : 0)) {
            return RUNE;
        }

        if (isZero(context.getInventory().containsAny(776) ? 1 : 0) &&
                isZero(context.getEquipment().isFullSet() ? 1 : 0)) {
            return isNonZero(context.getBank().isOpen() ? 1 : 0) ? LOCK : STATUS;
        }
        return null;
    }

    @Override
    public SelectionResult findWidget(SelectionContext context) {
        SelectionResult priority = resolveWidget(context);
        // Any non-null result from resolveWidget overrides the main flow below.
        if (isNotNull(priority)) return priority;

        if (isNonZero(context.getInventory().containsAny(444) ? 1 : 0)) {
            return isZero(context.getEquipment().isFullSet() ? 1 : 0) ? IDLE : INVENTORY_READY;
        }

        if (isNonZero(context.getSettings().isLocked() ? 1 : 0)) {
            return MOVE;
        }

        if (isNonZero(context.getPlayer().hasAny(2357) ? 1 : 0)) {
            return isZero(context.getEquipment().isSecondarySetWorn() ? 1 : 0) ? DOOR : PLAYER_READY;
        }

        // With the bank open and none of these cases true, control falls through to STATUS.
        if (isNonZero(context.getBank().isOpen() ? 1 : 0)) {
            if (isNonZero(context.getInventory().containsAny(2357) ? 1 : 0)) {
                return GRAB;
            }

            if (isZero(context.getEquipment().isFullSet() ? 1 : 0)) {
                return IDLE;
            }

            if (isZero(context.getInventory().containsAny(444) ? 1 : 0)) {
                return MITHRIL;
            }
        }

        return STATUS;
    }

    @Override
    public String getBarName() {
        return Labels.decodedString27;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }
}
