/*
 * Binds the fragment_start_feedback layout, a LinearLayout with three buttons exposed as
 * cancelBtn, latterBtn and rateBtn. Inflating always goes through bind, which requires all three
 * buttons and throws a NullPointerException naming the first one absent. Button behaviour is wired
 * elsewhere, through these public fields.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

/**
 * View binding for R.layout.fragment_start_feedback.
 */
public final class FragmentStartFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button latterBtn;

  @NonNull
  public final Button rateBtn;

  private FragmentStartFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button latterBtn, @NonNull Button rateBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.latterBtn = latterBtn;
    this.rateBtn = rateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given; addView below attaches it
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_start_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartFeedbackBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      // The lookups run in field order, so if both cancelBtn and latterBtn are missing, only
      // cancelBtn is named and the others are never searched for.
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.latterBtn;
      Button latterBtn = rootView.findViewById(id);
      if (latterBtn == null) {
        break missingId;
      }

      id = R.id.rateBtn;
      Button rateBtn = rootView.findViewById(id);
      if (rateBtn == null) {
        break missingId;
      }

      // The cast runs last, so a wrong root type surfaces as ClassCastException only once every
      // button has been found.
      return new FragmentStartFeedbackBinding((LinearLayout) rootView, cancelBtn, latterBtn,
          rateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
