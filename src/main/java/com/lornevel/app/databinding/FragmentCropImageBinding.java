/*
 * Holds typed references to the root LinearLayout of the crop-image layout and to its apply
 * button, cancel button, CropView and progress bar. Both inflate overloads funnel into bind. bind
 * looks up each child by id in a fixed order and either builds the binding or throws on the first
 * view it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;
import com.lornevel.app.ui.views.CropView;

/**
 * View binding for R.layout.fragment_crop_image.
 */
public final class FragmentCropImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private FragmentCropImageBinding(@NonNull LinearLayout rootView, @NonNull Button applyBtn,
      @NonNull Button cancelBtn, @NonNull CropView cropView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.cancelBtn = cancelBtn;
    this.cropView = cropView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_crop_image, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropImageBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so a break reports the first missing view.
    int id;
    // Control never falls off the end of this block: each path either returns a binding or breaks
    // out to the throw below.
    missingId: {
      id = R.id.applyBtn;
      Button applyBtn = rootView.findViewById(id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cropView;
      CropView cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentCropImageBinding((LinearLayout) rootView, applyBtn, cancelBtn, cropView,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
