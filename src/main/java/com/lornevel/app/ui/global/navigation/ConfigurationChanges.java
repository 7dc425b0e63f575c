package com.lornevel.app.ui.global.navigation;

import androidx.appcompat.widget.Toolbar;

/**
 * Implemented by the host that applies an ActivityConfiguration; the second overload also takes
 * the toolbar to configure.
 */
public interface ConfigurationChanges {

    /**
     * Set activity configuration.
     *
     * @param activityConfiguration activity configuration.
     */
    void setActivityConfiguration(ActivityConfiguration activityConfiguration);

    /**
     * Set activity configuration.
     *
     * @param toolbar appBar.
     * @param activityConfiguration activity configuration.
     */
    void setActivityConfiguration(ActivityConfiguration activityConfiguration, Toolbar toolbar);
}
