package app.bank.pick;

import gg.squire.client.plugins.fw.Task;
import gg.squire.minigames.SquireBlastFurnace;

import java.util.function.Predicate;

public abstract class AbstractSquireTask<T extends SelectionResult> extends Task {

	protected final SquireBlastFurnace game;
	protected final BarController state;
	protected final Class<T> taskType;
	protected final Predicate<String> filter;

	public AbstractSquireTask(SquireBlastFurnace game, Class<T> taskType) {
		this.game = game;
		this.state = game.getController();
		this.taskType = taskType;
		this.filter = null;
	}

	public AbstractSquireTask(SquireBlastFurnace game, Class<T> taskType, Predicate<String> filter) {
		this.game = game;
		this.state = game.getController();
		this.taskType = taskType;
		this.filter = filter;
		this.state.getPredicates().add(filter);

	}

	@Override
	public boolean run() {
		var step = state.resolveResult();

		if (!taskType.isInstance(step)) {
			return false;
		}

		if (filter != null && !filter.test(step.getName())) {
			return false;
		}

		var sc = game.getContext();

		return this.execute((T) taskType.cast(step), sc);
	}

	public abstract boolean execute(T result, SelectionContext sc);
}
