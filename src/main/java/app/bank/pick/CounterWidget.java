package app.bank.pick;

import lombok.Getter;
import net.runelite.api.GameObject;

@Getter
public class CounterWidget extends SelectionResult
{
	private final int objectId;

	public CounterWidget(String name, int objectId)
	{
		super(name);
		this.objectId = objectId;
	}

	@Override
	public boolean execute(SelectionContext context)
	{
		GameObject object = context.getRegistry().getObject(objectId);
		if (object == null)
		{
			return false;
		}

		object.interact(0);

		return true;
	}
}
