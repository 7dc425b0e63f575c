/*
 * Drives the search screen. Queries from querySearch enter a subject, are debounced and run
 * through the injected SearchProvider, and each result list goes to the view. Item clicks are
 * handed straight back to the same provider.
 */
package com.lornevel.app.presentation.search;

import com.lornevel.app.ui.global.BasePresenter;

import com.xwray.groupie.Item;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class SearchPresenter extends BasePresenter<SearchView> {

  private final SearchProvider searchProvider;
  private final PublishSubject<String> searchSubject;

  public SearchPresenter(SearchProvider searchProvider) {
    this.searchProvider = searchProvider;
    // A PublishSubject keeps no history, so queries sent before onFirstViewAttach subscribes are
    // dropped.
    searchSubject = PublishSubject.create();
  }

  @Override public void onFirstViewAttach() {
    super.onFirstViewAttach();

    // Typing "a", "ab", "abc" 100 ms apart searches only "abc", 300 ms after the last key.
    // switchMap drops a still-running search when a newer query arrives, and retry resubscribes
    // after a failure so later queries still run.
    Disposable searchSubscription = searchSubject
        .debounce(300, TimeUnit.MILLISECONDS)
        .switchMap(query -> searchProvider.find(query))
        .retry()
        .subscribe(
            list -> {
              getViewState().disableDismiss();
              getViewState().showResults(list);
            },
            // report the error
            Timber::e
        );

    disposeOnDestroy(searchSubscription);
  }

  public final void querySearch(String query) {
    searchSubject.onNext(query);
  }

  public final void onItemClicked(Item<?> item) {
    searchProvider.onClickListener(item);
  }
}
