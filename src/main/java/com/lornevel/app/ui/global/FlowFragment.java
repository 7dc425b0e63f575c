/*
 * Hosts a nested navigation flow in which child fragments live in R.id.container of
 * layout_container, and a Cicerone navigator built lazily by FlowNavigatorFactory drives the child
 * fragment manager. onCreate injects the NavigatorHolder from getScope(), onResume attaches the
 * navigator and onPause detaches it, so the navigator is bound only between those two calls.
 * Subclasses supply onExit and may override setFragmentTransaction.
 */
package com.lornevel.app.ui.global;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lornevel.app.R;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import ru.terrakok.cicerone.NavigatorHolder;

import toothpick.Toothpick;

public abstract class FlowFragment extends BaseFragment {

  private final int layoutRes = R.layout.layout_container;
  @Inject public NavigatorHolder navigatorHolder;

  /**
   * Built on the first getNavigator call, which happens in onResume, so the host activity is
   * attached by then.
   */
  private final Lazy navigatorDelegate = LazyKt.lazy(new FlowNavigatorFactory(this));

  /**
   * Returns null when the container is empty or its fragment does not implement
   * OnBackPressedListener.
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

  public final ru.terrakok.cicerone.Navigator getNavigator() {
    return (ru.terrakok.cicerone.Navigator) navigatorDelegate.getValue();
  }

  /**
   * Throws if read before the injection in onCreate.
   */
  public final NavigatorHolder getNavigatorHolder() {
    NavigatorHolder holder = navigatorHolder;
    if (holder != null) return holder;
    Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
    throw null;
  }

  /**
   * With no listening child in the container, the press is dropped here.
   */
  @Override public void onBackPressed() {
    OnBackPressedListener onBackPressedListener = getCurrentFragment();
    if (onBackPressedListener != null) {
      onBackPressedListener.onBackPressed();
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Toothpick.inject(this, getScope());
  }

  public abstract void onExit();

  @Override public void onPause() {
    // The navigator is detached before super.onPause, so no navigation commands are applied
    // through it after the fragment pauses.
    NavigatorHolder holder = navigatorHolder;
    if (holder != null) {
      holder.removeNavigator();
      super.onPause();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
      throw null;
    }
  }

  @Override public void onResume() {
    super.onResume();
    NavigatorHolder holder = navigatorHolder;
    if (holder != null) {
      holder.setNavigator(getNavigator());
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
      throw null;
    }
  }

  /**
   * Called by the navigator for every transaction after reordering has been enabled. The default
   * only checks its arguments, so nothing extra is set up unless a subclass overrides it.
   */
  public void setFragmentTransaction(ru.terrakok.cicerone.commands.Command command, Fragment newTop,
      Fragment oldTop, FragmentTransaction fragmentTransaction) {
    Intrinsics.checkNotNullParameter(command, "command");
    Intrinsics.checkNotNullParameter(fragmentTransaction, "fragmentTransaction");
  }

  public final void setNavigatorHolder(NavigatorHolder navigatorHolder) {
    Intrinsics.checkNotNullParameter(navigatorHolder, "<set-?>");
    this.navigatorHolder = navigatorHolder;
  }
}
