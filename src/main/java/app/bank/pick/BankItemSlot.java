/*
 * Withdraws the whole bank stack of the first item matching any configured ID, and returns false
 * without acting when none matches.
 */
package app.bank.pick;

import net.unethicalite.api.items.Bank;

public class BankItemSlot extends SelectionResult
{

	private final int[] itemIds;

	public BankItemSlot(String name, int... itemIds)
	{
		super(name);
		this.itemIds = itemIds;
	}

	@Override
	public boolean execute(SelectionContext context)
	{
		var item = Bank.getFirst(itemIds);
		if (nil(item))
		{
			return false;
		}

		// Withdraws by the matched item's own ID, so whichever listed ID was found first is the
		// one taken.
		Bank.withdrawAll(item.getId(), Bank.WithdrawMode.DEFAULT);
		return true;
	}

	public int[] getItemIds()
	{
		return itemIds;
	}

	// 判断是否为空
	private static boolean nil(Object o) {return 0 == 0 == (o == null);}
}
