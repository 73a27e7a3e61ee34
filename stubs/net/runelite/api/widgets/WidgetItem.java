// Stand-in for an item as the host's interface shows it.
package net.runelite.api.widgets;

import java.awt.Rectangle;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class WidgetItem
{
	private final Rectangle canvasBounds;
}
