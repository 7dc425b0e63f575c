/*
 * Wraps the item_profile_section_header layout, a lone TextView root with no named children, so
 * getRoot() is the only handle. inflate builds the view, and bind wraps it after a null check and
 * a cast.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

public final class ItemProfileSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemProfileSectionHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only, and attaching happens in addView. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_profile_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSectionHeaderBinding bind(@NonNull View rootView) {
    // This explicit check raises a NullPointerException named rootView. A non-null view that is
    // not a TextView instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProfileSectionHeaderBinding((TextView) rootView);
  }
}
