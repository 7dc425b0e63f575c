/*
 * Binds the item_quiz_answer layout: a LinearLayout root holding an answer TextView and a status
 * ImageView. The root itself also serves as the wrap field. bind searches for the two children and
 * then reuses the root for wrap, so wrap and getRoot() are the same object.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

public final class ItemQuizAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView status;

  @NonNull
  public final LinearLayout wrap;

  private ItemQuizAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull ImageView status, @NonNull LinearLayout wrap) {
    this.rootView = rootView;
    this.answer = answer;
    this.status = status;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters, and addView attaches afterwards. That
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quiz_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // answer is checked before status, so if both are absent the message names answer. wrap needs
    // no lookup and can never be the reported missing id.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root view itself is the wrap.
      LinearLayout wrap = (LinearLayout) rootView;

      // By this point wrap has already cast rootView. A wrong root type therefore fails on that
      // earlier assignment, not on this cast.
      return new ItemQuizAnswerBinding((LinearLayout) rootView, answer, status, wrap);
    }
    // Converts the last attempted id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
