/*
 * An empty Moxy view state, because the view declares no commands to queue or replay.
 */
package com.lornevel.app.presentation.feedback;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class FeedbackFlowDialogView$$State extends MvpViewState<FeedbackFlowDialogView> implements FeedbackFlowDialogView {
}
