package app.bank.pick;

import net.unethicalite.api.items.Bank;

/**
 * Walks an ordered list of conditions and returns the first that applies. doorWidget is the result
 * when nothing else matches.
 */
public class WidgetTargetSelector extends BarTypeBase {
    // Equipment checks that take precedence over the main flow
    private SelectionResult resolveWidget(SelectionContext context) {
        // Every branch that needs the bank returns doorWidget while it is closed, so the same branch
        // is picked again until the bank opens.
        if (isZero(context.getCoalStep().containsAny(1580, 27031) ? 1 : 0) &&
                isZero(context.getFuelStep().countItemSetA() ? 1 : 0)) {
            return isNonZero(Bank.isOpen() ? 1 : 0) ? bucketWidget : doorWidget;
        }

        // A 13280 that is banked but not carried is withdrawn first. Once it is in the inventory,
        // the next branch equips it.
        if (isNonZero(Bank.contains(13280) ? 1 : 0) &&
                isZero(context.getCoalStep().containsAny(13280) ? 1 : 0) &&
                isZero(context.getFuelStep().countEquipped(13280) ? 1 : 0)) {
            return isNonZero(Bank.isOpen() ? 1 : 0) ? maxCapeWidget : doorWidget;
        }

        if (isNonZero(context.getCoalStep().containsAny(13280) ? 1 : 0) &&
                isZero(context.getFuelStep().countEquipped(13280) ? 1 : 0)) {
            return wearMaxCapeWidget;
        }

        if (isNonZero(Bank.contains(9795, 9796) ? 1 : 0) &&
                isZero(context.getCoalStep().containsAny(9795, 9796) ? 1 : 0) &&
                isZero(context.getFuelStep().countEquipped(9795, 9796, 13280) ? 1 : 0)) {
            return isNonZero(Bank.isOpen() ? 1 : 0) ? capeWidget : doorWidget;
        }

        if (isNonZero(context.getCoalStep().containsAny(9795, 9796) ? 1 : 0) &&
                isZero(context.getFuelStep().countEquipped(9795, 9796, 13280) ? 1 : 0)) {
            return wearCapeWidget;
        }

        if (isZero(context.getCoalStep().containsAny(776) ? 1 : 0) &&
                isZero(context.getFuelStep().countItemSetB() ? 1 : 0)) {
            return isNonZero(Bank.isOpen() ? 1 : 0) ? gateWidget : doorWidget;
        }
        return null;
    }

    @Override
    public SelectionResult findWidget(SelectionContext context) {
        SelectionResult priority = resolveWidget(context);
        // Any non-null result from resolveWidget overrides the main flow below.
        if (isNotNull(priority)) return priority;

        if (isNonZero(context.getCoalStep().containsAny(444) ? 1 : 0)) {
            return isZero(context.getFuelStep().countItemSetB() ? 1 : 0) ? auxWidget : statusWidget;
        }

        if (isNonZero(context.getCoalBagStep().isActive() ? 1 : 0)) {
            return moveWidget;
        }

        if (isNonZero(context.getBarStep().hasAny(2357) ? 1 : 0)) {
            return isZero(context.getFuelStep().countItemSetA() ? 1 : 0) ? pickaxeWidget : lockWidget;
        }

        // With the bank open and none of these cases true, control falls through to doorWidget.
        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
            if (isNonZero(context.getCoalStep().containsAny(2357) ? 1 : 0)) {
                return grabWidget;
            }

            if (isZero(context.getFuelStep().countItemSetB() ? 1 : 0)) {
                return auxWidget;
            }

            if (isZero(context.getCoalStep().containsAny(444) ? 1 : 0)) {
                return goldOreWidget;
            }
        }

        return doorWidget;
    }

    @Override
    public String getBarName() {
        return StringDecryptor.decodedString27;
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
