/*
 * Reports whether items from either of two fixed id groups are worn, by summing the Equipment API
 * count for each id and testing for a positive total.
 */
package app.bank.pick;

import net.unethicalite.api.items.Equipment;

public class EquipmentCounter {
	/**
	 * Filled by the static block; entries 3, 4, 6, 8, 9 and 10 are the item ids that the two
	 * public checks test.
	 */
	private static int[] constants;
	
	static {
		initConstants();
	}
	
	// Array sizes, indices and the equipment item ids checked by this class
	private static void initConstants() {
		constants = new int[11];
		constants[0] = (0x43 ^ 0x1B ^ 0x4 ^ 0x51) & (0x6 ^ 0x1 ^ 0x79 ^ 0x81 ^ -" ".length());
		constants[1] = " ".length();
		constants[2] = 4;
		constants[3] = 776;
		constants[4] = 9795;
		constants[5] = "  ".length();
		constants[6] = 9796;
		constants[7] = "   ".length();
		constants[8] = 13280;
		constants[9] = 1580;
		constants[10] = 27031;
	}
	
	public boolean countItemSetA() {
		return !!countEquipped(new int[] { constants[9], constants[10] });
	}
	
	private static boolean isLess(int left, int right) {
		return left < right;
	}
	
	private static boolean isPositive(int value) {
		return value > 0;
	}
	
	public boolean countItemSetB() {
		return !!countEquipped(new int[] { constants[3], constants[4], constants[6], constants[8] });
	}
	
	/**
	 * Adds each id's equipped count separately, so an empty argument list returns false.
	 */
	public boolean countEquipped(int... itemIds) {
		int count = constants[0];
		int[] ids = itemIds;
		int length = ids.length;
		int index = constants[0];
		while (isLess(index, length)) {
			int itemId = ids[index];
			count += Equipment.getCount(new int[] { itemId });
			++index;
		}
		return !!isPositive(count);
	}
}
