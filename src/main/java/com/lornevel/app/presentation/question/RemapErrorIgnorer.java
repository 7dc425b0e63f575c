/*
 * Error consumer for the remap in onCategorySelected that discards the throwable, so no new list
 * reaches the view.
 */
package com.lornevel.app.presentation.question;

import io.reactivex.functions.Consumer;

public final class RemapErrorIgnorer implements Consumer<Throwable> {
    public static final RemapErrorIgnorer INSTANCE = new RemapErrorIgnorer();

    @Override
    public final void accept(Throwable throwable) {
        // Errors are ignored here
    }
}
