/*
 * Binds the dialog_fragment_feedback_flow layout, whose only bound view is its FrameLayout root.
 * That root is returned by getRoot() and also exposed as the content field. Both inflate overloads
 * end in bind, which checks for null and casts.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

public final class DialogFragmentFeedbackFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private DialogFragmentFeedbackFlowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFeedbackFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFeedbackFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here gives the root the parent's layout parameters without attaching it. The
    // explicit addView below runs only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_feedback_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFeedbackFlowBinding bind(@NonNull View view) {
    // A null view fails at once with a NullPointerException carrying the text rootView, rather
    // than producing a binding that holds null.
    if (view == null) {
        throw new NullPointerException("rootView");
    }
    // The root view is the content view itself.
    FrameLayout content = (FrameLayout) view;
    return new DialogFragmentFeedbackFlowBinding((FrameLayout) view, content);
  }
}
