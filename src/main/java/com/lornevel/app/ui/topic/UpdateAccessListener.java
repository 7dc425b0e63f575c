/*
 * Callback interface with one no-argument, no-result method, onAccessUpdated.
 */
package com.lornevel.app.ui.topic;

public interface UpdateAccessListener {
    void onAccessUpdated();
}
