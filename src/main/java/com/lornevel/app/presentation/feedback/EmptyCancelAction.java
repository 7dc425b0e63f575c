/*
 * A no-op success callback for the never-show-rate request; the presenter closes the flow in
 * doFinally.
 */
package com.lornevel.app.presentation.feedback;

import io.reactivex.functions.Action;

public final class EmptyCancelAction implements Action {
public static final EmptyCancelAction INSTANCE = new EmptyCancelAction();

@Override
public final void run() {
}
}
