// Stand-in for the host's interface colours.
package net.runelite.client.ui;

import java.awt.Color;

public class ColorScheme
{
	public static final Color BRAND_ORANGE = new Color(220, 138, 0);
	public static final Color BRAND_BLUE = new Color(25, 110, 210);
	public static final Color PROGRESS_COMPLETE_COLOR = new Color(55, 200, 55);
}
