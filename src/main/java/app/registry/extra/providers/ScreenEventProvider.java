package app.registry.extra.providers;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * State strategy that BinderRegistry registers; MoxyReflector.getStrategy hands it to Moxy.
 */
public class ScreenEventProvider extends OneExecutionStateStrategy {
}
