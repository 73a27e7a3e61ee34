/*
 * Base for named steps. execute reports whether the step could act.
 */
package app.bank.pick;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public abstract class SelectionResult
{
	protected final String name;

	public abstract boolean execute(SelectionContext context);
}
