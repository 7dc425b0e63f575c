/*
 * Base for profile entries that show a count taken from a user and open a screen for that user on
 * click.
 */
package com.lornevel.app.ui.profile;

import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.entities.local.user.User;

public abstract class ProfileHandler {
    protected ProfileHandler() {}

    public abstract void clickHandler(FlowRouter flowRouter, User user);

    public abstract int getCount(User user);
}
