/*
 * Holds direct references to the item_in_app_plan layout: a LinearLayout root with four TextViews
 * and one ImageView. inflate creates the view tree and delegates to bind, which resolves each
 * child by id once. Callers can then read the public fields without further lookups.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

public final class ItemInAppPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView timeUnit;

  private ItemInAppPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView discount,
      @NonNull TextView month, @NonNull TextView price, @NonNull ImageView selectedIcon,
      @NonNull TextView timeUnit) {
    this.rootView = rootView;
    this.discount = discount;
    this.month = month;
    this.price = price;
    this.selectedIcon = selectedIcon;
    this.timeUnit = timeUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInAppPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInAppPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root the parent's layout
    // parameters. The explicit addView then attaches it, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_in_app_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInAppPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves id naming the first
    // missing view in field order. For example, if discount and month exist but price does not,
    // the message names the price id, and selected_icon and time_unit are never searched.
    missingId: {
      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.time_unit;
      TextView timeUnit = rootView.findViewById(id);
      if (timeUnit == null) {
        break missingId;
      }

      // The cast is reached only after every child was found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemInAppPlanBinding((LinearLayout) rootView, discount, month, price,
          selectedIcon, timeUnit);
    }
    // The labeled block and this local share the name missingId. Java keeps labels in a separate
    // namespace, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
