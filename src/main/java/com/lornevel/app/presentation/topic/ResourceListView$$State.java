/*
 * Stands in as the ResourceListView that presenters call: each of the four show calls is wrapped
 * in a command object, registered with mViewCommands, and then passed on to every attached view.
 * The order inside each method is fixed: build the command, call beforeApply, forward to the
 * views, then call afterApply. When mViews is null or empty the method returns right after
 * beforeApply, so afterApply runs only when at least one view received the call. Every command
 * here is tagged with its method name and uses AddToEndStrategy.
 */
package com.lornevel.app.presentation.topic;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import com.xwray.groupie.Group;

import java.util.List;

/**
 * View state for com.lornevel.app.presentation.topic.ResourceListView
 */
public class ResourceListView$$State extends MvpViewState<ResourceListView> implements ResourceListView {

    @Override
    public void showFollowBtn(boolean isShow) {
        ResourceListView$$State.ShowFollowBtnCommand showFollowBtnCommand
                = new ResourceListView$$State.ShowFollowBtnCommand(isShow);
        this.mViewCommands.beforeApply(
                showFollowBtnCommand);
        // With no attached view the command has only been through beforeApply, and no view method
        // is called.
        if (this.mViews == null || this.mViews.isEmpty()) return;
        // Each attached view gets the same argument in turn, and only then is afterApply reached.
        for (ResourceListView mView : this.mViews) {
            mView.showFollowBtn(isShow);
        }
        this.mViewCommands.afterApply(
                showFollowBtnCommand);
    }

    @Override
    public void showFollowProgress(boolean isShow) {
        ResourceListView$$State.ShowFollowProgressCommand showFollowProgressCommand
                = new ResourceListView$$State.ShowFollowProgressCommand(isShow);
        this.mViewCommands.beforeApply(
                showFollowProgressCommand);
        if (this.mViews == null || this.mViews.isEmpty()) return;
        for (ResourceListView mView : this.mViews) {
            mView.showFollowProgress(isShow);
        }
        this.mViewCommands.afterApply(
                showFollowProgressCommand);
    }

    @Override
    public void showLoaderSection(List<? extends Group> list) {
        // The list reference is stored in the command as is, so a later apply hands that same list
        // object to the view.
        ResourceListView$$State.ShowLoaderSectionCommand showLoaderSectionCommand
                = new ResourceListView$$State.ShowLoaderSectionCommand(list);
        this.mViewCommands.beforeApply(
                showLoaderSectionCommand);
        if (this.mViews == null || this.mViews.isEmpty()) return;
        for (ResourceListView mView : this.mViews) {
            mView.showLoaderSection(list);
        }
        this.mViewCommands.afterApply(
                showLoaderSectionCommand);
    }

    @Override
    public void showSection(List<? extends Group> list) {
        ResourceListView$$State.ShowSectionCommand showSectionCommand
                = new ResourceListView$$State.ShowSectionCommand(list);
        this.mViewCommands.beforeApply(
                showSectionCommand);
        if (this.mViews == null || this.mViews.isEmpty()) return;
        for (ResourceListView mView : this.mViews) {
            mView.showSection(list);
        }
        this.mViewCommands.afterApply(
                showSectionCommand);
    }

    /**
     * Holds the boolean passed to showFollowBtn in a field named followed, and apply calls
     * showFollowBtn on a view with that same value.
     */
    public class ShowFollowBtnCommand extends ViewCommand<ResourceListView> {
        public final boolean followed;

        public ShowFollowBtnCommand(boolean followed) {
            // The tag matches the method name, and the strategy class decides how mViewCommands
            // places this command among earlier ones.
            super("showFollowBtn", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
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
            super("showFollowProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ResourceListView mvpView) {
            mvpView.showFollowProgress(visible);
        }
    }

    /**
     * Carries the groups for showLoaderSection and has the same list field shape as
     * ShowSectionCommand, but it keeps its own tag.
     */
    public class ShowLoaderSectionCommand extends ViewCommand<ResourceListView> {
        public final List<? extends Group> list;

        public ShowLoaderSectionCommand(List<? extends Group> list) {
            super("showLoaderSection", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(ResourceListView mvpView) {
            mvpView.showLoaderSection(list);
        }
    }

    /**
     * When apply is called with a view, this command calls showSection on it with the stored group
     * list.
     */
    public class ShowSectionCommand extends ViewCommand<ResourceListView> {
        public final List<? extends Group> list;

        public ShowSectionCommand(List<? extends Group> list) {
            super("showSection", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(ResourceListView mvpView) {
            mvpView.showSection(list);
        }
    }
}
