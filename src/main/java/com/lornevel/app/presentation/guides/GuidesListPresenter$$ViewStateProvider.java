/*
 * Gives Moxy a new GuidesListView$$State on each getViewState call, which queues and replays
 * commands sent to GuidesListView.
 */
package com.lornevel.app.presentation.guides;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class GuidesListPresenter$$ViewStateProvider extends ViewStateProvider {
@Override
public MvpViewState<? extends MvpView> getViewState() {
return new GuidesListView$$State();
}
}
