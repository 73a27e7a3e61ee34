package app.bank.pick;

import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

public abstract class BankingResolver extends BankingResolverBase
{
    /**
     * This replaces the base selection entirely and never calls the base's private supply check.
     */
    @Override
    public SelectionResult findWidget(SelectionContext ctx) {
        SelectionResult inventoryPlan = resolveInventoryState(ctx);
        if (inventoryPlan != null) {
            return inventoryPlan;
        }

        // The required amount scales by 27 with either item equipped, otherwise by 26
        int multiplier = ctx.getFuelStep().countEquipped(9795, 9796) ? 27 : 26;
        // Example: threshold 4, offset 1 and multiplier 27 give a bound of 81, so a varbit sum of
        // 80 counts as overdosed.
        boolean overdosed = ctx.getBarStep().sumVarbits(453) < multiplier * (getThreshold() - ctx.getBarStep().getOffset());

        // This runs before the 453/444 gate, so holding 444 without set B yields auxWidget instead
        // of statusWidget.
        if (ctx.getCoalStep().containsAny(444) && !ctx.getFuelStep().countItemSetB()) {
            return this.auxWidget;
        }

        if (!ctx.getCoalStep().containsAny(453, 444)) {
            if (!ctx.getCoalStep().containsAny(getItemId()) || overdosed) {
                // && binds tighter than ||, so this is a full coal bag, or multiplier 27 while the
                // bag is not empty.
                if (ctx.getCoalBagStep().isActive()
                        && (ctx.getWithdrawStep().isFull() || multiplier == 27 && !ctx.getWithdrawStep().isEmpty())) {
                    return this.moveWidget;
                }
                if (!ctx.getWithdrawStep().isEmpty() && !Bank.isOpen()) {
                    return this.emptyCoalBagWidget;
                }
                // Held equipment or 2357 wins over every bank check below.
                if (ctx.getBarStep().hasAny(getEquipmentId(), 2357)) {
                    if (ctx.getFuelStep().countItemSetA()) {
                        return this.lockWidget;
                    }
                    return this.pickaxeWidget;
                }
                // Whenever the bank is closed, the branch ends at doorWidget.
                if (Bank.isOpen()) {
                    if (ctx.getCoalStep().containsAny(2357, getEquipmentId(), getItemId())) {
                        return this.grabWidget;
                    }
                    if (overdosed && !ctx.getFuelStep().countItemSetB()) {
                        return this.auxWidget;
                    }
                    if (!ctx.getWithdrawStep().isFull()) {
                        return ctx.getWithdrawStep().isEmpty() ? this.tokenWidget : this.stepWidget;
                    }
                    if (overdosed) return this.goldOreWidget;
                    // When the coal bag is full, not overdosed and the item is held, control falls
                    // through to doorWidget.
                    if (!ctx.getCoalStep().containsAny(getItemId())) {
                        return getFallbackResult();
                    }
                }
                return this.doorWidget;
            }
        }
        return this.statusWidget;
    }

    // Checks required supplies before the main selection; null when nothing is missing
    private SelectionResult resolveInventoryState(SelectionContext ctx) {
        if (!Inventory.contains(12019, 24480)) {
            return Bank.isOpen() ? this.barWidget : this.doorWidget;
        }

        // Wearing set A substitutes for carrying 1580 or 27031.
        if (!Inventory.contains(1580, 27031) && !ctx.getFuelStep().countItemSetA()) {
            return Bank.isOpen() ? this.bucketWidget : this.doorWidget;
        }

        if (Bank.contains(13280) && !Inventory.contains(13280) && !Equipment.contains(13280)) {
            return Bank.isOpen() ? this.maxCapeWidget : this.doorWidget;
        }

        if (Inventory.contains(13280) && !Equipment.contains(13280))
            return this.wearMaxCapeWidget;

        // Wearing 13280 also satisfies this requirement.
        if (Bank.contains(9795, 9796) && !Inventory.contains(9795, 9796) && !Equipment.contains(9795, 9796, 13280)) {
            return Bank.isOpen() ? this.capeWidget : this.doorWidget;
        }

        if (Inventory.contains(9795, 9796) && !Equipment.contains(9795, 9796, 13280))
            return this.wearCapeWidget;

        if (!Inventory.contains(776) && !ctx.getFuelStep().countItemSetB()) {
            return Bank.isOpen() ? this.gateWidget : this.doorWidget;
        }

        // Null only when set A or set B is worn, so the main selection runs only then.
        return (!ctx.getFuelStep().countItemSetA() && !ctx.getFuelStep().countItemSetB()) ? this.auxWidget : null;
    }
}
