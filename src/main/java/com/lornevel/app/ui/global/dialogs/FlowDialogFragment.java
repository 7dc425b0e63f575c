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
import androidx.fragment.app.FragmentManager;

import com.lornevel.app.R;
import com.lornevel.app.ui.global.BaseDialogFragment;
import com.lornevel.app.ui.global.OnBackPressedListener;
import com.lornevel.app.ui.global.ScopeFragmentController;
import com.lornevel.app.ui.global.ScopeHolder;
import com.lornevel.app.utils.ExtentionsKt;

import d.a.a.b.g.h_2;

import i.c;
import i.s.b.l_2;
import i.s.c.g_2;

import o.a.a.d_2;

import toothpick.Scope;
import toothpick.Toothpick;

/**
 * Dialog that runs its own child-fragment flow inside R.id.container, with its own Toothpick scope
 * opened under "server_scope" by default.
 */
public abstract class FlowDialogFragment extends BaseDialogFragment
        implements ScopeHolder, OnBackPressedListener {
    public d_2 navigatorHolder;

    private final c navigatorDelegate;
    private final int layoutRes;
    private final String parentScopeName = "server_scope";
    private final l_2<Scope, i.l_2> scopeModuleInstaller;
    private final ScopeFragmentController scopeController;

    public final o.a.a.c getNavigator() {
        return (o.a.a.c) this.navigatorDelegate.getValue();
    }

    public final d_2 getNavigatorHolder() {
        d_2 holder = this.navigatorHolder;
        if (holder == null) {
            g_2.l("navigatorHolder");
            throw null;
        }

        return holder;
    }

    public final void setNavigatorHolder(d_2 holder) {
        g_2.e(holder, "<set-?>");
        this.navigatorHolder = holder;
    }

    public void onCreate(Bundle savedInstanceState) {
        ScopeFragmentController controller = this.scopeController;
        String parentScope = this.getParentScopeName();
        l_2<Scope, i.l_2> installer = this.getScopeModuleInstaller();
        // The scope must be created before injection below, because Toothpick.inject reads
        // getScope(); keep this order.
        controller.onCreate(savedInstanceState, parentScope, installer);
        super.onCreate(savedInstanceState);
        // Fills navigatorHolder through FlowDialogFragment__MemberInjector.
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
                if (keyCode == 4 || keyCode == 111) {
                    g_2.d(event, "event");
                    // Only ACTION_DOWN (0) acts, so one press triggers once; the key-up falls
                    // through and returns false.
                    if (event.getAction() == 0) {
                        // A child that does not implement OnBackPressedListener counts as absent,
                        // so the dialog is dismissed even while that child is shown.
                        OnBackPressedListener currentFragment = getCurrentFragment();
                        OnBackPressedListener listener = currentFragment;
                        if (currentFragment != null) {
                            listener.onBackPressed();
                        } else {
                            dialogInterface.dismiss();
                        }

                        return true;
                    }
                }

                return false;
            }
        });
        return dialog;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        g_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The radius is read once per view creation; the outline takes the view's current size
        // each time it is queried.
        final float radius = this.getResources().getDimension(R.dimen.bottom_sheet_corner_radius);
        view.setOutlineProvider((ViewOutlineProvider)(new ViewOutlineProvider() {
            public void getOutline(View v, Outline outline) {
                if (outline != null) {
                    g_2.c(v);
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                }

            }
        }));
        LayoutTransition transition = new LayoutTransition();

        transition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        transition.disableTransitionType(LayoutTransition.APPEARING);
        transition.disableTransitionType(LayoutTransition.DISAPPEARING);
        // Clipping to the outline is what makes the rounded corners cut the child content.
        view.setClipToOutline(true);
    }

    /**
     * Unlike the key listener, this does nothing when there is no listening child, and the dialog
     * stays open.
     */
    public void onBackPressed() {
        OnBackPressedListener it = this.getCurrentFragment();
        if (it != null) {
            it.onBackPressed();
        }

    }

    public final OnBackPressedListener getCurrentFragment() {
        FragmentManager manager = this.getChildFragmentManager();
        int containerId = R.id.container;
        Fragment fragment = manager.findFragmentById(containerId);
        // Null when the container is empty or its fragment does not implement
        // OnBackPressedListener.
        return !(fragment instanceof OnBackPressedListener) ? null : (OnBackPressedListener) fragment;
    }

    public void onResume() {
        super.onResume();
        this.scopeController.onResume();
        d_2 holder = this.navigatorHolder;
        if (holder == null) {
            g_2.l("navigatorHolder");
            throw null;
        }

        // The navigator is handed over only while resumed; onPause calls holder.a before
        // super.onPause, so the two bracket the resumed state.
        holder.b((o.a.a.c)this.getNavigator());
    }

    public void onPause() {
        d_2 holder = this.navigatorHolder;
        if (holder == null) {
            g_2.l("navigatorHolder");
            throw null;
        }

        holder.a();
        super.onPause();
    }

    public void onDestroy() {
        super.onDestroy();
        this.scopeController.onDestroy((ScopeHolder)this);
    }

    public void onSaveInstanceState(Bundle outState) {
        g_2.e(outState, "outState");
        super.onSaveInstanceState(outState);
        // The controller writes its own state into the same bundle that onCreate later passes back
        // to it.
        this.scopeController.onSaveInstanceState(outState, (ScopeHolder)this);
    }

    public String getFragmentScopeName() {
        return this.scopeController.getFragmentScopeName();
    }

    /**
     * Subclasses may override this to attach the flow scope to another parent.
     */
    public String getParentScopeName() {
        return this.parentScopeName;
    }

    /**
     * The default installer leaves the scope unchanged; override to add modules.
     */
    public l_2<Scope, i.l_2> getScopeModuleInstaller() {
        return this.scopeModuleInstaller;
    }

    public final Scope getScope() {
        return this.scopeController.getScope();
    }

    public FlowDialogFragment() {
        this.layoutRes = R.layout.layout_container;
        // The navigator is obtained through navigatorDelegate from a NavigatorProvider bound to
        // this fragment.
        this.navigatorDelegate = h_2.R(new NavigatorProvider(this));
        this.scopeModuleInstaller = ScopeModuleInstaller.INSTANCE;
        this.scopeController = new ScopeFragmentController(ExtentionsKt.objectScopeName(this));
    }
}
