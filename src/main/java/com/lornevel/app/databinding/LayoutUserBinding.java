/*
 * Wraps the views of the user layout: the avatar image plus three text views for the creation
 * date, the name and the type. The inflate methods create or attach the tree and then call bind,
 * which looks up each view by id in a fixed order. The first view that turns out to be missing
 * ends the lookups and raises an exception naming it. The binding instance is built only after all
 * four lookups succeed, and it holds the same view objects that the tree holds.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

/**
 * View binding for R.layout.layout_user.
 */
public final class LayoutUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userType;

  private LayoutUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView createDate, @NonNull TextView userName, @NonNull TextView userType) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.createDate = createDate;
    this.userName = userName;
    this.userType = userType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so the root's layout parameters can be resolved. The
    // view is attached afterwards, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so a break reports the first missing view.
    int id;
    // The lookups run in this order: avatar, createDate, userName, userType. Only the first
    // missing view is reported. For example, if userName and userType are both absent, the
    // exception's message ends with the resource name of userName, because the break happens
    // before userType is checked.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.createDate;
      TextView createDate = rootView.findViewById(id);
      if (createDate == null) {
        break missingId;
      }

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

      // The root is cast to FrameLayout, so the layout's top element must be of that type.
      return new LayoutUserBinding((FrameLayout) rootView, avatar, createDate, userName, userType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
