/*
 * Binds the fragment_update_app layout, a FrameLayout root with one required child, updateBtn.
 * inflate builds the tree and defers to bind, which returns the binding or throws a
 * NullPointerException naming updateBtn.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

/**
 * View binding for R.layout.fragment_update_app.
 */
public final class FragmentUpdateAppBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns the concrete container without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button updateBtn;

  private FragmentUpdateAppBinding(@NonNull FrameLayout rootView, @NonNull Button updateBtn) {
    this.rootView = rootView;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first; a requested attach is done by addView and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAppBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so a break reports the first missing view.
    int id;
    // With only one lookup, the only ID the error message can name is updateBtn.
    missingId: {
      id = R.id.updateBtn;
      Button updateBtn = rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentUpdateAppBinding((FrameLayout) rootView, updateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
