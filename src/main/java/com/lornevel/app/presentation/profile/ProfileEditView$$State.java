/*
 * Moxy view state for ProfileEditView: each show method wraps its arguments in a command,
 * registers it with the command queue, then forwards the call to every attached view. The command
 * classes keep the arguments and each command's strategy, so the queue can replay them to a view
 * that attaches later, such as a screen rebuilt after a configuration change.
 */
package com.lornevel.app.presentation.profile;

import android.net.Uri;

import com.lornevel.app.entities.local.user.User;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class ProfileEditView$$State extends MvpViewState<ProfileEditView> implements ProfileEditView {

    public void showCamera(Uri saveUri) {
        ShowCameraCommand showCameraCommand = new ShowCameraCommand(saveUri);
        // The command is registered before the attached-view check, so it is queued even when no
        // view is present and can be replayed on attach.
        mViewCommands.beforeApply(showCameraCommand);

        // With no views the method stops here, so afterApply is skipped and the command stays in
        // the queue as its strategy left it.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileEditView view : mViews) {
            view.showCamera(saveUri);
        }

        // afterApply lets the strategy act once the views have run the command; a one-execution
        // command is dropped here, so it is not replayed on the next attach.
        mViewCommands.afterApply(showCameraCommand);
    }

    public void showGallery() {
        ShowGalleryCommand showGalleryCommand = new ShowGalleryCommand();
        mViewCommands.beforeApply(showGalleryCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileEditView view : mViews) {
            view.showGallery();
        }

        mViewCommands.afterApply(showGalleryCommand);
    }

    /**
     * Avatar updates use the strategy class AddToEndStrategy, as progress does. The other three
     * commands use OneExecutionStateStrategy.
     */
    public void showProfileAvatar(String avatarUrl) {
        ShowProfileAvatarCommand showProfileAvatarCommand = new ShowProfileAvatarCommand(avatarUrl);
        mViewCommands.beforeApply(showProfileAvatarCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileEditView view : mViews) {
            view.showProfileAvatar(avatarUrl);
        }

        mViewCommands.afterApply(showProfileAvatarCommand);
    }

    public void showProfileInf(User user) {
        ShowProfileInfCommand showProfileInfCommand = new ShowProfileInfCommand(user);
        mViewCommands.beforeApply(showProfileInfCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileEditView view : mViews) {
            view.showProfileInf(user);
        }

        mViewCommands.afterApply(showProfileInfCommand);
    }

    public void showProgress(boolean isShow) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(isShow);
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileEditView view : mViews) {
            view.showProgress(isShow);
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    /**
     * Carries the Uri the camera app should save into; it runs once, so a returning view does not
     * reopen the camera.
     */
    public class ShowCameraCommand extends ViewCommand<ProfileEditView> {
        public final Uri saveUri;

        public ShowCameraCommand(Uri saveUri) {
            super("showCamera", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.saveUri = saveUri;
        }

        public void apply(ProfileEditView mvpView) {
            mvpView.showCamera(saveUri);
        }
    }

    public class ShowGalleryCommand extends ViewCommand<ProfileEditView> {
        public ShowGalleryCommand() {
            super("showGallery", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        public void apply(ProfileEditView mvpView) {
            mvpView.showGallery();
        }
    }


    /**
     * Each avatar change is appended, so a reattached view replays every url in order and ends on
     * the latest.
     */
    public class ShowProfileAvatarCommand extends ViewCommand<ProfileEditView> {
        public final String url;

        public ShowProfileAvatarCommand(String url) {
            super("showProfileAvatar", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.url = url;
        }

        public void apply(ProfileEditView mvpView) {
            mvpView.showProfileAvatar(url);
        }
    }

    /**
     * Profile info runs once: a view attached after delivery does not receive it again.
     */
    public class ShowProfileInfCommand extends ViewCommand<ProfileEditView> {
        public final User user;

        public ShowProfileInfCommand(User user) {
            super("showProfileInf", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.user = user;
        }

        public void apply(ProfileEditView mvpView) {
            mvpView.showProfileInf(user);
        }
    }

    /**
     * Progress on and off are both appended, so replay passes through each change and ends on the
     * latest visibility.
     */
    public class ShowProgressCommand extends ViewCommand<ProfileEditView> {
        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            super("showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.visible = visible;
        }

        public void apply(ProfileEditView mvpView) {
            mvpView.showProgress(visible);
        }
    }
}
