package com.lornevel.app.ui.global;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lornevel.app.R;

import i.s.b.a;
import i.s.c.g_2;
import i.s.c.h_2;

import o.a.a.h.c;

/**
 * Builds the flow's navigator over the child fragment manager, so flow screens stay inside the
 * fragment's own container.
 */
public final class FlowNavigatorFactory extends h_2 implements a<LornevelAppNavigator> {

  private final FlowFragment flowFragment;

  FlowNavigatorFactory(FlowFragment flowFragment) {
    super(0);
    this.flowFragment = flowFragment;
  }

  @Override public final LornevelAppNavigator invoke() {
    FragmentActivity fragmentActivity = flowFragment.getActivity();
    // The fragment must be attached, because getActivity returns null otherwise.
    g_2.c(fragmentActivity);
    FragmentManager fragmentManager = flowFragment.getChildFragmentManager();
    g_2.d(fragmentManager, "childFragmentManager");
    return new LornevelAppNavigator(fragmentActivity, fragmentManager, R.id.container) {
      // Going back past the flow is handed to the fragment's onExit.
      @Override public void activityBack() {
        flowFragment.onExit();
      }

      @Override public void setupFragmentTransaction(
          c command, Fragment currentFragment, Fragment nextFragment,
          FragmentTransaction fragmentTransaction) {
        g_2.e(command, "command");
        g_2.e(fragmentTransaction, "fragmentTransaction");
        // This is set before the flow hook runs, so a subclass can still change it.
        fragmentTransaction.setReorderingAllowed(true);
        flowFragment.setFragmentTransaction(command, currentFragment, nextFragment,
            fragmentTransaction);
      }
    };
  }
}
