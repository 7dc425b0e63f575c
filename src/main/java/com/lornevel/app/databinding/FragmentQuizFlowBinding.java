/*
 * Binds the views of the quiz-flow layout so callers reach them through typed fields instead of
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds seven child views by id and fails fast with a NullPointerException naming the first one
 * that is absent. On success the private constructor stores the root and every child, so a
 * returned binding never holds a null view.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

public final class FragmentQuizFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ProgressBar questionProgress;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout toolbarWrap;

  /**
   * Private, so bind is the only place an instance is made, and the non-null promise on every
   * field rests on the checks done there.
   */
  private FragmentQuizFlowBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView progressText, @NonNull ProgressBar questionProgress,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull FrameLayout toolbarWrap) {
    this.rootView = rootView;
    this.container = container;
    this.progressText = progressText;
    this.questionProgress = questionProgress;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarWrap = toolbarWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and gets no layout parameters built
    // for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached even when a parent is given; the parent then only
    // shapes its layout parameters, and attaching happens on the next lines, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizFlowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the first view not found; for
    // example, if container exists but progressText does not, id is R.id.progressText and the
    // remaining five lookups are skipped.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.questionProgress;
      ProgressBar questionProgress = rootView.findViewById(id);
      if (questionProgress == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarWrap;
      FrameLayout toolbarWrap = rootView.findViewById(id);
      if (toolbarWrap == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view has another type fails here
      // with a ClassCastException rather than with the missing-id message.
      return new FragmentQuizFlowBinding((LinearLayout) rootView, container, progressText,
          questionProgress, swipeRefresh, toolbar, toolbarTitle, toolbarWrap);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable; an id unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
