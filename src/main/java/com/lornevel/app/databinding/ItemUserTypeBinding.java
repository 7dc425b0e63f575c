/*
 * Binds item_user_type, a layout consisting of one RadioButton. bind rejects a null view and casts
 * the rest directly.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

/**
 * Binding for R.layout.item_user_type, a single RadioButton. radioButton and getRoot() are the
 * same object.
 */
public final class ItemUserTypeBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioButton;

  private ItemUserTypeBinding(@NonNull RadioButton rootView, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate; the attach step below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_user_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTypeBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null succeeds in Java. This check makes a
    // null argument fail here with the message rootView instead of building a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view that is not a RadioButton throws ClassCastException here.
    RadioButton radioButton = (RadioButton) rootView;

    return new ItemUserTypeBinding((RadioButton) rootView, radioButton);
  }
}
