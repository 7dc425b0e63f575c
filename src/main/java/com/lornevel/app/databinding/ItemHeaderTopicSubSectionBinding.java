/*
 * Wraps the item_header_topic_sub_section layout, whose root is a single TextView. Callers reach
 * that view through getRoot() or through title. The inflate overloads create the view and pass it
 * to bind, which casts the root instead of searching it.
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

public final class ItemHeaderTopicSubSectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ItemHeaderTopicSubSectionBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTopicSubSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTopicSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so the root takes layout parameters from it, and attaching
    // is left to addView below. Passing attachToParent true with a null parent therefore throws at
    // addView.
    View root = inflater.inflate(R.layout.item_header_topic_sub_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTopicSubSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the title.
    TextView title = (TextView) rootView;

    // rootView is passed twice, so getRoot() and title return the same object. A root that is not
    // a TextView fails the cast with ClassCastException.
    return new ItemHeaderTopicSubSectionBinding((TextView) rootView, title);
  }
}
