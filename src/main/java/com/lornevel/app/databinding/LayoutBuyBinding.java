/*
 * Wraps the views of the buy layout for typed access. The inflate methods build the view tree and
 * then hand it to bind, which finds the login and start-trial views by id inside a labelled block.
 * When a view is missing, bind breaks out of that block and throws an exception that names the
 * view's resource. A binding is only ever created once both views have been found.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

/**
 * View binding for R.layout.layout_buy.
 */
public final class LayoutBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final Button startTrialBtn;

  private LayoutBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView loginBtn,
      @NonNull Button startTrialBtn) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.startTrialBtn = startTrialBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false and adds the view by hand, so bind always gets the
    // layout's own root. Inflating attached would return the parent instead, and the cast in bind
    // would then fail.
    View root = inflater.inflate(R.layout.layout_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.loginBtn;
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.startTrialBtn;
      Button startTrialBtn = rootView.findViewById(id);
      if (startTrialBtn == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here, even though both child views were found.
      return new LayoutBuyBinding((LinearLayout) rootView, loginBtn, startTrialBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
