/*
 * Moxy presenter base that ties Rx subscriptions to two lifetimes. The first lasts while a view is
 * attached and uses a container made on attachView and disposed on detachView. The second lasts
 * until the presenter is destroyed. loaderDelay holds back a Single so that its result is never
 * delivered sooner than 500 ms after subscription.
 */
package com.lornevel.app.ui.global;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleTimer;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class BasePresenter<V extends MvpView> extends MvpPresenter<V> {
    /**
     * Null before the first attach and after a detach that disposed it. Otherwise it holds the
     * subscriptions tied to the attached view.
     */
    private CompositeDisposable detachCompositeDisposable;
    private final CompositeDisposable destroyCompositeDisposable = new CompositeDisposable();

    @Override // com.arellomobile.mvp.MvpPresenter
    public void attachView(V v) {
        super.attachView(v);
        // Reuses the empty container that detachView leaves in place rather than allocating a new
        // one.
        if (this.detachCompositeDisposable == null) {
            this.detachCompositeDisposable = new CompositeDisposable();
        }
    }

    @Override // com.arellomobile.mvp.MvpPresenter
    public void detachView(V v) {
        super.detachView(v);
        CompositeDisposable compositeDisposable = this.detachCompositeDisposable;
        // An existing but empty container is kept for the next attach
        boolean shouldDispose = compositeDisposable == null || compositeDisposable.size() != 0;
        if (shouldDispose) {
            if (compositeDisposable != null) {
                compositeDisposable.dispose();
            }
            this.detachCompositeDisposable = null;
        }
    }

    /**
     * Once this container has been disposed in onDestroy, RxJava disposes anything added later
     * straight away.
     */
    public final void disposeOnDestroy(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "$this$disposeOnDestroy");
        this.destroyCompositeDisposable.add(disposable);
    }

    public final void disposeOnDetach(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "$this$disposeOnDetach");
        CompositeDisposable compositeDisposable = this.detachCompositeDisposable;
        // The disposable is added only while a container exists, meaning after attachView and
        // before a detach that disposed it. Otherwise it is not tracked here.
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    public final <T> Single<T> loaderDelay(Single<T> single) {
        Intrinsics.checkNotNullParameter(single, "$this$loaderDelay");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Emits the loaded value no earlier than 500 ms after subscription
        Single delayed = Single.zip(single, new SingleTimer(500L, unit, scheduler).observeOn(AndroidSchedulers.mainThread()), LoaderDelayZipper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(delayed, "this.zipWith(\n          \u2026ta: T, _: Long -> data })");
        return delayed;
    }

    @Override // com.arellomobile.mvp.MvpPresenter
    public void onDestroy() {
        // Ends every subscription registered through disposeOnDestroy.
        this.destroyCompositeDisposable.dispose();
    }
}
