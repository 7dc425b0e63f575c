/*
 * Binds the quiz-question layout, a LinearLayout with a RecyclerView of answers and a TextView for
 * the question. inflate builds the layout and passes its root to bind. bind finds both children by
 * id in that order and throws a NullPointerException naming the first one absent, so every binding
 * it returns holds non-null views.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

public final class FragmentQuizQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView answersList;

  @NonNull
  public final TextView questionView;

  private FragmentQuizQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answersList, @NonNull TextView questionView) {
    this.rootView = rootView;
    this.answersList = answersList;
    this.questionView = questionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached even when a parent is given; the parent then only
    // shapes its layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so if answersList exists but questionView does not,
    // the thrown message names questionView.
    missingId: {
      id = R.id.answersList;
      RecyclerView answersList = rootView.findViewById(id);
      if (answersList == null) {
        break missingId;
      }

      id = R.id.questionView;
      TextView questionView = rootView.findViewById(id);
      if (questionView == null) {
        break missingId;
      }

      // The cast means a top view that is not a LinearLayout fails with ClassCastException after
      // both lookups succeed.
      return new FragmentQuizQuestionBinding((LinearLayout) rootView, answersList, questionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
