package app.bank.pick;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The items the furnace holds, each with the varbit that counts its stock.
 */
@Getter
@AllArgsConstructor
public enum ItemLists
{
	COAL(453, 949),
	GOLD_BAR(2357, 947),
	STEEL_BAR(2353, 943),
	MITHRIL_BAR(2359, 944),
	ADAMANTITE_BAR(2361, 945),
	RUNITE_BAR(2363, 946);

	private final int itemId;
	private final int varbit;

	public static int[] getIds()
	{
		return Arrays.stream(values()).mapToInt(ItemLists::getItemId).toArray();
	}
}
