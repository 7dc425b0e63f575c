/*
 * Screen contract that ProfileEditPresenter drives through Moxy's view state: profile info, avatar
 * url, progress, and requests to open the camera or gallery.
 */
package com.lornevel.app.presentation.profile;

import android.net.Uri;

import com.lornevel.app.entities.local.user.User;
import com.lornevel.app.ui.global.BaseView;

public interface ProfileEditView extends BaseView {
    void showProfileInf(User user);

    void showProfileAvatar(String avatarUrl);

    void showProgress(boolean isShow);

    void showCamera(Uri saveUri);

    void showGallery();

}
