/*
 * Binds the quiz-list layout, whose top view is a SwipeRefreshLayout holding a RecyclerView. The
 * inflate overloads create the layout and pass its root to bind, which looks up only the list by
 * id. The swipeRefresh field is the root itself, so getRoot and swipeRefresh return the same
 * object.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

public final class FragmentQuizListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentQuizListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here; the next lines attach it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizListBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is looked up, so a break here always leaves id as R.id.recycleView for the
    // error message.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // No lookup is made: the root is cast directly, so a root of another type fails with
      // ClassCastException instead of the missing-id error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentQuizListBinding((SwipeRefreshLayout) rootView, recycleView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
