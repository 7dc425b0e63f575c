/*
 * Binds the forgot-password layout, a LinearLayout root with a login EditText and a toolbar. bind
 * looks up these two children, loginInput first, and builds the binding only when both are found;
 * otherwise it throws an exception naming the missing one.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

/**
 * View binding for R.layout.fragment_password_forgot.
 */
public final class FragmentPasswordForgotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText loginInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind creates instances, after checking that both children are non-null.
   */
  private FragmentPasswordForgotBinding(@NonNull LinearLayout rootView,
      @NonNull EditText loginInput, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.loginInput = loginInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the inflated root, and parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.fragment_password_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordForgotBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so a break reports the first missing view.
    int id;
    // If loginInput is missing, the toolbar is never searched, and the message names loginInput
    // even when both are absent.
    missingId: {
      id = R.id.loginInput;
      EditText loginInput = rootView.findViewById(id);
      if (loginInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top element is not a LinearLayout.
      return new FragmentPasswordForgotBinding((LinearLayout) rootView, loginInput, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
