/*
 * Binds the dialog_fragment_question_category layout to a RecyclerView root, which serves as both
 * getRoot() and the recycleView field. inflate creates the tree and hands it to bind. bind can
 * also wrap a view inflated elsewhere.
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

public final class DialogFragmentQuestionCategoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycleView;

  private DialogFragmentQuestionCategoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached there, so attaching stays under the
    // caller's control through attachToParent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_question_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentQuestionCategoryBinding bind(@NonNull View view) {
    // Null input is rejected up front with a NullPointerException whose message is rootView.
    if (view == null) {
        throw new NullPointerException("rootView");
    }
    // The root view is the list itself.
    RecyclerView recycleView = (RecyclerView) view;
    return new DialogFragmentQuestionCategoryBinding((RecyclerView) view, recycleView);
  }
}
