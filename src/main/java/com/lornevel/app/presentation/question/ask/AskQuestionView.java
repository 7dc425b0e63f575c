/*
 * Ask-question screen contract: category label text, progress on or off, and a success notice.
 */
package com.lornevel.app.presentation.question.ask;

import com.lornevel.app.ui.global.BaseView;

public interface AskQuestionView extends BaseView {
    void showQaCategory(String qaCategory);

    void showProgress(boolean show);

    void showSuccess();
}
