/*
 * Declares the display calls a question screen receives: one question group, answer and loader
 * item lists, and a refresh-progress flag.
 */
package com.lornevel.app.presentation.question;

import com.lornevel.app.ui.global.BaseView;

import com.xwray.groupie.Group;

import java.util.List;

public interface QuestionView extends BaseView {
    void showQuestion(Group info);
    void showAnswers(List<? extends Group> answers);
    void showLoader(List<? extends Group> loaderItem);
    void showRefreshProgress(boolean progress);
}
