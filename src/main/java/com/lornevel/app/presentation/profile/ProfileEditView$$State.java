package com.lornevel.app.presentation.profile;

import android.net.Uri;

import com.lornevel.app.entities.local.user.User;

import e.b.a.l.a;
import e.b.a.l.b;

/**
 * Records every ProfileEditView call as a command, so that a view attached later can receive it.
 */
public class ProfileEditView$$State extends a<ProfileEditView> implements ProfileEditView {

    /**
     * The command is recorded before the check for views, so a call made while no view is attached
     * is still kept.
     */
    public void showCamera(Uri saveUri) {
        ShowCameraCommand showCameraCommand = new ShowCameraCommand(saveUri);
        mViewCommands.a(showCameraCommand).a(mViewCommands.a_4, showCameraCommand);

        // With no view attached, delivery and the second strategy call are both skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileEditView view : mViews) {
            view.showCamera(saveUri);
        }

        // This second strategy call runs only after at least one view has received the command.
        mViewCommands.a(showCameraCommand).b(mViewCommands.a_4, showCameraCommand);
    }

    public void showGallery() {
        ShowGalleryCommand showGalleryCommand = new ShowGalleryCommand();
        mViewCommands.a(showGalleryCommand).a(mViewCommands.a_4, showGalleryCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileEditView view : mViews) {
            view.showGallery();
        }

        mViewCommands.a(showGalleryCommand).b(mViewCommands.a_4, showGalleryCommand);
    }

    /**
     * Avatar updates use the strategy class e.b.a.l.d.b, as progress does. The other three
     * commands use e.b.a.l.d.c.
     */
    public void showProfileAvatar(String avatarUrl) {
        ShowProfileAvatarCommand showProfileAvatarCommand = new ShowProfileAvatarCommand(avatarUrl);
        mViewCommands.a(showProfileAvatarCommand).a(mViewCommands.a_4, showProfileAvatarCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileEditView view : mViews) {
            view.showProfileAvatar(avatarUrl);
        }

        mViewCommands.a(showProfileAvatarCommand).b(mViewCommands.a_4, showProfileAvatarCommand);
    }

    public void showProfileInf(User user) {
        ShowProfileInfCommand showProfileInfCommand = new ShowProfileInfCommand(user);
        mViewCommands.a(showProfileInfCommand).a(mViewCommands.a_4, showProfileInfCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileEditView view : mViews) {
            view.showProfileInf(user);
        }

        mViewCommands.a(showProfileInfCommand).b(mViewCommands.a_4, showProfileInfCommand);
    }

    public void showProgress(boolean isShow) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(isShow);
        mViewCommands.a(showProgressCommand).a(mViewCommands.a_4, showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileEditView view : mViews) {
            view.showProgress(isShow);
        }

        mViewCommands.a(showProgressCommand).b(mViewCommands.a_4, showProgressCommand);
    }

    /**
     * Each command keeps its argument so it can be applied again to a view. The first constructor
     * argument names the method.
     */
    public class ShowCameraCommand extends b<ProfileEditView> {
        public final Uri saveUri;

        public ShowCameraCommand(Uri saveUri) {
            super("showCamera", e.b.a.l.d.c.class);
            this.saveUri = saveUri;
        }

        public void apply(ProfileEditView mvpView) {
            mvpView.showCamera(saveUri);
        }
    }

    public class ShowGalleryCommand extends b<ProfileEditView> {
        public ShowGalleryCommand() {
            super("showGallery", e.b.a.l.d.c.class);
        }

        public void apply(ProfileEditView mvpView) {
            mvpView.showGallery();
        }
    }


    /**
     * This class is the only one that names its field url instead of after the method parameter.
     */
    public class ShowProfileAvatarCommand extends b<ProfileEditView> {
        public final String url;

        public ShowProfileAvatarCommand(String url) {
            super("showProfileAvatar", e.b.a.l.d.b.class);
            this.url = url;
        }

        public void apply(ProfileEditView mvpView) {
            mvpView.showProfileAvatar(url);
        }
    }

    public class ShowProfileInfCommand extends b<ProfileEditView> {
        public final User user;

        public ShowProfileInfCommand(User user) {
            super("showProfileInf", e.b.a.l.d.c.class);
            this.user = user;
        }

        public void apply(ProfileEditView mvpView) {
            mvpView.showProfileInf(user);
        }
    }

    /**
     * The field is named visible, while the view method's parameter is named isShow.
     */
    public class ShowProgressCommand extends b<ProfileEditView> {
        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            super("showProgress", e.b.a.l.d.b.class);
            this.visible = visible;
        }

        public void apply(ProfileEditView mvpView) {
            mvpView.showProgress(visible);
        }
    }
}
