/*
 * Wraps the item_study_guides_header layout, whose root is a single TextView that is also exposed
 * as title. inflate creates the view and bind casts it after a null check, without searching for
 * children.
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

public final class ItemStudyGuidesHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ItemStudyGuidesHeaderBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyGuidesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyGuidesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done by addView. attachToParent
    // true with a null parent therefore throws.
    View root = inflater.inflate(R.layout.item_study_guides_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyGuidesHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the title.
    TextView title = (TextView) rootView;

    // rootView fills both the root and the title, so both return one object. A root that is not a
    // TextView throws ClassCastException.
    return new ItemStudyGuidesHeaderBinding((TextView) rootView, title);
  }
}
