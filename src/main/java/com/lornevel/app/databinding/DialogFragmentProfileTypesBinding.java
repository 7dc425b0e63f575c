/*
 * Binds the dialog_fragment_profile_types layout, whose root is a RecyclerView. That view is
 * returned by getRoot() and also exposed as typeList. inflate produces the view and passes it to
 * bind, which does no child lookups.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

public final class DialogFragmentProfileTypesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView typeList;

  private DialogFragmentProfileTypesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentProfileTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentProfileTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters during inflation. The root is added to parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_fragment_profile_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentProfileTypesBinding bind(@NonNull View view) {
    if (view == null) {
        throw new NullPointerException("rootView");
    }
    // The root view is the list itself.
    RecyclerView typeList = (RecyclerView) view;
    // If the layout root is not a RecyclerView, this cast throws ClassCastException.
    return new DialogFragmentProfileTypesBinding((RecyclerView) view, typeList);
  }
}
