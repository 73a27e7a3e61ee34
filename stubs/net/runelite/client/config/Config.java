// Stand-in for the host's mark of a plug-in's config interface.
package net.runelite.client.config;

public interface Config
{
}
