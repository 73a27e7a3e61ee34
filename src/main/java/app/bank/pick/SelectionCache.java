package app.bank.pick;

public class SelectionCache
{
	public static SelectionResult lastSelection;
}
