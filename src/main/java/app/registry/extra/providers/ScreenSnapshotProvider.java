package app.registry.extra.providers;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

/**
 * State strategy that BinderRegistry registers; MoxyReflector.getStrategy hands it to Moxy.
 */
public class ScreenSnapshotProvider extends AddToEndSingleStrategy {
}
