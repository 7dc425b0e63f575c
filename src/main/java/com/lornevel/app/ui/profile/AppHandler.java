/*
 * Base for click handlers of entries that need only the router, with no user.
 */
package com.lornevel.app.ui.profile;

import com.lornevel.app.domain.system.flow.FlowRouter;

public abstract class AppHandler {
    protected AppHandler() {}

    public abstract void clickHandler(FlowRouter flowRouter);
}
