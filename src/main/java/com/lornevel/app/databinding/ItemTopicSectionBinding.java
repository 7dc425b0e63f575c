/*
 * Binds item_topic_section, a single TextView serving as both root and title. bind only casts the
 * given view; it never searches for children.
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

/**
 * View binding for R.layout.item_topic_section.
 */
public final class ItemTopicSectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ItemTopicSectionBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the TextView comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSectionBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the view is not a TextView; there is no ID check to report
    // instead.
    TextView title = (TextView) rootView;
    // The same reference fills both fields, so changes through title show on getRoot().
    return new ItemTopicSectionBinding((TextView) rootView, title);
  }
}
