/*
 * Chooses which SelectionResult to act on next from the deposit step's flag, the inventory and the
 * bank. Four item ids each have a bank slot and an inventory slot. While the bank is open, carried
 * items win over banked ones, and fallbackItem covers the case where none of the four is found.
 * The method returns null when the bank is closed, or when the deposit step is flagged but the
 * items checked for it are absent.
 */
package app.bank.pick;

import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

public class BankItemSelector extends BarTypeBase {
    /**
     * Each of the four ids 12631, 12629, 12627 and 12625 gets one bank slot and one inventory
     * slot, built once in the constructor; fallbackItem alone uses 12019.
     */
    private final SelectionResult bankItemC;
    private final SelectionResult fallbackItem;
    private final SelectionResult inventoryItemD;
    private final SelectionResult inventoryItemB;
    private final SelectionResult inventoryItemA;
    private final SelectionResult bankItemB;
    private final SelectionResult bankItemD;
    private final SelectionResult bankItemA;
    private final SelectionResult inventoryItemC;


    public BankItemSelector() {
        this.bankItemA = new BankItemSlot(StringDecryptor.decodedString38, new int[]{12631});
        this.bankItemB = new BankItemSlot(StringDecryptor.decodedString39, new int[]{12629});
        this.bankItemC = new BankItemSlot(StringDecryptor.decodedString40, new int[]{12627});
        this.bankItemD = new BankItemSlot(StringDecryptor.decodedString41, new int[]{12625});
        this.inventoryItemA = new InventoryItemSlot(StringDecryptor.decodedString42, new int[]{12631});
        this.inventoryItemB = new InventoryItemSlot(StringDecryptor.decodedString43, new int[]{12629});
        this.inventoryItemC = new InventoryItemSlot(StringDecryptor.decodedString44, new int[]{12627});
        this.inventoryItemD = new InventoryItemSlot(StringDecryptor.decodedString45, new int[]{12625});
        this.fallbackItem = new InventoryItemSlot(StringDecryptor.decodedString46, new int[]{12019});
    }

    @Override
    public SelectionResult findWidget(SelectionContext context) {
        // With the flag set and none of 229 or the four ids carried, control passes to the next
        // test, which needs the flag clear, so the method ends with null.
        if (isNonZero(context.getDepositStep().isFlagged() ? 1 : 0)) {
            if (isNonZero(Inventory.contains(229, 12631, 12629, 12627, 12625) ? 1 : 0)) {
                return grabWidget;
            }
        }
        // Every path inside this block returns, so the closing null is reached only with the bank
        // closed or after the flagged case above.
        if (isNonZero(Bank.isOpen() ? 1 : 0) && !isNonZero(context.getDepositStep().isFlagged() ? 1 : 0)) {
            // A full inventory with none of the four ids has no room to withdraw one, so grabWidget
            // comes before any slot.
            if (isZero(Inventory.contains(12631, 12629, 12627, 12625) ? 1 : 0) && isNonZero(Inventory.isFull() ? 1 : 0))
                return grabWidget;
            // Items already carried take priority over the ones still in the bank
            if (isNonZero(Inventory.contains(12631) ? 1 : 0))
                return this.inventoryItemA;
            // The checks run in a fixed order, so carrying both 12629 and 12625 returns
            // inventoryItemB.
            if (isNonZero(Inventory.contains(12629) ? 1 : 0))
                return this.inventoryItemB;
            if (isNonZero(Inventory.contains(12627) ? 1 : 0))
                return this.inventoryItemC;
            if (isNonZero(Inventory.contains(12625) ? 1 : 0))
                return this.inventoryItemD;
            // Reached only when none of the four ids is carried and the inventory has room.
            if (isNonZero(Bank.contains(12631) ? 1 : 0))
                return this.bankItemA;
            if (isNonZero(Bank.contains(12629) ? 1 : 0))
                return this.bankItemB;
            if (isNonZero(Bank.contains(12627) ? 1 : 0))
                return this.bankItemC;
            if (isNonZero(Bank.contains(12625) ? 1 : 0))
                return this.bankItemD;
            // If nothing is carried or banked, the result is the 12019 inventory slot rather than
            // null.
            return this.fallbackItem;
        }
        return null;
    }

    @Override
    public String getBarName() {
        return StringDecryptor.decodedString24;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * isNonZero and isZero turn each 1 or 0 from the ternaries back into a boolean test.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }
}
