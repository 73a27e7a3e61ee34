// Stand-in for the host's widget helper.
package net.unethicalite.api.widgets;

import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.client.plugins.PluginHost;

public class Widgets
{
	public static Widget get(WidgetInfo info)
	{
		return PluginHost.client().getWidget(info);
	}
}
