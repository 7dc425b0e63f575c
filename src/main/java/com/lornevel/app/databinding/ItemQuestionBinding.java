/*
 * Binds the item_question layout: a LinearLayout root with question and topic TextViews and a
 * userWrap child. bind resolves the two TextViews, finds the userWrap view and hands it to
 * LayoutUserBinding.bind. The resulting binding is stored in userWrap, so callers reach the nested
 * views through it.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView topic;

  /**
   * Unlike the other fields, this holds a binding object rather than a view.
   */
  @NonNull
  public final LayoutUserBinding userWrap;

  private ItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView question,
      @NonNull TextView topic, @NonNull LayoutUserBinding userWrap) {
    this.rootView = rootView;
    this.question = question;
    this.topic = topic;
    this.userWrap = userWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation, and addView attaches
    // afterwards. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = rootView.findViewById(id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.userWrap;
      // Fetched as a plain View, since it is only passed on to LayoutUserBinding.bind. If it is
      // absent, the error names userWrap's own id before that call happens.
      View userWrap = rootView.findViewById(id);
      if (userWrap == null) {
        break missingId;
      }
      // Runs only after userWrap was found. Anything LayoutUserBinding.bind throws propagates
      // straight out of this method, because it is not a labeled break.
      LayoutUserBinding binding_userWrap = LayoutUserBinding.bind(userWrap);

      return new ItemQuestionBinding((LinearLayout) rootView, question, topic, binding_userWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
