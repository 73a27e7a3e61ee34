import gg.squire.minigames.SquireBlastFurnace;
import gg.squire.minigames.SquireBlastFurnaceConfig;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.Arrays;
import java.util.Properties;

import javax.imageio.ImageIO;

import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameObjectSpawned;
import net.runelite.api.events.GameTick;
import net.runelite.client.plugins.PluginHost;

/**
 * Runs the plug-in on the world file named by its argument: sets the config and the game state,
 * loads the plug-in, spawns the listed objects, delivers the given number of game ticks and, when
 * asked, draws every overlay once into a PNG.
 */
public class FurnaceExample
{
	public static void main(String[] args) throws Exception
	{
		Properties world = new Properties();
		try (Reader reader = new FileReader(args[0]))
		{
			world.load(reader);
		}

		PluginHost host = new PluginHost();
		for (String key : new String[] {"barChoice", "hybrid", "hybridChoice"})
		{
			if (world.containsKey(key))
			{
				host.getConfigManager().setConfiguration(SquireBlastFurnaceConfig.GROUP, key, world.getProperty(key));
			}
		}

		Client client = PluginHost.client();
		client.setBankOpen(Boolean.parseBoolean(world.getProperty("bankOpen")));
		client.setRunEnabled(Boolean.parseBoolean(world.getProperty("runEnabled")));
		client.setRunEnergy(Integer.parseInt(world.getProperty("runEnergy", "0")));
		client.setItems(InventoryID.INVENTORY, items(world.getProperty("inventory")));
		client.setItems(InventoryID.BANK, items(world.getProperty("bank")));
		client.setItems(InventoryID.EQUIPMENT, items(world.getProperty("equipment")));
		for (int[] varbit : pairs(world.getProperty("varbits")))
		{
			client.getVarbits().put(varbit[0], varbit[1]);
		}
		// The local player's tile, "x:y:plane", standing still
		String player = world.getProperty("player");
		if (player != null)
		{
			int[] tile = Arrays.stream(player.split(":")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
			client.setLocalPlayer(new Player(new WorldPoint(tile[0], tile[1], tile[2]), false));
		}

		host.load(SquireBlastFurnace.class);
		for (int[] object : pairs(world.getProperty("objects")))
		{
			host.post(new GameObjectSpawned(new GameObject(object[0])));
		}

		int ticks = Integer.parseInt(world.getProperty("ticks", "1"));
		for (int tick = 1; tick <= ticks; tick++)
		{
			System.out.println("tick " + tick);
			host.post(new GameTick());
		}

		String overlays = world.getProperty("overlays");
		if (overlays != null)
		{
			ImageIO.write(host.drawOverlays(765, 503), "png", new File(overlays));
			System.out.println("overlays drawn into " + overlays);
		}
	}

	private static Item[] items(String list)
	{
		return Arrays.stream(pairs(list)).map(slot -> new Item(slot[0], slot[1])).toArray(Item[]::new);
	}

	// A comma list of "a" or "a:b", with b 1 where it is left out
	private static int[][] pairs(String list)
	{
		if (list == null || list.isBlank())
		{
			return new int[0][];
		}
		return Arrays.stream(list.split(","))
			.map(entry -> entry.trim().split(":"))
			.map(parts -> new int[] {Integer.parseInt(parts[0]), parts.length > 1 ? Integer.parseInt(parts[1]) : 1})
			.toArray(int[][]::new);
	}
}
