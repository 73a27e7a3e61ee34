/*
 * Picks the bar handler that finds the next selection, using the injected blast furnace config,
 * and resolves results through it. resolveResult returns null until updateHandler has set a
 * handler. The shared default lookup is always tried before the active handler. The handler's own
 * answer is cached until the handler changes or reset is called.
 */
package app.bank.pick;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import gg.squire.minigames.SquireBlastFurnaceConfig;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

@Singleton
public class BarController {
    /**
     * Live set handed out by getPredicates; callers add name tests here, and matches is false
     * while it stays empty.
     */
    private final Set<Predicate<String>> predicates = new HashSet<>();
    private final BankItemSelector defaultLookup = new BankItemSelector();
    private SelectionResult result;
	private BarTypeBase activeHandler;

    @Inject
    private SelectionContext source;

    @Inject
    private SquireBlastFurnaceConfig config;

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public boolean matches(SelectionResult source) {
        return predicates.stream().anyMatch(predicate -> predicate.test(source.getName()));
    }

    public void reset() {
        result = null;
        activeHandler = null;
    }

    public Set<Predicate<String>> getPredicates() {
        return predicates;
    }

    public SelectionResult resolveResult()
    {
        if(isNull(activeHandler)) {
            return null;
        }

        SelectionCache.lastSelection = null;

        // A hit from the default lookup is returned without being stored in result, so getResult
        // keeps the handler's previous answer.
        if(isNotNull(defaultLookup.findWidget(source))) {
            return defaultLookup.findWidget(source);
        }

        result = activeHandler.findWidget(source);

        return result;
    }

    public SelectionResult getResult() {
        return result;
    }

    private BarTypeBase createHandler() {
        // Taken when a non-gold bar is chosen and no WidgetTargetSelector is active; for example,
        // STEEL yields IronBar, and a choice outside the four listed yields null, which
        // updateHandler ignores.
        if (isZero(config.barChoice().equals(BarType.GOLD) ? 1 : 0) && !isNonZero(activeHandler instanceof WidgetTargetSelector ? 1 : 0)) {
            if (isNonZero(config.barChoice().equals(BarType.STEEL) ? 1 : 0))
                return new IronBar();
            if (isNonZero(config.barChoice().equals(BarType.MITHRIL) ? 1 : 0))
                return new MithrilBar();
            if (isNonZero(config.barChoice().equals(BarType.ADAMANTITE) ? 1 : 0))
                return new AdamantiteTask();
            if (isNonZero(config.barChoice().equals(BarType.RUNITE) ? 1 : 0))
                return new RuniteBar();
            return null;
        } else {
            // With gold chosen or a WidgetTargetSelector active, non-hybrid mode always uses
            // WidgetTargetSelector.
            if (isZero(config.hybrid() ? 1 : 0)) {
                return new WidgetTargetSelector();
            } else {
                // In hybrid mode, switch to the alternate handler of the chosen bar or of the one currently active
                if (isZero(config.hybridChoice().equals(BarType.MITHRIL) ? 1 : 0) && !isNonZero(activeHandler instanceof MithrilBar ? 1 : 0)) {
                    if (isZero(config.hybridChoice().equals(BarType.ADAMANTITE) ? 1 : 0) && !isNonZero(activeHandler instanceof AdamantiteTask ? 1 : 0)) {
                        if (isZero(config.hybridChoice().equals(BarType.RUNITE) ? 1 : 0) && !isNonZero(activeHandler instanceof RuniteBar ? 1 : 0)) {
                            return new WidgetTargetSelector();
                        } else {
                            return new RuniteBarAlt();
                        }
                    } else {
                        return new AdamantiteAltTask();
                    }
                } else {
                    return new MithrilBarAlt();
                }
            }
        }
    }

    public BarTypeBase getHandler() {
        return activeHandler;
    }

    public void updateHandler() {
        BarTypeBase next;

		if(isNotNull(next = createHandler())) {
            // Replaces only when no handler is set or next is not an instance of the active
            // handler's class. For example, a fresh MithrilBar while a MithrilBar is active leaves
            // the old handler and its cached result in place.
            if (!isNotNull(activeHandler) || !isNonZero(activeHandler.getClass().isInstance(next) ? 1 : 0)) {
                reset();
                activeHandler = next;
            }
        }
	}
}
