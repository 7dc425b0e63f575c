package com.arellomobile.mvp;

import java.util.List;

/**
 * Moxy 1.5.5 looks this class up by name (MvpProcessor, MvpPresenter.Binder, ViewCommands). It
 * answers from the maps of BinderRegistry.
 */
public final class MoxyReflector {

    public static Object getViewState(Class<?> presenterClass) {
        ViewStateProvider viewStateProvider = (ViewStateProvider) BinderRegistry.viewStateProviders.get(presenterClass);
        if (viewStateProvider == null) {
            return null;
        }
        return viewStateProvider.getViewState();
    }

    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return BinderRegistry.presenterBinders.get(delegated);
    }

    public static Object getStrategy(Class<?> strategyClass) {
        return BinderRegistry.stateStrategies.get(strategyClass);
    }
}
