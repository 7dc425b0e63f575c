/*
 * Binds the quiz-result layout, whose top view is a ConstraintLayout holding two buttons, three
 * TextViews, an image, two Guidelines and a Toolbar. inflate creates the layout and hands its root
 * to bind. bind looks up nine children by id in field order and throws a NullPointerException
 * naming the first absent one. The root field is not looked up: it is the top view itself, so root
 * and getRoot return the same object.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentQuizResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton againBtn;

  @NonNull
  public final TextView correctCount;

  @NonNull
  public final MaterialButton doneBtn;

  @NonNull
  public final Guideline endPadding;

  @NonNull
  public final TextView points;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ImageView star;

  @NonNull
  public final Guideline startPadding;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances only come from bind after all nine lookups have succeeded; arguments
   * follow the field order, and swapping two of one type, such as the two Guidelines, would
   * compile yet bind the wrong views.
   */
  private FragmentQuizResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton againBtn, @NonNull TextView correctCount,
      @NonNull MaterialButton doneBtn, @NonNull Guideline endPadding, @NonNull TextView points,
      @NonNull ConstraintLayout root, @NonNull TextView scoreText, @NonNull ImageView star,
      @NonNull Guideline startPadding, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.againBtn = againBtn;
    this.correctCount = correctCount;
    this.doneBtn = doneBtn;
    this.endPadding = endPadding;
    this.points = points;
    this.root = root;
    this.scoreText = scoreText;
    this.star = star;
    this.startPadding = startPadding;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached here even with a parent; the parent only informs layout parameters,
    // and a true attachToParent requires it to be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still set
    // to the view that was missing.
    missingId: {
      id = R.id.againBtn;
      MaterialButton againBtn = rootView.findViewById(id);
      if (againBtn == null) {
        break missingId;
      }

      id = R.id.correctCount;
      TextView correctCount = rootView.findViewById(id);
      if (correctCount == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      MaterialButton doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.endPadding;
      Guideline endPadding = rootView.findViewById(id);
      if (endPadding == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      // A cast instead of a lookup, and id is not updated here; later failures still report
      // correctly because each following lookup sets id first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scoreText;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.startPadding;
      Guideline startPadding = rootView.findViewById(id);
      if (startPadding == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and root receive the same ConstraintLayout, so both references stay in step for
      // the life of the binding.
      return new FragmentQuizResultBinding((ConstraintLayout) rootView, againBtn, correctCount,
          doneBtn, endPadding, points, root, scoreText, star, startPadding, toolbar);
    }
    // getResourceName turns the int id into its full package:type/entry name, making the exception
    // text point at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
