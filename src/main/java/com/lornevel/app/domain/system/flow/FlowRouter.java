package com.lornevel.app.domain.system.flow;

import ru.terrakok.cicerone.Router;
import ru.terrakok.cicerone.Screen;

/**
 * Router of a nested flow. The inherited commands act inside the flow; startFlow and finishFlow
 * act on the router that hosts the flow.
 */
public final class FlowRouter extends Router {

    private final Router parentRouter;

    public FlowRouter(Router parentRouter) {
        this.parentRouter = parentRouter;
    }

    /**
     * Opens the screen on the parent router, on top of this whole flow.
     */
    public void startFlow(Screen screen) {
        parentRouter.navigateTo(screen);
    }

    /**
     * Leaves the flow: the parent router closes the flow's own screen.
     */
    public void finishFlow() {
        parentRouter.exit();
    }
}
