// Stand-in for the client program that hosts plug-ins, shared by the example and the tests: it holds
// the game state (a Client), loads a plug-in as the client does, in a child injector that binds and
// installs it, delivers events to its @Subscribe methods and draws the overlays it added.
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Injector;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.runelite.api.Client;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;

public class PluginHost
{
	/**
	 * RuneLite has no static accessor; a newer PluginHost replaces the client that all stubs read.
	 */
	private static Client client;

	private final Injector injector;
	private Plugin plugin;

	public PluginHost()
	{
		Client state = new Client();
		client = state;
		injector = Guice.createInjector(binder -> binder.bind(Client.class).toInstance(state));
	}

	public static Client client()
	{
		return client;
	}

	public ConfigManager getConfigManager()
	{
		return injector.getInstance(ConfigManager.class);
	}

	public OverlayManager getOverlayManager()
	{
		return injector.getInstance(OverlayManager.class);
	}

	public <T extends Plugin> T load(Class<T> type) throws Exception
	{
		T loaded = type.getDeclaredConstructor().newInstance();
		injector.createChildInjector(binder ->
		{
			binder.bind(type).toInstance(loaded);
			binder.install(loaded);
		});
		loaded.startUp();
		plugin = loaded;
		return loaded;
	}

	public void unload() throws Exception
	{
		plugin.shutDown();
	}

	// An exception out of a handler is printed, and the other handlers still run
	public void post(Object event)
	{
		for (Method method : plugin.getClass().getDeclaredMethods())
		{
			// A supertype parameter matches too; RuneLite's event bus dispatches on the event's
			// exact class.
			if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					method.setAccessible(true);
					method.invoke(plugin, event);
				}
				catch (InvocationTargetException e)
				{
					System.out.println(method.getName() + " failed: " + e.getCause());
				}
				catch (IllegalAccessException e)
				{
					throw new IllegalStateException(e);
				}
			}
		}
	}

	// An overlay that throws is reported and skipped
	public BufferedImage drawOverlays(int width, int height)
	{
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = image.createGraphics();
		for (Overlay overlay : getOverlayManager().getOverlays())
		{
			try
			{
				// Position, layer and the returned size are ignored here, unlike RuneLite's
				// overlay renderer.
				overlay.render(graphics);
			}
			catch (RuntimeException e)
			{
				System.out.println(overlay.getClass().getSimpleName() + " skipped: " + e);
			}
		}
		graphics.dispose();
		return image;
	}
}
