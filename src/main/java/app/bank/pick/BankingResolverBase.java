/*
 * Picks the next widget for a banking cycle. findWidget first asks resolveInventoryState, and any
 * non-null answer wins. Otherwise it chooses from the inventory, the coal bag state, whether the
 * bank is open and an overdosed comparison. Subclasses supply the item id, equipment id, threshold
 * and fallback result.
 */
package app.bank.pick;

import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

public abstract class BankingResolverBase extends BarTypeBase
{
    @Override
    public SelectionResult findWidget(SelectionContext ctx) {
        SelectionResult inventoryPlan = resolveInventoryState(ctx);
        if (inventoryPlan != null) {
            return inventoryPlan;
        }

        // With threshold 10 and offset 4, the bound is 27 * 6 = 162, so a varbit sum of 150 counts
        // as overdosed.
        boolean overdosed = ctx.getBarStep().sumVarbits(453) < 27 * (getThreshold() - ctx.getBarStep().getOffset());

        // Holding 453 yields statusWidget. So does holding the item while not overdosed.
        if (!Inventory.contains(453)) {
            if (!Inventory.contains(getItemId()) || overdosed) {
                // A ready furnace is used unless the coal bag is empty.
                if (ctx.getCoalBagStep().isActive() && !ctx.getWithdrawStep().isEmpty()) {
                    return this.moveWidget;
                }
                if (!ctx.getWithdrawStep().isEmpty() && !Bank.isOpen()) {
                    return this.emptyCoalBagWidget;
                }
                if (ctx.getBarStep().hasAny(getEquipmentId())) {
                    return this.lockWidget;
                }
                // Whenever the bank is closed, the branch ends at doorWidget.
                if (Bank.isOpen()) {
                    if (ctx.getCoalStep().containsAny(getEquipmentId(), getItemId())) {
                        return this.grabWidget;
                    }
                    if (ctx.getWithdrawStep().isEmpty()) {
                        return this.tokenWidget;
                    }
                    if (overdosed) {
                        return this.coalWidget;
                    }
                    if (!ctx.getCoalStep().containsAny(getItemId())) {
                        return getFallbackResult();
                    }
                }
                return this.doorWidget;
            }
        }
        return this.statusWidget;
    }

    public abstract int getItemId();

    protected abstract SelectionResult getFallbackResult();

    protected abstract int getEquipmentId();

    protected abstract int getThreshold();

    // Checks required supplies before the main selection; null when nothing is missing
    private SelectionResult resolveInventoryState(SelectionContext ctx) {
        // The first missing requirement wins. Each check sends the bank's widget when the bank is
        // open, otherwise doorWidget.
        if (!Inventory.contains(12019, 24480)) {
            return Bank.isOpen() ? this.barWidget : this.doorWidget;
        }

        if (!Inventory.contains(1580, 27031)) {
            if (!Equipment.contains(1580, 27031)) {
                return Bank.isOpen() ? this.bucketWidget : this.doorWidget;
            }
        }

        // Carrying 1580 or 27031 returns pickaxeWidget, so the main selection runs only while they
        // are worn and not carried.
        if (Inventory.contains(1580, 27031)) {
            return this.pickaxeWidget;
        }

        return null;
    }
}
