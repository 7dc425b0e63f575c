/*
 * Main flow screen contract: show the avatar from a URL, where null means no avatar.
 */
package com.lornevel.app.presentation.main;

import com.lornevel.app.ui.global.BaseView;

public interface MainFlowView extends BaseView {
    void showUserAvatar(String avatarUrl);
}
