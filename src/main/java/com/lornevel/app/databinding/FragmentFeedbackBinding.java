/*
 * Wraps the feedback layout, a LinearLayout root holding a cancel button, an EditText for the
 * feedback text and a submit button. inflate creates the view tree and hands it to bind, which
 * finds the three children in order and fails fast if one is absent.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

/**
 * View binding for R.layout.fragment_feedback.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText feedback;

  @NonNull
  public final Button submitBtn;

  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull EditText feedback, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.feedback = feedback;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself rather than parent,
    // which is what bind needs; parent only lends layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so a break reports the first missing view.
    int id;
    // Example: if cancelBtn and feedback resolve but submitBtn does not, id still holds
    // R.id.submitBtn when the break fires, so the message names submitBtn.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.feedback;
      EditText feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FragmentFeedbackBinding((LinearLayout) rootView, cancelBtn, feedback, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
