package com.lornevel.app.presentation.topic;

import e.b.a.l.MvpViewState;
import e.b.a.l.ViewCommand;

import e.i.a.e_2;

import java.util.List;

/**
 * View state for com.lornevel.app.presentation.topic.ResourceListView
 */
public class ResourceListView$$State extends MvpViewState<ResourceListView> implements ResourceListView {

    /**
     * The command goes to mViewCommands before the view check, so it reaches mViewCommands even
     * when no view is attached and the method returns early.
     */
    @Override
    public void showFollowBtn(boolean isShow) {
        ResourceListView$$State.ShowFollowBtnCommand showFollowBtnCommand
                = new ResourceListView$$State.ShowFollowBtnCommand(isShow);
        this.mViewCommands.a(showFollowBtnCommand).a(
                this.mViewCommands.a_4, showFollowBtnCommand);
        if (this.mViews == null || this.mViews.isEmpty()) return;
        for (ResourceListView mView : this.mViews) {
            mView.showFollowBtn(isShow);
        }
        // The second call on mViewCommands takes the same arguments as the first and runs only
        // after every attached view has received the call.
        this.mViewCommands.a(showFollowBtnCommand).b(
                this.mViewCommands.a_4, showFollowBtnCommand);
    }

    @Override
    public void showFollowProgress(boolean isShow) {
        ResourceListView$$State.ShowFollowProgressCommand showFollowProgressCommand
                = new ResourceListView$$State.ShowFollowProgressCommand(isShow);
        this.mViewCommands.a(showFollowProgressCommand).a(
                this.mViewCommands.a_4, showFollowProgressCommand);
        if (this.mViews == null || this.mViews.isEmpty()) return;
        for (ResourceListView mView : this.mViews) {
            mView.showFollowProgress(isShow);
        }
        this.mViewCommands.a(showFollowProgressCommand).b(
                this.mViewCommands.a_4, showFollowProgressCommand);
    }

    @Override
    public void showLoaderSection(List<? extends e_2> list) {
        ResourceListView$$State.ShowLoaderSectionCommand showLoaderSectionCommand
                = new ResourceListView$$State.ShowLoaderSectionCommand(list);
        this.mViewCommands.a(showLoaderSectionCommand).a(
                this.mViewCommands.a_4, showLoaderSectionCommand);
        if (this.mViews == null || this.mViews.isEmpty()) return;
        for (ResourceListView mView : this.mViews) {
            mView.showLoaderSection(list);
        }
        this.mViewCommands.a(showLoaderSectionCommand).b(
                this.mViewCommands.a_4, showLoaderSectionCommand);
    }

    @Override
    public void showSection(List<? extends e_2> list) {
        ResourceListView$$State.ShowSectionCommand showSectionCommand
                = new ResourceListView$$State.ShowSectionCommand(list);
        this.mViewCommands.a(showSectionCommand).a(
                this.mViewCommands.a_4, showSectionCommand);
        if (this.mViews == null || this.mViews.isEmpty()) return;
        for (ResourceListView mView : this.mViews) {
            mView.showSection(list);
        }
        this.mViewCommands.a(showSectionCommand).b(
                this.mViewCommands.a_4, showSectionCommand);
    }

    /**
     * Each command keeps the argument so apply can repeat the same call on any view passed to it
     * later.
     */
    public class ShowFollowBtnCommand extends ViewCommand<ResourceListView> {
        public final boolean followed;

        public ShowFollowBtnCommand(boolean followed) {
            super("showFollowBtn", e.b.a.l.d.b.class);
            this.followed = followed;
        }

        @Override
        public void apply(ResourceListView mvpView) {
            mvpView.showFollowBtn(followed);
        }
    }

    public class ShowFollowProgressCommand extends ViewCommand<ResourceListView> {
        public final boolean visible;

        public ShowFollowProgressCommand(boolean visible) {
            super("showFollowProgress", e.b.a.l.d.b.class);
            this.visible = visible;
        }

        @Override
        public void apply(ResourceListView mvpView) {
            mvpView.showFollowProgress(visible);
        }
    }

    public class ShowLoaderSectionCommand extends ViewCommand<ResourceListView> {
        public final List<? extends e_2> list;

        /**
         * The list reference is stored without copying here, so later changes to the caller's list
         * are what apply delivers.
         */
        public ShowLoaderSectionCommand(List<? extends e_2> list) {
            super("showLoaderSection", e.b.a.l.d.b.class);
            this.list = list;
        }

        @Override
        public void apply(ResourceListView mvpView) {
            mvpView.showLoaderSection(list);
        }
    }

    public class ShowSectionCommand extends ViewCommand<ResourceListView> {
        public final List<? extends e_2> list;

        /**
         * As with the loader command, the list is stored by reference, not copied.
         */
        public ShowSectionCommand(List<? extends e_2> list) {
            super("showSection", e.b.a.l.d.b.class);
            this.list = list;
        }

        @Override
        public void apply(ResourceListView mvpView) {
            mvpView.showSection(list);
        }
    }
}
