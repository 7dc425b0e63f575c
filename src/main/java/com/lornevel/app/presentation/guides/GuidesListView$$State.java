/*
 * A Moxy view state for GuidesListView. Each call is wrapped in a command, recorded, forwarded to
 * every attached view and then post-processed by the command's strategy. The three show commands
 * use AddToEndStrategy, so their lists stay queued and are replayed to a view that attaches later.
 * hideSwipeRefresh uses OneExecutionStateStrategy, so it is dropped after it has been delivered.
 */
package com.lornevel.app.presentation.guides;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import com.xwray.groupie.Group;

import java.util.List;

public class GuidesListView$$State extends MvpViewState<GuidesListView> implements GuidesListView {
@Override
public void hideSwipeRefresh() {
        HideSwipeRefreshCommand command = new HideSwipeRefreshCommand();
            // The command is recorded before delivery so that a view attaching later can still
            // receive it.
            mViewCommands.beforeApply(command);
            // With no view attached, the method returns before afterApply, so even the one-shot
            // hide stays queued until a view attaches and replays it.
            if (mViews == null || mViews.isEmpty()) {
            return;
            }
            for (GuidesListView view : mViews) {
            view.hideSwipeRefresh();
            }
            // afterApply runs only after every view has received the call; for
            // OneExecutionStateStrategy this removes the command from the queue.
            mViewCommands.afterApply(command);
            }
@Override
public void showNewTopics(List<? extends Group> list) {
        ShowNewTopicsCommand command = new ShowNewTopicsCommand(list);
            mViewCommands.beforeApply(command);
            if (mViews == null || mViews.isEmpty()) {
            return;
            }
            for (GuidesListView view : mViews) {
            view.showNewTopics(list);
            }
            mViewCommands.afterApply(command);
            }
@Override
public void showPopularTopics(List<? extends Group> list) {
        ShowPopularTopicsCommand command = new ShowPopularTopicsCommand(list);
            mViewCommands.beforeApply(command);
            if (mViews == null || mViews.isEmpty()) {
            return;
            }
            for (GuidesListView view : mViews) {
            view.showPopularTopics(list);
            }
            mViewCommands.afterApply(command);
            }
@Override
public void showViewedTopics(List<? extends Group> list) {
        ShowViewedTopicsCommand command = new ShowViewedTopicsCommand(list);
            mViewCommands.beforeApply(command);
            if (mViews == null || mViews.isEmpty()) {
            return;
            }
            for (GuidesListView view : mViews) {
            view.showViewedTopics(list);
            }
            mViewCommands.afterApply(command);
            }
public class HideSwipeRefreshCommand extends ViewCommand<GuidesListView> {
public HideSwipeRefreshCommand() {
super("hideSwipeRefresh", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
}
@Override
public void apply(GuidesListView mvpView) {
mvpView.hideSwipeRefresh();
}
}public class ShowNewTopicsCommand extends ViewCommand<GuidesListView> {
/**
 * The list is held by reference and replayed unchanged.
 */
public final List<? extends Group> list;
public ShowNewTopicsCommand(List<? extends Group> list) {
// AddToEndStrategy keeps every show command, so repeated refreshes add entries instead of
// replacing them. A reattaching view replays them in order and ends on the latest list.
super("showNewTopics", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
this.list = list;
}
@Override
public void apply(GuidesListView mvpView) {
mvpView.showNewTopics(list);
}
}public class ShowPopularTopicsCommand extends ViewCommand<GuidesListView> {
public final List<? extends Group> list;
public ShowPopularTopicsCommand(List<? extends Group> list) {
super("showPopularTopics", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
this.list = list;
}
@Override
public void apply(GuidesListView mvpView) {
mvpView.showPopularTopics(list);
}
}public class ShowViewedTopicsCommand extends ViewCommand<GuidesListView> {
public final List<? extends Group> list;
public ShowViewedTopicsCommand(List<? extends Group> list) {
super("showViewedTopics", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
this.list = list;
}
@Override
public void apply(GuidesListView mvpView) {
mvpView.showViewedTopics(list);
}
}}
