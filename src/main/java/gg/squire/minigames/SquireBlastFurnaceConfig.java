/*
 * Settings in group "program": the bar to make (gold by default), the hybrid switch (off) and the
 * hybrid bar (mithril). The tests store these keys as strings, by enum name or as true or false.
 */
package gg.squire.minigames;

import app.bank.pick.BarType;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup(SquireBlastFurnaceConfig.GROUP)
public interface SquireBlastFurnaceConfig extends Config
{
	String GROUP = "program";

	@ConfigItem(keyName = "barChoice", name = "Bar")
	default BarType barChoice()
	{
		return BarType.GOLD;
	}

	@ConfigItem(keyName = "hybrid", name = "Hybrid")
	default boolean hybrid()
	{
		return false;
	}

	@ConfigItem(keyName = "hybridChoice", name = "Hybrid bar")
	default BarType hybridChoice()
	{
		return BarType.MITHRIL;
	}
}
