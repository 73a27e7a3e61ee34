package app.bank.pick;

import javax.inject.Inject;

import net.runelite.api.Client;

public class ConditionFlags
{
	// Client varbit that is not 0 while the stamina effect is on
	private static final int STAMINA_VARBIT = 25;

	@Inject
	private Client client;

	public boolean isFlagged()
	{
		return client.getVarbitValue(STAMINA_VARBIT) != 0;
	}
}
