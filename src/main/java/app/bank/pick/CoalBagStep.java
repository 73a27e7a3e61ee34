package app.bank.pick;

import lombok.Getter;
import lombok.Setter;

/**
 * Set while ore is in the furnace and its bars are not out yet.
 */
@Getter
@Setter
public class CoalBagStep
{
	private boolean active;
}
