/*
 * Reads client varbits for ItemLists entries, looked up by item id, and compares them with a goal
 * or with per-id baselines. captureBaselines snapshots every entry, getDelta reports the change
 * since that snapshot, and clearBaselines drops the snapshot so deltas fall back to raw values.
 */
package app.bank.pick;

import gg.squire.minigames.SquireBlastFurnaceConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.inject.Inject;

import net.runelite.api.Client;

public class FurnaceTracker
{
	private static int[] constants;
	
	static {
		initConstants();
	}
	
	@Inject
	private Client client;
	@Inject
	private SquireBlastFurnaceConfig config;

	private static boolean isEqual(int left, int right)
	{
		return left == right;
	}

	private static boolean isPositive(int value)
	{
		return value > 0;
	}

	/**
	 * Maps each item id to the varbit sum recorded by the last captureBaselines call.
	 */
	private final Map<Integer, Integer> baselines = new HashMap<>();
	
	public void clearBaselines()
	{
		this.baselines.clear();
	}
	
	public boolean isBehindTarget(int targetOreBars)
	{
		// Compares the varbit read for item 453 with 27 per requested bar; with offset 0, a target
		// of 2 stays behind while the value is below 54.
		return !!isLess(sumVarbits(new int[] { constants[2] }), constants[3] * (targetOreBars - getOffset()));
	}
	
	public boolean hasAny(int... varbitIds)
	{
		return !!isPositive(sumVarbits(varbitIds));
	}
	
	private static boolean isLess(int left, int right)
	{
		return left < right;
	}
	
	public int getDelta(int varbitId)
	{
		return sumVarbits(new int[] { varbitId }) - ((Integer) this.baselines.getOrDefault(varbitId, constants[0])).intValue();
	}

	// Numeric constants used by this class
	private static void initConstants()
	{
		constants = new int[4];
		constants[0] = 0;
		constants[1] = " ".length();
		constants[2] = 453;
		constants[3] = 27;
	}

	public int getOffset()
	{
		return constants[0];
	}
	
	public int sumVarbits(int... varbitIds)
	{
		int sum = constants[0];
		int[] ids = varbitIds;
		int length = ids.length;
		int index = constants[0];
		while (isLess(index, length))
		{
			int varbitId = ids[index];
			// Each id must match some entry's item id; with assertions off, a missing match makes
			// get() throw NoSuchElementException.
			Optional<ItemLists> entry = Arrays.stream(ItemLists.values())
					.filter(list -> isEqual(list.getItemId(), varbitId)).findFirst();
			assert entry.isPresent();
			sum += this.client.getVarbitValue(entry.get().getVarbit());
			++index;
		}
		return sum;
	}

	public void captureBaselines()
	{
		ItemLists[] lists = ItemLists.values();
		int length = lists.length;
		int index = constants[0];
		while (isLess(index, length))
		{
			ItemLists list = lists[index];
			this.baselines.put(Integer.valueOf(list.getItemId()), Integer.valueOf(sumVarbits(new int[] { list.getItemId() })));
			++index;
		}
	}
}
