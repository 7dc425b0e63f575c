/*
 * Presenter for the screen that shows one chosen subscription plan. On first attach it turns the
 * plan's type and price into a description and a rules text. Continue looks up the plan's SKU
 * among the available subscriptions and passes billing parameters to the view, and
 * onPurchasesUpdated hands a billing result and its purchases to the interactor, then leaves the
 * flow on success. Cancel, back, and the terms and privacy links only route through the flow
 * router. Each Rx subscription shows progress while it runs and is handed to disposeOnDestroy.
 */
package com.lornevel.app.presentation.inapp;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.lornevel.app.R;
import com.lornevel.app.Screens;
import com.lornevel.app.domain.interactors.InAppInteractor;
import com.lornevel.app.domain.system.ResourceManager;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.domain.system.message.SystemMessageNotifier;
import com.lornevel.app.entities.MonthSubPlan;
import com.lornevel.app.entities.SubPlan;
import com.lornevel.app.entities.YearSubPlan;
import com.lornevel.app.ui.global.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.observable.ObservableElementAtSingle;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import java.util.List;

public final class InAppSelectedPlanPresenter extends BasePresenter<InAppSelectedPlanView> {

    private final FlowRouter flowRouter;
    /**
     * The plan this screen is about. It is fixed for the presenter's life and used both for the
     * texts and for the SKU match.
     */
    private final SubPlan subPlan;
    private final InAppInteractor inAppInteractor;
    private final ResourceManager resourceManager;
    private final SystemMessageNotifier notifier;

    public InAppSelectedPlanPresenter(FlowRouter flowRouter,
                                      SubPlan subPlan,
                                      InAppInteractor inAppInteractor,
                                      ResourceManager resourceManager,
                                      SystemMessageNotifier notifier) {
        this.flowRouter = flowRouter;
        this.subPlan = subPlan;
        this.inAppInteractor = inAppInteractor;
        this.resourceManager = resourceManager;
        this.notifier = notifier;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        int descriptionRes;
        // Only YearSubPlan and MonthSubPlan are handled; any other SubPlan type throws
        // NoWhenBranchMatchedException out of onFirstViewAttach.
        if (subPlan instanceof YearSubPlan) {
            descriptionRes = R.string.annual_plan_description;
        } else if (subPlan instanceof MonthSubPlan) {
            descriptionRes = R.string.month_plan_description;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The price is the single format argument, so the resource string's first placeholder
        // receives it; String.format here uses the default locale.
        String description = String.format(resourceManager.getString(descriptionRes), subPlan.getPrice());
        int rulesRes;
        if (subPlan instanceof YearSubPlan) {
            rulesRes = R.string.pass_year_rules_description;
        } else if (subPlan instanceof MonthSubPlan) {
            rulesRes = R.string.pass_month_rules_description;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        String rules = String.format(resourceManager.getString(rulesRes), subPlan.getPrice());
        // These are sent only on first attach, the description before the rules.
        getViewState().showDescription(description);
        getViewState().showRules(rules);
    }

    /**
     * On completion the view is told that access changed and the flow chain ends. Any error,
     * whatever its type, is logged and shown as the generic unknown-error message.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Disposable disposable = inAppInteractor.accessToPurchases(billingResult, purchases)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable subscription) {
                        getViewState().showProgress(true);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        getViewState().showProgress(false);
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public final void run() {
                        getViewState().onAccessUpdated();
                        flowRouter.finishChain();
                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Timber.d(throwable);
                                notifier.send(resourceManager.getString(R.string.unknown_error));
                            }
                        });
        disposeOnDestroy(disposable);
    }

    public final void onBackPressed() {
        flowRouter.finishChain();
    }

    public final void onCancelClicked() {
        // Cancel calls exit on the flow router while back calls finishChain, the same split as in
        // the plans presenter.
        flowRouter.exit();
    }

    public final void onContinueClicked() {
        // getSubs yields one list, and flatMapObservable turns it into a stream of single SKU
        // details so that each one can be filtered.
        Observable<SkuDetails> subs = inAppInteractor.getSubs()
                .flatMapObservable(new Function<List<? extends SkuDetails>, ObservableSource<? extends SkuDetails>>() {
                    @Override
                    public ObservableSource<? extends SkuDetails> apply(List<? extends SkuDetails> it) {
                        return new ObservableFromIterable<>(it);
                    }
                });
        // A SKU matches when its getSku() equals the plan's product id.
        Predicate<SkuDetails> isSelectedPlan = new Predicate<SkuDetails>() {
            @Override
            public boolean test(SkuDetails skuDetails) {
                return Intrinsics.areEqual(skuDetails.getSku(), subPlan.getProductId());
            }
        };
        // The filter runs before element 0 is taken, with a null default. SKUs [a, b] with product
        // id b yield b, and taking that first match also stops the stream. When none matches, the
        // Single fails with NoSuchElementException, which reaches the error consumer below.
        ObservableFilter<SkuDetails> selectedSubs = new ObservableFilter<>(subs, isSelectedPlan);
        // first matching SKU, or an error when there is none
        Disposable disposableSubs = new ObservableElementAtSingle<>(selectedSubs, 0L, null)
                .map(new Function<SkuDetails, BillingFlowParams>() {
                    @Override
                    public BillingFlowParams apply(SkuDetails it) {
                        // A new params object is built per click from the builder, with only the
                        // SKU set.
                        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(it).build();
                        return params;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable subscription) {
                        // Progress is shown at subscription, before getSubs delivers anything, and
                        // is hidden by doFinally on success, error or disposal.
                        getViewState().showProgress(true);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        getViewState().showProgress(false);
                    }
                })
                .subscribe(new Consumer<BillingFlowParams>() {
                        @Override
                        public void accept(BillingFlowParams params) {
                            InAppSelectedPlanView viewState = getViewState();
                            viewState.showBillingFlow(params);
                        }
                    },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // No message is sent here, unlike in onPurchasesUpdated, so a
                                // missing SKU or a failed load is only logged.
                                Timber.d(throwable);
                            }
                        });
        disposeOnDestroy(disposableSubs);
    }

    /**
     * Terms and privacy open their screens as a new flow through startFlow, not through navigateTo
     * within this flow.
     */
    public final void onTermsOfServiceClicked() {
        flowRouter.startFlow(Screens.TermsOfService.INSTANCE);
    }

    public final void onPrivacyPolicyClicked() {
        flowRouter.startFlow(Screens.PrivacyPolicy.INSTANCE);
    }
}
