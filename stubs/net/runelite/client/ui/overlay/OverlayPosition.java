// Stand-in for the host's overlay positions.
package net.runelite.client.ui.overlay;

public enum OverlayPosition
{
	DYNAMIC
}
