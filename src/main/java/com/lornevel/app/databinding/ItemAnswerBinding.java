/*
 * Wraps one answer row from the item_answer layout: a WebView for the answer body and a nested
 * user area under a LinearLayout root. bind finds the WebView first, then finds the userWrap child
 * and converts it to a LayoutUserBinding before constructing the row binding.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

/**
 * View binding for R.layout.item_answer.
 */
public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView answer;

  /**
   * A nested binding whose views are reached through this field; it is built from the userWrap
   * child in bind.
   */
  @NonNull
  public final LayoutUserBinding userWrap;

  private ItemAnswerBinding(@NonNull LinearLayout rootView, @NonNull WebView answer,
      @NonNull LayoutUserBinding userWrap) {
    this.rootView = rootView;
    this.answer = answer;
    this.userWrap = userWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.answer;
      // Checked before userWrap, so a row missing both reports answer.
      WebView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.userWrap;
      // Taken as a plain View, since LayoutUserBinding.bind decides how to read it.
      View userWrap = rootView.findViewById(id);
      if (userWrap == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates as is, not as the missing-view message built
      // below.
      LayoutUserBinding binding_userWrap = LayoutUserBinding.bind(userWrap);

      return new ItemAnswerBinding((LinearLayout) rootView, answer, binding_userWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
