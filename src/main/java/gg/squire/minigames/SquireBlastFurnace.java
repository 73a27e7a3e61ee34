/*
 * A RuneLite plug-in that draws four overlays and lets a priority-ordered list of tasks act on the
 * game once per tick. startUp adds the overlays and builds the tasks through the Guice injector.
 * onGameTick refreshes the shared SelectionContext first, then the BarController's handler, then
 * offers the tick to each task in turn until one acts. Spawned game objects are kept in the
 * GameObjectRegistry for later lookup. shutDown undoes startUp and clears the controller and
 * context, so a reload starts from nothing.
 */
package gg.squire.minigames;

import app.bank.pick.BarController;
import app.bank.pick.DefaultStepTask;
import app.bank.pick.EquipGauntletsTask;
import app.bank.pick.FurnaceInventoryOverlay;
import app.bank.pick.FurnaceItemOverlay;
import app.bank.pick.FurnaceTileOverlay;
import app.bank.pick.FurnaceWidgetOverlay;
import app.bank.pick.GameObjectRegistry;
import app.bank.pick.RunToggleTask;
import app.bank.pick.SelectionContext;

import com.google.inject.Injector;
import com.google.inject.Provides;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDesc;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.Getter;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameObjectSpawned;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;

@PluginDescriptor(name = "Program")
@Singleton
public class SquireBlastFurnace extends Plugin
{
	// The tile beside the bar dispenser
	public static final WorldPoint d = new WorldPoint(1940, 4962, 0);

	@Inject
	private Injector injector;
	@Inject
	private OverlayManager overlayManager;
	@Inject
	private GameObjectRegistry registry;
	@Inject
	private FurnaceInventoryOverlay inventoryOverlay;
	@Inject
	private FurnaceItemOverlay itemOverlay;
	@Inject
	private FurnaceTileOverlay tileOverlay;
	@Inject
	private FurnaceWidgetOverlay widgetOverlay;
	@Inject
	@Getter
	private BarController controller;
	@Inject
	@Getter
	private SelectionContext context;

	/**
	 * Null until startUp fills it, so onGameTick relies on startUp having run first.
	 */
	private List<Task> tasks;

	@Provides
	SquireBlastFurnaceConfig provideConfig(ConfigManager configManager)
	{
		return configManager.getConfig(SquireBlastFurnaceConfig.class);
	}

	@Override
	protected void startUp()
	{
		overlays().forEach(overlayManager::add);
		// Negating the priority sorts the highest first: priorities 10, 5 and 0 become keys -10,
		// -5 and 0. Stream sorting is stable, so ties keep the listed order. A listed class
		// without TaskDesc makes getAnnotation return null, and startUp then fails.
		tasks = Stream.of(RunToggleTask.class, EquipGauntletsTask.class, DefaultStepTask.class)
			.sorted(Comparator.comparingInt(type -> -type.getAnnotation(TaskDesc.class).priority()))
			.map(injector::getInstance)
			.collect(Collectors.toList());
	}

	@Override
	protected void shutDown()
	{
		overlays().forEach(overlayManager::remove);
		// Cleared on shutdown so a later start does not reuse a chosen handler; the plug-in test
		// expects getHandler to be null after unload.
		controller.reset();
		context.reset();
	}

	private Stream<Overlay> overlays()
	{
		return Stream.of(inventoryOverlay, itemOverlay, tileOverlay, widgetOverlay);
	}

	@Subscribe
	public void onGameTick(GameTick event)
	{
		context.processFurnace();
		controller.updateHandler();
		for (Task task : tasks)
		{
			// The first task that reports it acted ends the tick, so at most one task acts per
			// tick. The plug-in test sees the run toggle on one tick and the withdrawal only on
			// the next.
			if (task.run())
			{
				break;
			}
		}
	}

	@Subscribe
	public void onGameObjectSpawned(GameObjectSpawned event)
	{
		registry.register(event.getGameObject());
	}
}
