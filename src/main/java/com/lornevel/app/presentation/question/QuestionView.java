package com.lornevel.app.presentation.question;

import com.lornevel.app.ui.global.BaseView;

import e.i.a.e_2;

import java.util.List;

/**
 * Screen contract for one question and its answers, a loader list and the refresh progress state.
 */
public interface QuestionView extends BaseView {
    void showQuestion(e_2 info);
    void showAnswers(List<? extends e_2> answers);
    void showLoader(List<? extends e_2> loaderItem);
    void showRefreshProgress(boolean progress);
}
