/*
 * Gives typed access to the selected-plan layout, a LinearLayout root with a toolbar, two text
 * views describing the plan and its rules, privacy and terms text views, a progress bar, and
 * cancel and continue buttons. bind is the single point that creates instances, and both inflate
 * overloads call it after inflation. Eight children are resolved in a fixed order, and the first
 * one not found aborts the bind with an exception instead of returning a partly filled binding.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

/**
 * View binding for R.layout.fragment_in_app_selected_plan.
 */
public final class FragmentInAppSelectedPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView planDescription;

  @NonNull
  public final TextView planRules;

  /**
   * Typed as TextView, so a view of an unrelated type under this id fails at the assignment in
   * bind with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final TextView privacyBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView termsBtn;

  @NonNull
  public final Toolbar toolbar;

  private FragmentInAppSelectedPlanBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull Button continueBtn, @NonNull TextView planDescription,
      @NonNull TextView planRules, @NonNull TextView privacyBtn, @NonNull ProgressBar progress,
      @NonNull TextView termsBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.continueBtn = continueBtn;
    this.planDescription = planDescription;
    this.planRules = planRules;
    this.privacyBtn = privacyBtn;
    this.progress = progress;
    this.termsBtn = termsBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppSelectedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppSelectedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the returned view is the inflated root, not parent.
    View root = inflater.inflate(R.layout.fragment_in_app_selected_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppSelectedPlanBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so a break reports the first missing view.
    int id;
    // Eight lookups run here, and reaching the return means none yielded null; findViewById
    // returns null for an id absent from the tree under rootView.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.planDescription;
      TextView planDescription = rootView.findViewById(id);
      if (planDescription == null) {
        break missingId;
      }

      id = R.id.planRules;
      TextView planRules = rootView.findViewById(id);
      if (planRules == null) {
        break missingId;
      }

      id = R.id.privacyBtn;
      TextView privacyBtn = rootView.findViewById(id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.termsBtn;
      TextView termsBtn = rootView.findViewById(id);
      if (termsBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a LinearLayout.
      return new FragmentInAppSelectedPlanBinding((LinearLayout) rootView, cancelBtn, continueBtn,
          planDescription, planRules, privacyBtn, progress, termsBtn, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name: a missing
    // termsBtn, for example, yields "Missing required view with ID: " followed by its qualified
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
