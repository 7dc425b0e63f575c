package com.lornevel.app.ui.main;

import androidx.annotation.NonNull;

/**
 * Implemented by the owner of the main toolbar; the title must not be null.
 */
public interface MainToolbarHandler {
    /**
     * Set action bar title.
     *
     * @param title the title text.
     */
    void setTitle(@NonNull String title);
}
