/*
 * Hosts the in-app purchase flow as a container fragment with its own Toothpick scope and child
 * navigation. It names the parent scope and supplies an installer that adds the flow's bindings,
 * and it resolves its presenter from that scope. On first view creation it opens the plans screen.
 * After that it passes billing purchase updates to whichever child is on top, and passes
 * access-updated and exit events to the presenter.
 */
package com.lornevel.app.ui.inapp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.arellomobile.mvp.MvpView;
import com.lornevel.app.Screens;
import com.lornevel.app.presentation.inapp.InAppFlowPresenter;
import com.lornevel.app.ui.global.FlowFragment;
import com.lornevel.app.ui.global.OnBackPressedListener;
import com.lornevel.app.ui.topic.UpdateAccessListener;
import com.lornevel.app.utils.ExtentionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import toothpick.Scope;

public final class InAppFlowFragment extends FlowFragment implements MvpView, PurchasesUpdatedListener, UpdateAccessListener {
    public static final Companion Companion = new Companion(null);

    /**
     * This is the name of the scope that this flow's scope is opened under, read through
     * getParentScopeName.
     */
    private final String parentScopeName = "server_scope";

    @NonNull
    private final Function1<Scope, Unit> scopeModuleInstaller = new InAppScopeModuleInstaller(this);

    /**
     * The Moxy presenter binder assigns this from the value that createInAppFlowPresenter returns.
     */
    public InAppFlowPresenter presenter;

    @NonNull
    public final InAppFlowPresenter getPresenter() {
        return this.presenter;
    }

    public final void setPresenter(@NonNull InAppFlowPresenter inAppFlowPresenter) {
        this.presenter = inAppFlowPresenter;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        public final Fragment newInstance() {
            return new InAppFlowFragment();
        }
    }

    @Override
    @NonNull
    public String getParentScopeName() {
        return this.parentScopeName;
    }

    @Override
    @NonNull
    public Function1<Scope, Unit> getScopeModuleInstaller() {
        return this.scopeModuleInstaller;
    }

    @NonNull
    public final InAppFlowPresenter createInAppFlowPresenter() {
        // Resolves the presenter from this fragment's scope rather than constructing it directly.
        return getScope().getInstance(InAppFlowPresenter.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs only when there are no child fragments yet. After recreation the restored children
        // remain and the plans screen is not pushed again.
        if (getChildFragmentManager().getFragments().isEmpty()) {
            ExtentionsKt.setLaunchScreen(getNavigator(), Screens.InAppPlans.INSTANCE);
        }
    }

    @Override
    public void onAccessUpdated() {
        getPresenter().onAccessUpdated();
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        OnBackPressedListener currentFragment = getCurrentFragment();
        // Only a top child that implements the billing listener receives the update. Otherwise the
        // update is dropped.
        PurchasesUpdatedListener listener = currentFragment instanceof PurchasesUpdatedListener ? (PurchasesUpdatedListener) currentFragment : null;
        if (listener == null) {
            return;
        }
        listener.onPurchasesUpdated(billingResult, list);
    }

    @Override
    public void onExit() {
        getPresenter().onExit();
    }
}
