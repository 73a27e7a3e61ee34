package app.bank.pick;

public enum BarType
{
	GOLD,
	STEEL,
	MITHRIL,
	ADAMANTITE,
	RUNITE
}
