package app.registry.extra.providers;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

/**
 * State strategy that BinderRegistry registers; MoxyReflector.getStrategy hands it to Moxy.
 */
public class ScreenStateProvider extends AddToEndStrategy {
}
