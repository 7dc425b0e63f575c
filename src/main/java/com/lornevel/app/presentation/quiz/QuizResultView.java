/*
 * Contract for the result screen: it receives the ResultInfo to display.
 */
package com.lornevel.app.presentation.quiz;

import com.lornevel.app.ui.global.BaseView;

public interface QuizResultView extends BaseView {

    void showResultInfo(final ResultInfo resultInfo);
}
