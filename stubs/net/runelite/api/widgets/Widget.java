// Stand-in for a widget of the host's interface.
package net.runelite.api.widgets;

import java.awt.Rectangle;

import lombok.AllArgsConstructor;
import lombok.Getter;
import net.runelite.client.plugins.PluginHost;

@Getter
@AllArgsConstructor
public class Widget
{
	private final WidgetInfo info;
	private final Rectangle bounds;

	public void interact(int action)
	{
		// This only passes act a text line, where the host's interact runs a menu action.
		PluginHost.client().act("widget " + info + " action " + action);
	}
}
