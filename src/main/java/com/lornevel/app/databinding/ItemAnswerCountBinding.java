/*
 * Binds item_answer_count, whose whole layout is a single TextView. The root and answerCount are
 * the same object, so there is no child lookup and no missing-ID path.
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
 * View binding for R.layout.item_answer_count.
 */
public final class ItemAnswerCountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView answerCount;

  private ItemAnswerCountBinding(@NonNull TextView rootView, @NonNull TextView answerCount) {
    this.rootView = rootView;
    this.answerCount = answerCount;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerCountBinding bind(@NonNull View rootView) {
    // No findViewById here: the root itself is the view. A root that is not a TextView fails with
    // ClassCastException, not the missing-view NullPointerException used by bindings with
    // children.
    TextView answerCount = (TextView) rootView;
    // Both constructor arguments are the same reference, so answerCount and getRoot() always
    // return one view.
    return new ItemAnswerCountBinding((TextView) rootView, answerCount);
  }
}
