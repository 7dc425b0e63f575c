/*
 * Base for Moxy fragments that each own a Toothpick scope. In onCreate, the scope is opened under
 * the parent's scope name and the installer modules are applied before presenters are created and
 * members injected. ScopeFragmentController holds the scope and receives the resume, save and
 * destroy events. The view handler queues UI actions, and any still pending are dropped when the
 * view goes away.
 */
package com.lornevel.app.ui.global;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lornevel.app.androidx.moxy.MvpAppCompatFragment;
import com.lornevel.app.domain.system.AnalyticsManager;
import com.lornevel.app.ui.global.dialogs.EmptyScopeModuleInstaller;
import com.lornevel.app.utils.ExtentionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import toothpick.Scope;
import toothpick.Toothpick;

public abstract class BaseFragment extends MvpAppCompatFragment implements ScopeHolder, OnBackPressedListener {

    /**
     * This field is public so the generated member injector can assign it during Toothpick.inject
     * in onCreate.
     */
    public AnalyticsManager analyticsManager;
    /**
     * Computed once, on first use. The parent fragment must be a ScopeHolder with a non-null scope
     * name, or a RuntimeException is thrown. A subclass that is not nested in such a fragment has
     * to override getParentScopeName.
     */
    private final Lazy parentScopeNameDelegate = LazyKt.lazy(new Function0<String>() {

        @Override // kotlin.jvm.functions.Function0
        public final String invoke() {
            Fragment parentFragment = BaseFragment.this.getParentFragment();
            if (!(parentFragment instanceof ScopeHolder)) {
                parentFragment = null;
            }
            ScopeHolder scopeHolder = (ScopeHolder) parentFragment;
            String fragmentScopeName = scopeHolder != null ? scopeHolder.getFragmentScopeName() : null;
            if (fragmentScopeName != null) {
                return fragmentScopeName;
            }
            throw new RuntimeException("Must be parent fragment!");
        }
    });
    /**
     * By default no extra modules are installed; subclasses override the getter to add bindings.
     */
    private final Function1<Scope, Unit> scopeModuleInstaller = EmptyScopeModuleInstaller.INSTANCE;
    /**
     * The scope name is derived from this object, so each fragment instance gets its own scope
     * name.
     */
    private final ScopeFragmentController scopeController = new ScopeFragmentController(ExtentionsKt.objectScopeName(this));
    /**
     * Created on the thread that constructs the fragment, normally the main thread, so posted
     * actions run there.
     */
    private final Handler viewHandler = new Handler();

    public final AnalyticsManager getAnalyticsManager() {
        AnalyticsManager analyticsManager = this.analyticsManager;
        if (analyticsManager != null) {
            return analyticsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
        throw null;
    }

    @Override // com.lornevel.app.ui.global.ScopeHolder
    public String getFragmentScopeName() {
        return this.scopeController.getFragmentScopeName();
    }

    public abstract int getLayoutRes();

    public String getParentScopeName() {
        return (String) this.parentScopeNameDelegate.getValue();
    }

    public final Scope getScope() {
        return this.scopeController.getScope();
    }

    public Function1<Scope, Unit> getScopeModuleInstaller() {
        return this.scopeModuleInstaller;
    }

    @Override // com.lornevel.app.ui.global.OnBackPressedListener
    public abstract void onBackPressed();

    @Override
    public void onCreate(Bundle bundle) {
        // The scope is opened before super.onCreate because the Moxy delegate runs in
        // super.onCreate, and it may create presenters that resolve from getScope().
        this.scopeController.onCreate(bundle, getParentScopeName(), getScopeModuleInstaller());
        super.onCreate(bundle);
        // Injection runs last, once the scope and its installed modules exist.
        Toothpick.inject(this, getScope());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(getLayoutRes(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(layoutRes, container, false)");
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The controller receives this fragment, so it can decide what to do with the scope when
        // the fragment is destroyed.
        this.scopeController.onDestroy(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing every queued callback and message keeps actions posted through postViewAction
        // from running against a destroyed view.
        this.viewHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.scopeController.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Hands the bundle to the scope controller so the scope's state can be carried across
        // recreation.
        this.scopeController.onSaveInstanceState(bundle, this);
    }

    /**
     * Defers the action to a later pass of the handler's looper. Actions still pending when the
     * view is destroyed never run.
     */
    public final void postViewAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.viewHandler.post(new ViewActionRunnable(action));
    }

    public final void setAnalyticsManager(AnalyticsManager analyticsManager) {
        Intrinsics.checkNotNullParameter(analyticsManager, "<set-?>");
        this.analyticsManager = analyticsManager;
    }
}
