package com.lornevel.app.ui.global;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lornevel.app.R;

import d.a.a.b.g.h_2;

import i.c;
import i.s.c.g_2;

import javax.inject.Inject;

import o.a.a.d_2;

import toothpick.Toothpick;

/**
 * Hosts a nested flow inside R.id.container. The flow's navigator works on the child fragment
 * manager.
 */
public abstract class FlowFragment extends BaseFragment {

  private final int layoutRes = R.layout.layout_container;
  @Inject public d_2 navigatorHolder;

  private final c navigatorDelegate = h_2.R(new FlowNavigatorFactory(this));

  /**
   * Only a child currently in the container that implements OnBackPressedListener gets back
   * presses. Otherwise the result is null.
   */
  public final OnBackPressedListener getCurrentFragment() {
    Fragment fragment = getChildFragmentManager().findFragmentById(R.id.container);
    return fragment instanceof OnBackPressedListener
        ? (OnBackPressedListener) fragment
        : null;
  }

  @Override public int getLayoutRes() {
    return layoutRes;
  }

  public final o.a.a.c getNavigator() {
    return (o.a.a.c) navigatorDelegate.getValue();
  }

  public final d_2 getNavigatorHolder() {
    d_2 holder = navigatorHolder;
    if (holder != null) return holder;
    g_2.l("navigatorHolder");
    throw null;
  }

  /**
   * If no child listener is found, the back press is dropped without any fallback.
   */
  @Override public void onBackPressed() {
    OnBackPressedListener onBackPressedListener = getCurrentFragment();
    if (onBackPressedListener != null) {
      onBackPressedListener.onBackPressed();
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must set navigatorHolder before onResume and onPause run. Both throw while it is
    // still null.
    Toothpick.inject(this, getScope());
  }

  public abstract void onExit();

  @Override public void onPause() {
    d_2 holder = navigatorHolder;
    if (holder != null) {
      holder.a();
      super.onPause();
    } else {
      g_2.l("navigatorHolder");
      throw null;
    }
  }

  @Override public void onResume() {
    super.onResume();
    d_2 holder = navigatorHolder;
    if (holder != null) {
      holder.b(getNavigator());
    } else {
      g_2.l("navigatorHolder");
      throw null;
    }
  }

  /**
   * Called for every navigator transaction after reordering is allowed. By default it only checks
   * its arguments. Subclasses override it to adjust the transaction.
   */
  public void setFragmentTransaction(o.a.a.h.c command, Fragment newTop,
      Fragment oldTop, FragmentTransaction fragmentTransaction) {
    g_2.e(command, "command");
    g_2.e(fragmentTransaction, "fragmentTransaction");
  }

  public final void setNavigatorHolder(d_2 navigatorHolder) {
    g_2.e(navigatorHolder, "<set-?>");
    this.navigatorHolder = navigatorHolder;
  }
}
