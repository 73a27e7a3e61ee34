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
        int multiplier = ctx.equipmentQuery().countEquipped(9795, 9796) ? 27 : 26;
        // Example: threshold 4, offset 1 and multiplier 27 give a bound of 81, so a varbit sum of
        // 80 counts as overdosed.
        boolean overdosed = ctx.playerQuery().sumVarbits(453) < multiplier * (getThreshold() - ctx.playerQuery().getOffset());

        // This runs before the 453/444 gate, so holding 444 without set B yields barWidget instead
        // of statusWidget.
        if (ctx.inventoryQuery().containsAny(444) && !ctx.equipmentQuery().countItemSetB()) {
            return this.barWidget;
        }

        if (!ctx.inventoryQuery().containsAny(453, 444)) {
            if (!ctx.inventoryQuery().containsAny(getItemId()) || overdosed) {
                // && binds tighter than ||, so this is primary, or multiplier 27 while not
                // secondary.
                if (ctx.furnaceStatus().isReady()
                        && (ctx.state().isPrimary() || multiplier == 27 && !ctx.state().isSecondary())) {
                    return this.moveWidget;
                }
                if (ctx.furnaceStatus().isBusy()) {
                    return this.busyWidget;
                }
                // Held equipment or 2357 wins over every bank check below.
                if (ctx.playerQuery().hasAny(getEquipmentId(), 2357)) {
                    if (ctx.equipmentQuery().countItemSetA()) {
                        return this.lockWidget;
                    }
                    return this.pickaxeWidget;
                }
                // Whenever the bank query is not empty, the branch ends at doorWidget.
                if (ctx.bankQuery().isEmpty()) {
                    if (ctx.inventoryQuery().containsAny(2357, getEquipmentId(), getItemId())) {
                        return this.grabWidget;
                    }
                    if (overdosed && !ctx.equipmentQuery().countItemSetB()) {
                        return this.barWidget;
                    }
                    if (!ctx.state().isPrimary()) {
                        return ctx.state().isSecondary() ? this.tokenWidget : this.stepWidget;
                    }
                    if (overdosed) return this.bucketWidget;
                    // When primary, not overdosed and the item is held, control falls through to
                    // doorWidget.
                    if (!ctx.inventoryQuery().containsAny(getItemId())) {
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
            return Bank.isOpen() ? this.restockWidget : this.doorWidget;
        }

        // Wearing set A substitutes for carrying 1580 or 27031.
        if (!Inventory.contains(1580, 27031) && !ctx.equipmentQuery().countItemSetA()) {
            return Bank.isOpen() ? this.refillWidget : this.doorWidget;
        }

        if (ctx.bankQuery().hasAny(13280) && !Inventory.contains(13280) && !Equipment.contains(13280)) {
            return ctx.bankQuery().isEmpty() ? this.furnaceWidget : this.doorWidget;
        }

        if (Inventory.contains(13280) && !Equipment.contains(13280))
            return this.tickWidget;

        // Wearing 13280 also satisfies this requirement.
        if (ctx.bankQuery().hasAny(9795, 9796) && !Inventory.contains(9795, 9796) && !Equipment.contains(9795, 9796, 13280)) {
            return Bank.isOpen() ? this.runiteWidget : this.doorWidget;
        }

        if (Inventory.contains(9795, 9796) && !Equipment.contains(9795, 9796, 13280))
            return this.equipWidget;

        if (!Inventory.contains(776) && !ctx.equipmentQuery().countItemSetB()) {
            return Bank.isOpen() ? this.gateWidget : this.doorWidget;
        }

        // Null only when set A or set B is worn, so the main selection runs only then.
        return (!ctx.equipmentQuery().countItemSetA() && !ctx.equipmentQuery().countItemSetB()) ? this.barWidget : null;
    }
}
