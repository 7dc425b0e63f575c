/*
 * Click handler for the contact-us entry: each click starts a router flow for the contact-us
 * screen.
 */
package com.lornevel.app.ui.profile;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.system.flow.FlowRouter;

public final class ContactUsItemHandler extends AppHandler {
    /**
     * This is the only instance, since the constructor is private.
     */
    public static final ContactUsItemHandler INSTANCE = new ContactUsItemHandler();

    private ContactUsItemHandler() {
        super();
    }

    @Override
    public void clickHandler(FlowRouter flowRouter) {
        flowRouter.startFlow(Screens.ContactUs.INSTANCE);
    }
}
