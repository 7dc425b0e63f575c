/*
 * Shows a list of profile resources and passes loading, item clicks and back presses to a
 * ProfileResStrategy, so the strategy subclass decides what is loaded and what a click does. On
 * first view attach it runs the same load as a pull-to-refresh. Each load turns progress on when
 * subscribed and off after the Single ends, whether it succeeded or failed. On success it pushes
 * the groups to the view; errors are only logged.
 */
package com.lornevel.app.presentation.profile;

import com.lornevel.app.ui.global.BasePresenter;

import com.xwray.groupie.Group;
import com.xwray.groupie.Item;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import timber.log.Timber;

public final class ProfileResourcesPresenter extends BasePresenter<ProfileResourcesView> {

	private final ProfileResStrategy strategy;

	public ProfileResourcesPresenter(ProfileResStrategy strategy) {

		this.strategy = strategy;
	}

	public final void onBackPressed() {

		strategy.onBackPressed();
	}

	@Override
	public void onFirstViewAttach() {

		super.onFirstViewAttach();
		onSwipeRefresh();
	}

	public final void onItemClicked(Item<?> item) {

		strategy.onItemClicked(item);
	}

	public final void onSwipeRefresh() {

		Disposable disposable = strategy.loadResources()
				.doOnSubscribe(new Consumer<Disposable>() {
						   @Override
						   public final void accept(Disposable it) {

							   getViewState().showProgress(true);
						   }
					   }
				)
				.doAfterTerminate(new Action() {
					@Override
					public final void run() {

						getViewState().showProgress(false);
					}
				})
				.subscribe(new Consumer<List<? extends Group>>() {
					@Override
					public final void accept(List<? extends Group> it) {

						getViewState().showItems(it);
					}
				}, new Consumer<Throwable>() {
					   @Override
					   public final void accept(Throwable it) {

						   Timber.e(it);
					   }
				   }
				);
		// Each refresh registers its own subscription here, and nothing in this method cancels a
		// load that is still running.
		disposeOnDestroy(disposable);
	}
}
