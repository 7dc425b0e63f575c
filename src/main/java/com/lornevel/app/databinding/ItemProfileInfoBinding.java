/*
 * Gives typed access to the item_profile_info layout: a ConstraintLayout root holding a
 * CircleImageView avatar, five TextViews and a ConstraintLayout Barrier. inflate builds the tree
 * and passes it to bind. bind resolves all seven children by id and only then constructs the
 * object, so every public field is non-null once construction succeeds.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProfileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView badges;

  /**
   * The barrier is a layout helper rather than visible content, yet bind still requires it.
   * Removing it from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView bio;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userType;

  private ItemProfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView badges, @NonNull Barrier barrier2,
      @NonNull TextView bio, @NonNull TextView points, @NonNull TextView userName,
      @NonNull TextView userType) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badges = badges;
    this.barrier2 = barrier2;
    this.bio = bio;
    this.points = points;
    this.userName = userName;
    this.userType = userType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation, and addView does the
    // attaching. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order avatar, badges, barrier2, bio, points, userName, userType. id
    // always holds the last attempted id, so a layout lacking both bio and points reports bio, the
    // earlier one.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badges;
      TextView badges = rootView.findViewById(id);
      if (badges == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.bio;
      TextView bio = rootView.findViewById(id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      // findViewById searches the root and all of its descendants. These children may therefore
      // sit at any depth, not only directly under the root.
      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userType;
      TextView userType = rootView.findViewById(id);
      if (userType == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ItemProfileInfoBinding((ConstraintLayout) rootView, avatar, badges, barrier2, bio,
          points, userName, userType);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // method then throws instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
