/*
 * Calls the quiz flow presenter makes on its screen: progress control, loading indicator, percent
 * and text.
 */
package com.lornevel.app.presentation.quiz;

import com.lornevel.app.ui.global.BaseView;

public interface QuizFlowView extends BaseView {
    void enableProgress(boolean enabled);

    void showProgress(boolean show);

    void showQuizProgress(int progress);

    void showQuizProgressText(String message);
}
