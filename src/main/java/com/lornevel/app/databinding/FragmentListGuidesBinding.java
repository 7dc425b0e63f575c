/*
 * Binds the guide-list layout, whose root is itself a SwipeRefreshLayout wrapping a RecyclerView.
 * Only the RecyclerView needs a lookup. The swipe-refresh field is the root view cast, so
 * swipeRefresh and getRoot return the same object.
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

/**
 * View binding for R.layout.fragment_list_guides.
 */
public final class FragmentListGuidesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Same instance as rootView; both names point to the one SwipeRefreshLayout at the top of the
   * layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentListGuidesBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentListGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching is done below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListGuidesBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // No findViewById here because the root is the refresh layout; if the root were of another
      // type, this cast throws ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentListGuidesBinding((SwipeRefreshLayout) rootView, recycleView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
