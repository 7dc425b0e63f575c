/*
 * A base dialog fragment that runs a child-fragment navigation flow inside R.id.container with its
 * own Toothpick scope. onCreate sets up the scope under the "server_scope" parent and then injects
 * navigatorHolder; onResume and onPause attach and detach a navigator built lazily by
 * NavigatorProvider. onSaveInstanceState and onDestroy pass the scope lifecycle on to
 * ScopeFragmentController. Back presses, from both the dialog's key listener and onBackPressed, go
 * to whichever child in the container implements OnBackPressedListener. Subclasses can override
 * getParentScopeName and getScopeModuleInstaller to change how the scope is set up.
 */
package com.lornevel.app.ui.global.dialogs;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.fragment.app.Fragment;

import com.lornevel.app.R;
import com.lornevel.app.ui.global.BaseDialogFragment;
import com.lornevel.app.ui.global.OnBackPressedListener;
import com.lornevel.app.ui.global.ScopeFragmentController;
import com.lornevel.app.ui.global.ScopeHolder;
import com.lornevel.app.utils.ExtentionsKt;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.terrakok.cicerone.NavigatorHolder;

import toothpick.Scope;
import toothpick.Toothpick;

public abstract class FlowDialogFragment extends BaseDialogFragment
        implements ScopeHolder, OnBackPressedListener {
    /**
     * Filled by FlowDialogFragment__MemberInjector during Toothpick.inject in onCreate, which is
     * why it is public; reading it through the getter before then throws.
     */
    public NavigatorHolder navigatorHolder;

    /**
     * Built on the first getNavigator call and reused afterwards, so one navigator serves every
     * resume of this instance.
     */
    private final Lazy navigatorDelegate;
    private final int layoutRes;
    /**
     * Parent scope handed to the controller in onCreate; subclasses override getParentScopeName to
     * open under another parent.
     */
    private final String parentScopeName = "server_scope";
    /**
     * Passed to the controller in onCreate to install modules into the new scope; defaults to
     * EmptyScopeModuleInstaller.
     */
    private final Function1<Scope, kotlin.Unit> scopeModuleInstaller;
    /**
     * Owns this fragment's scope, named from this instance via objectScopeName.
     */
    private final ScopeFragmentController scopeController;

    public final ru.terrakok.cicerone.Navigator getNavigator() {
        return (ru.terrakok.cicerone.Navigator) this.navigatorDelegate.getValue();
    }

    public final NavigatorHolder getNavigatorHolder() {
        NavigatorHolder holder = this.navigatorHolder;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
            throw null;
        }

        return holder;
    }

    public final void setNavigatorHolder(NavigatorHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<set-?>");
        this.navigatorHolder = holder;
    }

    public void onCreate(Bundle savedInstanceState) {
        // The controller must set up the scope before the inject call below, because getScope
        // reads it from the controller.
        this.scopeController.onCreate(savedInstanceState, this.getParentScopeName(), this.getScopeModuleInstaller());
        super.onCreate(savedInstanceState);
        // Assigns navigatorHolder from the scope; the onResume and onPause code depends on this
        // having run.
        Toothpick.inject(this, this.getScope());
    }

    public int getLayoutRes() {
        return this.layoutRes;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Back (4) and Escape (111) go to the current child first, otherwise close the dialog
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    Intrinsics.checkNotNullExpressionValue(event, "event");
                    // Only ACTION_DOWN is consumed, so the matching ACTION_UP falls through to
                    // return false and one press is handled once.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        OnBackPressedListener currentFragment = getCurrentFragment();
                        if (currentFragment != null) {
                            // The dialog stays open here; the child decides what back means.
                            currentFragment.onBackPressed();
                        } else {
                            dialogInterface.dismiss();
                        }

                        return true;
                    }
                }

                // Other keys, and the ACTION_UP of back or escape, are left to the dialog's
                // default handling.
                return false;
            }
        });
        return dialog;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The radius is read once; the provider builds a rounded rect from the view's size at each
        // outline query, so resizing keeps the corners right.
        final float radius = this.getResources().getDimension(R.dimen.bottom_sheet_corner_radius);
        view.setOutlineProvider(new ViewOutlineProvider() {
            public void getOutline(View v, Outline outline) {
                if (outline != null) {
                    Intrinsics.checkNotNull(v);
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                }

            }
        });
        LayoutTransition transition = new LayoutTransition();

        transition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        transition.disableTransitionType(LayoutTransition.APPEARING);
        transition.disableTransitionType(LayoutTransition.DISAPPEARING);
        // Without clipping, the outline would only shape shadows and content would still draw past
        // the rounded corners.
        view.setClipToOutline(true);
    }

    /**
     * Unlike the key listener, nothing is dismissed when no child listens; the press is simply
     * dropped.
     */
    public void onBackPressed() {
        OnBackPressedListener it = this.getCurrentFragment();
        if (it != null) {
            it.onBackPressed();
        }

    }

    public final OnBackPressedListener getCurrentFragment() {
        // Only the fragment now in R.id.container counts; the result is null when the container is
        // empty or its fragment does not implement OnBackPressedListener.
        Fragment fragment = this.getChildFragmentManager().findFragmentById(R.id.container);
        return !(fragment instanceof OnBackPressedListener) ? null : (OnBackPressedListener) fragment;
    }

    public void onResume() {
        super.onResume();
        // The controller is resumed before the navigator is attached.
        this.scopeController.onResume();
        NavigatorHolder holder = this.navigatorHolder;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
            throw null;
        }

        // The navigator is handed over only while resumed; onPause calls removeNavigator before
        // super.onPause, so the two bracket the resumed state.
        holder.setNavigator(this.getNavigator());
    }

    public void onPause() {
        NavigatorHolder holder = this.navigatorHolder;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
            throw null;
        }

        holder.removeNavigator();
        super.onPause();
    }

    public void onDestroy() {
        super.onDestroy();
        // The controller receives this fragment after the framework's onDestroy has run.
        this.scopeController.onDestroy(this);
    }

    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Lets the controller store scope state in outState, which comes back to its onCreate as
        // savedInstanceState when the fragment is recreated.
        this.scopeController.onSaveInstanceState(outState, this);
    }

    public String getFragmentScopeName() {
        return this.scopeController.getFragmentScopeName();
    }

    public String getParentScopeName() {
        return this.parentScopeName;
    }

    public Function1<Scope, kotlin.Unit> getScopeModuleInstaller() {
        return this.scopeModuleInstaller;
    }

    public final Scope getScope() {
        return this.scopeController.getScope();
    }

    public FlowDialogFragment() {
        this.layoutRes = R.layout.layout_container;
        // The lazy keeps this fragment but reads its activity and child manager only on the first
        // getNavigator, which first happens in onResume.
        this.navigatorDelegate = LazyKt.lazy(new NavigatorProvider(this));
        this.scopeModuleInstaller = EmptyScopeModuleInstaller.INSTANCE;
        this.scopeController = new ScopeFragmentController(ExtentionsKt.objectScopeName(this));
    }
}
