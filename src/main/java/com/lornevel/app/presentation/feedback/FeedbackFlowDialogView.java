/*
 * A view contract for the feedback dialog that adds nothing beyond BaseView.
 */
package com.lornevel.app.presentation.feedback;

import com.lornevel.app.ui.global.BaseView;

public interface FeedbackFlowDialogView extends BaseView {

}
