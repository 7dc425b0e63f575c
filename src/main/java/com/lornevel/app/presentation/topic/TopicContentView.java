/*
 * Topic content screen calls: set the HTML body, and toggle the buy section and login button.
 */
package com.lornevel.app.presentation.topic;

import com.lornevel.app.ui.global.BaseView;

public interface TopicContentView extends BaseView {

    void showSectionBody(String html);
    void showBuySection(boolean isShow);
    void showLoginBtn(boolean isShow);
}
