package com.lornevel.app.presentation.guides;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import e.i.a.e_2;

import java.util.List;

/**
 * Each method builds a command, hands it to mViewCommands, calls every attached view, and then
 * hands the command over a second time.
 */
public class GuidesListView$$State extends MvpViewState<GuidesListView> implements GuidesListView {
@Override
public void hideSwipeRefresh() {
        HideSwipeRefreshCommand command = new HideSwipeRefreshCommand();
            mViewCommands.a(command).a(mViewCommands.a_4, command);
            // With no view attached the method returns after the first hand-over, so the second
            // one runs only after views were called.
            if (mViews == null || mViews.isEmpty()) {
            return;
            }
            for (GuidesListView view : mViews) {
            view.hideSwipeRefresh();
            }
            // This step must stay after the loop, so it runs once every attached view has been
            // called.
            mViewCommands.a(command).b(mViewCommands.a_4, command);
            }
@Override
public void showNewTopics(List<? extends e_2> list) {
        ShowNewTopicsCommand command = new ShowNewTopicsCommand(list);
            mViewCommands.a(command).a(mViewCommands.a_4, command);
            if (mViews == null || mViews.isEmpty()) {
            return;
            }
            for (GuidesListView view : mViews) {
            view.showNewTopics(list);
            }
            mViewCommands.a(command).b(mViewCommands.a_4, command);
            }
@Override
public void showPopularTopics(List<? extends e_2> list) {
        ShowPopularTopicsCommand command = new ShowPopularTopicsCommand(list);
            mViewCommands.a(command).a(mViewCommands.a_4, command);
            if (mViews == null || mViews.isEmpty()) {
            return;
            }
            for (GuidesListView view : mViews) {
            view.showPopularTopics(list);
            }
            mViewCommands.a(command).b(mViewCommands.a_4, command);
            }
@Override
public void showViewedTopics(List<? extends e_2> list) {
        ShowViewedTopicsCommand command = new ShowViewedTopicsCommand(list);
            mViewCommands.a(command).a(mViewCommands.a_4, command);
            if (mViews == null || mViews.isEmpty()) {
            return;
            }
            for (GuidesListView view : mViews) {
            view.showViewedTopics(list);
            }
            mViewCommands.a(command).b(mViewCommands.a_4, command);
            }
/**
 * Registered with a different strategy class than the three show commands, so the state may keep
 * it under different rules.
 */
public class HideSwipeRefreshCommand extends ViewCommand<GuidesListView> {
public HideSwipeRefreshCommand() {
super("hideSwipeRefresh", e.b.a.l.d.c.class);
}
@Override
public void apply(GuidesListView mvpView) {
mvpView.hideSwipeRefresh();
}
}public class ShowNewTopicsCommand extends ViewCommand<GuidesListView> {
/**
 * The list is stored as passed, so the command keeps the same object the presenter sent.
 */
public final List<? extends e_2> list;
public ShowNewTopicsCommand(List<? extends e_2> list) {
super("showNewTopics", e.b.a.l.d.b.class);
this.list = list;
}
@Override
public void apply(GuidesListView mvpView) {
mvpView.showNewTopics(list);
}
}public class ShowPopularTopicsCommand extends ViewCommand<GuidesListView> {
public final List<? extends e_2> list;
public ShowPopularTopicsCommand(List<? extends e_2> list) {
super("showPopularTopics", e.b.a.l.d.b.class);
this.list = list;
}
@Override
public void apply(GuidesListView mvpView) {
mvpView.showPopularTopics(list);
}
}public class ShowViewedTopicsCommand extends ViewCommand<GuidesListView> {
public final List<? extends e_2> list;
public ShowViewedTopicsCommand(List<? extends e_2> list) {
super("showViewedTopics", e.b.a.l.d.b.class);
this.list = list;
}
@Override
public void apply(GuidesListView mvpView) {
mvpView.showViewedTopics(list);
}
}}
