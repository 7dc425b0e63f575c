/*
 * Supplies the lazy initializer that builds a FlowFragment's navigator on the fragment's child
 * fragment manager and R.id.container. It sends leaving the flow to onExit and passes every
 * transaction through the fragment's hook.
 */
package com.lornevel.app.ui.global;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lornevel.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.terrakok.cicerone.commands.Command;

public final class FlowNavigatorFactory extends Lambda<LornevelAppNavigator> implements Function0<LornevelAppNavigator> {

  private final FlowFragment flowFragment;

  FlowNavigatorFactory(FlowFragment flowFragment) {
    super(0);
    this.flowFragment = flowFragment;
  }

  @Override public final LornevelAppNavigator invoke() {
    FragmentActivity fragmentActivity = flowFragment.getActivity();
    // Throws NullPointerException when the fragment is detached, so invoke must run only while an
    // activity is attached.
    Intrinsics.checkNotNull(fragmentActivity);
    FragmentManager fragmentManager = flowFragment.getChildFragmentManager();
    Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
    return new LornevelAppNavigator(fragmentActivity, fragmentManager, R.id.container) {
      // Reached when back navigation would leave the activity. The flow's onExit replaces the
      // default activity handling.
      @Override public void activityBack() {
        flowFragment.onExit();
      }

      @Override public void setupFragmentTransaction(
          Command command, Fragment currentFragment, Fragment nextFragment,
          FragmentTransaction fragmentTransaction) {
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(fragmentTransaction, "fragmentTransaction");
        // Reordering is enabled before the hook runs, so a subclass can still change it.
        fragmentTransaction.setReorderingAllowed(true);
        flowFragment.setFragmentTransaction(command, currentFragment, nextFragment,
            fragmentTransaction);
      }
    };
  }
}
