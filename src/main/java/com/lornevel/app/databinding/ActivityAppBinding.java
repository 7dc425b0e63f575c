/*
 * Binds the activity_app layout, whose root is a single FrameLayout that is also exposed as the
 * container field. Both inflate overloads hand the inflated root to bind, which casts and wraps
 * it. bind can also wrap a view that was inflated elsewhere.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

public final class ActivityAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityAppBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout parameters from it, but the root is not attached there.
    // It is added below only when attachToParent is true, and true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBinding bind(@NonNull View view) {
    if (view == null) {
        throw new NullPointerException("rootView");
    }
    // The root view is the container itself.
    FrameLayout container = (FrameLayout) view;
    return new ActivityAppBinding((FrameLayout) view, container);
  }
}
