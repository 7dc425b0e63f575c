/*
 * Lets the user pick a user type from names loaded through UserInteractor. On first view attach it
 * shows a list holding one ProgressItem, then loads the names and stores them in userTypes. It
 * builds one UserTypeItem per name from the current selectedType and sends the list to the view;
 * errors are only logged. onUserTypeSelected stores the new selection and rebuilds the items from
 * the stored names. The view always gets a complete list through showTypes.
 */
package com.lornevel.app.presentation.profile;

import com.lornevel.app.domain.interactors.UserInteractor;
import com.lornevel.app.ui.global.BasePresenter;
import com.lornevel.app.ui.global.list.item.ProgressItem;
import com.lornevel.app.ui.global.list.item.UserTypeItem;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public final class ProfileTypesPresenter extends BasePresenter<ProfileTypesView> {

	/**
	 * Starts as an immutable empty list and is only ever replaced by the loaded list, never
	 * changed in place.
	 */
	List<String> userTypes = Collections.emptyList();
	private final UserInteractor userInteractor;
	/**
	 * Package-private and changed by onUserTypeSelected; each item captures its value at the
	 * moment the item is built.
	 */
	String selectedType;

	public ProfileTypesPresenter(String selectedType, UserInteractor userInteractor) {

		this.selectedType = selectedType;
		this.userInteractor = userInteractor;
	}

	@Override
	public void onFirstViewAttach() {

		super.onFirstViewAttach();
		Disposable disposable = userInteractor.getUserTypes()
				.flatMap(new Function<List<String>, SingleSource<? extends List<UserTypeItem>>>() {
					@Override
					public final SingleSource<? extends List<UserTypeItem>> apply(List<String> it) {

						userTypes = it;
						// The mapping runs inside flatMap, so items are built with selectedType as
						// it stands when the load returns, not as it was when it started.
						return Observable.fromIterable(userTypes)
								.map(new Function<String, UserTypeItem>() {
									@Override
									public final UserTypeItem apply(String it) {
										return new UserTypeItem(selectedType, it);
									}

								})
								.toList();
					}
				})
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public final void accept(Disposable it) {

						// While loading, the view gets a one-element list with just a ProgressItem
						// in place of the type items.
						getViewState().showTypes(Collections.singletonList(new ProgressItem()));
					}
				})
				.subscribe(new Consumer<List<UserTypeItem>>() {
					@Override
					public final void accept(List<UserTypeItem> it) {
						getViewState().showTypes(it);
					}
				}, new Consumer<Throwable>() {
					   @Override
					   public final void accept(Throwable it) {
						   Timber.e(it);
					   }
				   }
				);
		disposeOnDestroy(disposable);
	}

	public final void onUserTypeSelected(String selectedType) {

		this.selectedType = selectedType;
		// Until the load in onFirstViewAttach sets userTypes, it is empty and so is the rebuilt
		// list. Every item is rebuilt with the new selection, not just the changed ones.
		Disposable disposable = Observable.fromIterable(userTypes)
				.map(new Function<String, UserTypeItem>() {
					@Override
					public final UserTypeItem apply(String it) {
						return new UserTypeItem(selectedType, it);
					}
				}).toList()
				.subscribe(new Consumer<List<UserTypeItem>>() {
					@Override
					public final void accept(List<UserTypeItem> it) {

						getViewState().showTypes(it);
					}
				}, new Consumer<Throwable>() {
					   @Override
					   public final void accept(Throwable it) {
						   // errors are ignored
					   }
				   }
				);
		disposeOnDestroy(disposable);
	}
}
