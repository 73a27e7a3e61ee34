/*
 * Clicks a game widget found through its WidgetInfo, and returns false without acting when the
 * widget cannot be found.
 */
package app.bank.pick;

import lombok.Getter;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.unethicalite.api.widgets.Widgets;

@Getter
public class ClickWidgetTask extends SelectionResult
{
	private final WidgetInfo widgetInfo;

	public ClickWidgetTask(String name, WidgetInfo widgetInfo)
	{
		super(name);
		this.widgetInfo = widgetInfo;
	}

	@Override
	public boolean execute(SelectionContext context)
	{
		Widget widget = Widgets.get(widgetInfo);
		if (nil(widget))
		{
			return false;
		}

		// Index 0 selects the widget's first action.
		widget.interact(0);

		return true;
	}

	// 判断是否为空
	private static boolean nil(Object o) {return 0 == 0 == (o == null);}
}
