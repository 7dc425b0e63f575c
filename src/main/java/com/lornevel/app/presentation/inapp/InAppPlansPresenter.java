/*
 * Presenter for the subscription plan list screen. On first view attach it loads the available SKU
 * details, maps them to plans, keeps them in memory and selects the last one, then rebuilds the
 * list items whenever the selected product id changes. Item clicks change the selection, Continue
 * navigates with the plan whose id matches the selection, and Restore asks the interactor to
 * restore purchases and leaves the flow on success. Every Rx subscription shows progress while it
 * runs and is handed to disposeOnDestroy, and failures are either logged or shown as a system
 * message.
 */
package com.lornevel.app.presentation.inapp;

import com.android.billingclient.api.SkuDetails;
import com.lornevel.app.R;
import com.lornevel.app.Screens;
import com.lornevel.app.domain.data.errors.BillingEmptyPurchaseException;
import com.lornevel.app.domain.interactors.InAppInteractor;
import com.lornevel.app.domain.system.ResourceManager;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.domain.system.message.SystemMessageNotifier;
import com.lornevel.app.entities.SubPlan;
import com.lornevel.app.ui.global.BasePresenter;
import com.lornevel.app.ui.global.list.item.inapp.InAppPlanItem;

import com.xwray.groupie.Item;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class InAppPlansPresenter extends BasePresenter<InAppPlansView> {

    private final FlowRouter flowRouter;
    private final InAppInteractor inAppInteractor;
    private final ResourceManager resourceManager;
    private final SystemMessageNotifier notifier;

    /**
     * Holds the last loaded plans. It is empty until the load succeeds and stays empty if the load
     * fails.
     */
    private List<? extends SubPlan> subPlans;
    /**
     * Product id of the selected plan. It starts as "_" so that the first setSelectedId call
     * differs from it, even when that call passes "" for an empty plan list, and the list is drawn
     * once.
     */
    private String selectedId;

    public InAppPlansPresenter(FlowRouter flowRouter,
                               InAppInteractor inAppInteractor,
                               ResourceManager resourceManager,
                               SystemMessageNotifier notifier) {
        this.flowRouter = flowRouter;
        this.inAppInteractor = inAppInteractor;
        this.resourceManager = resourceManager;
        this.notifier = notifier;
        subPlans = CollectionsKt.emptyList();
        selectedId = "_";
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        Disposable disposableSubs = inAppInteractor.getSubs()
                .map(new Function<List<? extends SkuDetails>, List<? extends SubPlan>>() {
                    @Override
                    public List<? extends SubPlan> apply(List<? extends SkuDetails> it) {
                        return inAppInteractor.mapToSubPlan(it);
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable subscription) {
                        getViewState().showProgress(true);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        // Runs after success, error or disposal, so the spinner is hidden however
                        // the request ends.
                        getViewState().showProgress(false);
                    }
                })
                .subscribe(new Consumer<List<? extends SubPlan>>() {
                       @Override
                       public void accept(List<? extends SubPlan> list) {
                           InAppPlansPresenter.this.subPlans = list;
                           // the last plan is selected by default
                           List<? extends SubPlan> plans = InAppPlansPresenter.this.subPlans;
                           // With plans [p1, p2, p3] this gives p3; an empty list gives null,
                           // which becomes "" below.
                           SubPlan subPlan = plans.isEmpty() ? null : plans.get(plans.size() - 1);
                           String productId = subPlan != null ? subPlan.getProductId() : null;
                           InAppPlansPresenter.this.setSelectedId(productId != null ? productId : "");
                       }
                   },
                        new Consumer<Throwable>() {

                            @Override
                            public void accept(Throwable throwable) {
                                // A failed load is only logged: subPlans stays empty, showPlans is
                                // not called and Continue finds nothing to navigate to.
                                Timber.d(throwable);
                            }
                        });
        disposeOnDestroy(disposableSubs);
    }

    /**
     * Builds one list item per plan in list order, giving each item the selected id, and sends the
     * whole list to the view; an empty plan list sends an empty list.
     */
    private void handleSkuDetails(List<? extends SubPlan> list, String currentId) {
        List<InAppPlanItem> plans = new ArrayList<>();

        for (SubPlan plan : list) {
            plans.add(new InAppPlanItem(plan, currentId));
        }

        getViewState().showPlans(plans);
    }

    private void setSelectedId(String id) {
        // Skips the rebuild when the id is unchanged, so tapping the plan that is already selected
        // does not resend the list.
        if (Intrinsics.areEqual(selectedId, id)) return;
        selectedId = id;
        handleSkuDetails(subPlans, selectedId);
    }

    public final void onItemClicked(Item<?> item) {
        if (item instanceof InAppPlanItem) {
            // Clicks on any other item type are ignored.
            setSelectedId(((InAppPlanItem) item).getSubPlan().getProductId());
        }
    }

    public final void onRestoreClicked() {
        Disposable disposable = inAppInteractor.restoreSubs()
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
                        // A successful restore notifies the view first and only then leaves the
                        // flow through onBackPressed.
                        getViewState().onAccessUpdated();
                        onBackPressed();
                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Timber.d(throwable);
                                // An empty-purchase error carries its own text, which is shown as
                                // it is, and nothing is shown if that message is null. Any other
                                // error shows the generic unknown-error string.
                                if (throwable instanceof BillingEmptyPurchaseException) {
                                    String message = throwable.getMessage();
                                    if (message != null) notifier.send(message);
                                    return;
                                }
                                notifier.send(resourceManager.getString(R.string.unknown_error));
                            }
                        });
        disposeOnDestroy(disposable);
    }

    public final void onContinueClicked() {
        SubPlan selectedPlan = null;
        // Linear search for the first plan whose product id equals selectedId. Before a successful
        // load subPlans is empty, so the loop finds nothing and no navigation happens.
        for (SubPlan plan : subPlans) {
            if (Intrinsics.areEqual(plan.getProductId(), selectedId)) {
                selectedPlan = plan;
                break;
            }
        }
        if (selectedPlan != null) {
            flowRouter.navigateTo(new Screens.InAppSelectedPlan(selectedPlan));
        }
    }

    public final void onCancelClicked() {
        flowRouter.exit();
    }

    public final void onBackPressed() {
        flowRouter.finishChain();
    }
}
