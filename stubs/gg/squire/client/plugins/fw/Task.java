// Stand-in for the host framework's task: run() does one step and says whether it acted.
package gg.squire.client.plugins.fw;

public abstract class Task
{
	public abstract boolean run();
}
