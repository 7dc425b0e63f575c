/*
 * Ties a Toothpick scope to a fragment's life. onCreate opens the scope under a parent and
 * installs modules only when no live scope can be reused. onSaveInstanceState records the scope
 * name, the app code and whether the scope is about to close. onDestroy closes the scope unless
 * the fragment is only being recreated. instanceStateSaved, set on save and cleared in onResume,
 * tells a real removal apart from one that follows saving state.
 */
package com.lornevel.app.ui.global;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lornevel.app.App;

import app.support.AppHelpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import toothpick.Scope;
import toothpick.Toothpick;

public final class ScopeFragmentController {
  public static final String STATE_LAUNCH_FLAG = "state_launch_flag";
  public static final String STATE_SCOPE_NAME = "state_scope_name";
  public static final String STATE_SCOPE_WAS_CLOSED = "state_scope_was_closed";
  public static final Companion Companion = new Companion(null);
  private final String scopeName;
  /**
   * Taken from the saved bundle when present and otherwise from the constructor name, so a
   * recreated fragment reopens the same scope.
   */
  public String fragmentScopeName;
  public Scope scope;
  private boolean instanceStateSaved;

  public ScopeFragmentController(String scopeName) {
    Intrinsics.checkNotNullParameter(scopeName, "scopeName");
    this.scopeName = scopeName;
  }

  /**
   * A configuration change keeps the scope and a finishing activity closes it. Otherwise the
   * result depends on a real removal. For example, on rotation isChangingConfigurations is true,
   * so this returns false and the new instance keeps the scope.
   */
  private final boolean getNeedCloseScope(Fragment fragment) {
    Activity activity = fragment.getActivity();
    if (activity != null && activity.isChangingConfigurations()) {
      return false;
    }
    activity = fragment.getActivity();
    if (activity == null || !activity.isFinishing()) {
      return this.isRealRemoving(fragment);
    }
    return true;
  }

  /**
   * True only if this fragment or one of its ancestors is being removed while its state is
   * unsaved. A fragment with no parent gives false.
   */
  private final boolean isRealRemoving(Fragment fragment) {
    if (!fragment.isRemoving() || this.instanceStateSaved) {
      Fragment parentFragment = fragment.getParentFragment();
      return parentFragment != null && this.isRealRemoving(parentFragment);
    }
    return true;
  }

  public final void onCreate(Bundle bundle, String parentScopeName, Function1<? super Scope, kotlin.Unit> scopeModuleInstaller) {
    Intrinsics.checkNotNullParameter(parentScopeName, "parentScopeName");
    Intrinsics.checkNotNullParameter(scopeModuleInstaller, "scopeModuleInstaller");
    // A new scope is set up after a relaunch of the app or when the saved scope was closed
    boolean appCodeChanged = !Intrinsics.areEqual(bundle != null ? bundle.getString(STATE_LAUNCH_FLAG) : null,
        App.Companion.getAppCode());
    boolean scopeWasClosed = bundle == null || bundle.getBoolean(STATE_SCOPE_WAS_CLOSED);
    // Example: rotation saves STATE_SCOPE_WAS_CLOSED as false along with the current app code, so
    // on recreation both checks fail and the scope is reused without reinstalling modules. A first
    // launch has a null bundle and always installs modules.
    boolean initNewScope = appCodeChanged || scopeWasClosed;
    String savedScopeName = bundle != null ? bundle.getString(STATE_SCOPE_NAME) : null;
    this.fragmentScopeName = savedScopeName != null ? savedScopeName : this.scopeName;
    // openScopes is called in both cases. For a reused scope, the modules installed earlier stay
    // in place.
    Scope scope = toothpick.Toothpick.openScopes(parentScopeName, this.fragmentScopeName);
    if (initNewScope) {
      timber.log.Timber.d(AppHelpers.newBuilder("Init new UI scope: ").append(this.fragmentScopeName).toString());
      Intrinsics.checkNotNullExpressionValue(scope, "this");
      scopeModuleInstaller.invoke(scope);
    } else {
      timber.log.Timber.d(AppHelpers.newBuilder("Get exist UI scope: ").append(this.fragmentScopeName).toString());
    }
    Intrinsics.checkNotNullExpressionValue(scope, "Toothpick.openScopes(par\u2026          }\n            }");
    this.scope = scope;
  }

  public final void onDestroy(Fragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    // Closes the scope by its own name. If onCreate never ran, reading the scope throws.
    if (this.getNeedCloseScope(fragment)) {
      timber.log.Timber.d(AppHelpers.newBuilder("Destroy UI scope: ").append(this.fragmentScopeName).toString());
      Scope scope = this.scope;
      if (scope != null) {
        toothpick.Toothpick.closeScope(scope.getName());
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("scope");
        throw null;
      }
    }
  }

  public final void onResume() {
    // A resumed fragment is live again, so a later removal counts as real.
    this.instanceStateSaved = false;
  }

  public final void onSaveInstanceState(Bundle outState, Fragment fragment) {
    Intrinsics.checkNotNullParameter(outState, "outState");
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    this.instanceStateSaved = true;
    outState.putString(STATE_SCOPE_NAME, this.fragmentScopeName);
    outState.putString(STATE_LAUNCH_FLAG, App.Companion.getAppCode());
    // Computed at save time, so onCreate installs modules again when the scope closes after this
    // save, for example when the activity is finishing.
    outState.putBoolean(STATE_SCOPE_WAS_CLOSED, this.getNeedCloseScope(fragment));
  }

  public final String getFragmentScopeName() {
    String name = this.fragmentScopeName;
    if (name != null) {
      return name;
    }
    Intrinsics.throwUninitializedPropertyAccessException("fragmentScopeName");
    throw null;
  }

  public final void setFragmentScopeName(String fragmentScopeName) {
    Intrinsics.checkNotNullParameter(fragmentScopeName, "<set-?>");
    this.fragmentScopeName = fragmentScopeName;
  }

  public final Scope getScope() {
    Scope scope = this.scope;
    if (scope != null) {
      return scope;
    }
    Intrinsics.throwUninitializedPropertyAccessException("scope");
    throw null;
  }

  public final void setScope(Scope scope) {
    Intrinsics.checkNotNullParameter(scope, "<set-?>");
    this.scope = scope;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
