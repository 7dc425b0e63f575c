/*
 * Click handler for the about-app entry: each click starts a router flow for the about-app screen.
 */
package com.lornevel.app.ui.profile;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.system.flow.FlowRouter;

public final class AboutAppHandler extends AppHandler {
    /**
     * The constructor is private, so this is the only instance, and the handler holds no state.
     */
    public static final AboutAppHandler INSTANCE = new AboutAppHandler();

    private AboutAppHandler() {
        super();
    }

    @Override
    public void clickHandler(FlowRouter flowRouter) {
        flowRouter.startFlow(Screens.AboutApp.INSTANCE);
    }
}
