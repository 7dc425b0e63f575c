/*
 * Fragment that shows the fragment_update_app layout and sends the user to the Screens.PlayMarket
 * screen when the update button is tapped. onCreate injects the router from the fragment's
 * Toothpick scope, onViewCreated binds the layout and wires the button, and back press ends the
 * navigation chain. The router is read through getRouter at click and back time, so both depend on
 * injection having run in onCreate.
 */
package com.lornevel.app.ui.update;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lornevel.app.R;
import com.lornevel.app.Screens;
import com.lornevel.app.databinding.FragmentUpdateAppBinding;
import com.lornevel.app.ui.global.BaseFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.terrakok.cicerone.Router;

import toothpick.Toothpick;

public final class UpdateAppFragment extends BaseFragment {

    public Router router;

    private FragmentUpdateAppBinding binding;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_update_app;
    }

    @Override
    public String getParentScopeName() {
        // Fixed parent scope name, reported to BaseFragment through this override.
        return "app_scope";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets router through UpdateAppFragment__MemberInjector; it must run before any click or
        // back press, or getRouter throws.
        Toothpick.inject(this, getScope());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Binds the already inflated view instead of inflating again, and keeps the binding in a
        // field.
        FragmentUpdateAppBinding bind = FragmentUpdateAppBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "FragmentUpdateAppBinding.bind(view)");
        this.binding = bind;

        if (bind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bind.updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                // The router is looked up at click time, not captured when the listener is built.
                UpdateAppFragment.this.getRouter().navigateTo(Screens.PlayMarket.INSTANCE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Ends the whole navigation chain instead of popping one screen.
        getRouter().finishChain();
    }

    /**
     * This never returns null. If router is unset, throwUninitializedPropertyAccessException raises an
     * UninitializedPropertyAccessException, so calling it before onCreate fails.
     */
    public final Router getRouter() {
        Router router = this.router;
        if (router != null) {
            return router;
        }
        Intrinsics.throwUninitializedPropertyAccessException("router");
        throw null;
    }

    public final void setRouter(Router router) {
        // Rejects null, keeping getRouter's non-null result true once set.
        Intrinsics.checkNotNullParameter(router, "<set-?>");
        this.router = router;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a bare instance with no arguments Bundle attached.
         */
        public final Fragment newInstance() {
            return new UpdateAppFragment();
        }
    }

    public static final Companion Companion = new Companion(null);
}
