/*
 * Binds the badge row of item_badge, a RelativeLayout holding a name, a description and an image.
 * inflate produces the tree and bind resolves desc, image and name in that order. When all three
 * are present, bind wraps them with the root; otherwise it throws a NullPointerException naming
 * the first one missing.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

/**
 * Binding for R.layout.item_badge: the badge image, name and description.
 */
public final class ItemBadgeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot exposes that container type directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private ItemBadgeBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a requested attach goes through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      // Example: if desc is found but image is not, the break leaves id at R.id.image, and name is
      // never looked up.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // three lookups succeed.
      return new ItemBadgeBinding((RelativeLayout) rootView, desc, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
