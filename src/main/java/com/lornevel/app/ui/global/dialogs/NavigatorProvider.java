/*
 * Lazy factory for FlowDialogFragment that builds a SupportAppNavigator over the fragment's
 * activity and child fragment manager, swapping screens inside R.id.container. It changes two
 * behaviours: leaving the flow dismisses the dialog instead of acting on the activity, and each
 * fragment transaction is only set to allow reordering.
 */
package com.lornevel.app.ui.global.dialogs;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lornevel.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.terrakok.cicerone.commands.Command;

public final class NavigatorProvider extends Lambda<ru.terrakok.cicerone.android.support.SupportAppNavigator> implements Function0<ru.terrakok.cicerone.android.support.SupportAppNavigator> {
    public final FlowDialogFragment fragment;

    public final ru.terrakok.cicerone.android.support.SupportAppNavigator invoke() {
        // getActivity is read when invoke runs, so the first getNavigator call must happen while
        // the fragment is attached.
        return new ru.terrakok.cicerone.android.support.SupportAppNavigator(this.fragment.getActivity(), this.fragment.getChildFragmentManager(), R.id.container) {
            @Override
            public void activityBack() {
                // Reached when the flow has nothing left to go back to; if getDialog returns null,
                // nothing happens.
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void setupFragmentTransaction(Command command, Fragment currentFragment, Fragment nextFragment,
                    FragmentTransaction fragmentTransaction) {
                Intrinsics.checkNotNullParameter(fragmentTransaction, "fragmentTransaction");
                // This is the only setup applied to each transaction.
                fragmentTransaction.setReorderingAllowed(true);
            }
        };
    }

    public NavigatorProvider(FlowDialogFragment fragment) {
        // Arity 0 marks invoke as taking no arguments.
        super(0);
        this.fragment = fragment;
    }
}
