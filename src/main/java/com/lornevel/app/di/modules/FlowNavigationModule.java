package com.lornevel.app.di.modules;

import com.lornevel.app.domain.system.flow.FlowRouter;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

import toothpick.config.Module;

/**
 * Installed in a flow fragment's scope: a navigation stack of its own for the screens inside the
 * flow. Its NavigatorHolder hides the global one for the flow and the screens below it.
 */
public final class FlowNavigationModule extends Module {

    public FlowNavigationModule(Router parentRouter) {
        Cicerone<FlowRouter> cicerone = Cicerone.create(new FlowRouter(parentRouter));
        bind(FlowRouter.class).toInstance(cicerone.getRouter());
        bind(NavigatorHolder.class).toInstance(cicerone.getNavigatorHolder());
    }
}
