package com.lornevel.app.ui.global.dialogs;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lornevel.app.R;

import i.s.b.a;
import i.s.c.g_2;
import i.s.c.h_2;

import o.a.a.h.c;

/**
 * Builds the navigator that swaps children in R.id.container through the child fragment manager.
 */
public final class NavigatorProvider extends h_2 implements a<o.a.a.g.a.a> {
    public final FlowDialogFragment fragment;

    public final o.a.a.g.a.a invoke() {
        return new o.a.a.g.a.a(this.fragment.getActivity(), this.fragment.getChildFragmentManager(), R.id.container) {
            @Override
            public void activityBack() {
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void setupFragmentTransaction(c command, Fragment currentFragment, Fragment nextFragment,
                    FragmentTransaction fragmentTransaction) {
                g_2.e(fragmentTransaction, "fragmentTransaction");
                // Every transaction allows reordering; the command and both fragments are ignored.
                fragmentTransaction.setReorderingAllowed(true);
            }
        };
    }

    public NavigatorProvider(FlowDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
