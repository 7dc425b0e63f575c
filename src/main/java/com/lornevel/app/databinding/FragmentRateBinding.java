/*
 * Binds the rate layout, a LinearLayout with a message TextView, a rating bar and cancel and
 * submit buttons. inflate creates the layout and gives its root to bind. bind finds the four
 * children by id and throws a NullPointerException naming the first one absent, so callers get
 * either a binding with every view non-null or an exception.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * Private, so bind is the only way to build one; the two MaterialButton parameters share a type,
   * so swapping cancelBtn and submitBtn here would compile yet wire the wrong buttons.
   */
  private FragmentRateBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancelBtn,
      @NonNull TextView message, @NonNull AppCompatRatingBar ratingBar,
      @NonNull MaterialButton submitBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.message = message;
    this.ratingBar = ratingBar;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached; attaching happens on the next lines, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateBinding bind(@NonNull View rootView) {
    int id;
    // If cancelBtn and message are found but ratingBar is not, the break leaves id at
    // R.id.ratingBar and submitBtn is never looked up.
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout fails this cast with ClassCastException rather than
      // with the missing-id message.
      return new FragmentRateBinding((LinearLayout) rootView, cancelBtn, message, ratingBar,
          submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
