/*
 * Binds the in-app plans layout, whose LinearLayout root carries a toolbar, a content container, a
 * RecyclerView of plans, a progress bar, and cancel, continue and restore buttons. Construction
 * always goes through bind, which resolves the seven children one by one, so a returned instance
 * has every field non-null. A missing child stops the lookup and throws an exception naming that
 * id, and later children are not searched.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

/**
 * View binding for R.layout.fragment_in_app_plans.
 */
public final class FragmentInAppPlansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final RecyclerView planList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button restoreBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Fields are final and assigned once, so the binding stays tied to the views found at bind time.
   */
  private FragmentInAppPlansBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull LinearLayout content, @NonNull Button continueBtn, @NonNull RecyclerView planList,
      @NonNull ProgressBar progress, @NonNull Button restoreBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.content = content;
    this.continueBtn = continueBtn;
    this.planList = planList;
    this.progress = progress;
    this.restoreBtn = restoreBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_in_app_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppPlansBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so a break reports the first missing view.
    int id;
    // Lookups run in field order. For example, if cancelBtn, content and continueBtn are found but
    // planList is not, the block breaks with id equal to R.id.planList, and no search is made for
    // progress, restoreBtn or toolbar.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.planList;
      RecyclerView planList = rootView.findViewById(id);
      if (planList == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.restoreBtn;
      Button restoreBtn = rootView.findViewById(id);
      if (restoreBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentInAppPlansBinding((LinearLayout) rootView, cancelBtn, content, continueBtn,
          planList, progress, restoreBtn, toolbar);
    }
    // getResourceName turns the int id back into its package-qualified resource name for the
    // message; it would itself throw Resources.NotFoundException if the id were unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
