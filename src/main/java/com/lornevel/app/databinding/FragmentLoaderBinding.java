/*
 * Binds a layout that consists of a single RecyclerView, which serves both as root and as
 * recycleView. bind does no id lookup, so it never throws the missing-view exception. Its only
 * failure is a ClassCastException when the root is not a RecyclerView.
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

/**
 * View binding for R.layout.fragment_loader.
 */
public final class FragmentLoaderBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Both arguments receive the same RecyclerView from bind.
   */
  private FragmentLoaderBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens below and needs parent
    // non-null.
    View root = inflater.inflate(R.layout.fragment_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoaderBinding bind(@NonNull View rootView) {
    RecyclerView recycleView = (RecyclerView) rootView;
    return new FragmentLoaderBinding((RecyclerView) rootView, recycleView);
  }
}
