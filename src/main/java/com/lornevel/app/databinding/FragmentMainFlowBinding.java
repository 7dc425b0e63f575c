/*
 * Binds the main-flow layout, a LinearLayout root with an avatar image, a bottom navigation bar, a
 * frame container, a search EditText, a title and an inner LinearLayout named wrap. bind searches
 * for the six children in order. It either returns a binding with all of them or throws an
 * exception naming the first absent id. Both inflate overloads end in bind, so no instance exists
 * with a null field.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lornevel.app.R;

/**
 * View binding for R.layout.fragment_main_flow.
 */
public final class FragmentMainFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView title;

  /**
   * Found by id under the root, unlike rootView, which is the view passed to bind itself.
   */
  @NonNull
  public final LinearLayout wrap;

  private FragmentMainFlowBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull BottomNavigationView bottomBar, @NonNull FrameLayout fragmentContainer,
      @NonNull EditText searchView, @NonNull TextView title, @NonNull LinearLayout wrap) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomBar = bottomBar;
    this.fragmentContainer = fragmentContainer;
    this.searchView = searchView;
    this.title = title;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The separate addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFlowBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so a break reports the first missing view.
    int id;
    // Example: if avatar and bottomBar resolve but fragmentContainer does not, the break leaves id
    // at R.id.fragmentContainer, and searchView, title and wrap are never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BottomNavigationView bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wrap;
      LinearLayout wrap = rootView.findViewById(id);
      if (wrap == null) {
        break missingId;
      }

      return new FragmentMainFlowBinding((LinearLayout) rootView, avatar, bottomBar,
          fragmentContainer, searchView, title, wrap);
    }
    // getResourceName converts the failing id into its qualified name for the message, which reads
    // better than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
