/*
 * Binds the profile-editing layout, a LinearLayout root with an avatar image, bio and person
 * EditTexts, a toolbar and an update button. bind looks up the five children in order and returns
 * a binding only when every one is present. The first missing one ends the search with an
 * exception naming its id. Both inflate overloads create the tree and delegate to bind.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

/**
 * View binding for R.layout.fragment_profile_edit.
 */
public final class FragmentProfileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final EditText bioInput;

  @NonNull
  public final EditText personInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button updateBtn;

  /**
   * Private, leaving bind as the only route to an instance whose fields are all non-null.
   */
  private FragmentProfileEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull EditText bioInput, @NonNull EditText personInput, @NonNull Toolbar toolbar,
      @NonNull Button updateBtn) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bioInput = bioInput;
    this.personInput = personInput;
    this.toolbar = toolbar;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root; parent only shapes its
    // layout params, and the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so a break reports the first missing view.
    int id;
    // Example: avatar, bioInput and personInput found but toolbar absent leaves id at
    // R.id.toolbar, so updateBtn is never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bioInput;
      EditText bioInput = rootView.findViewById(id);
      if (bioInput == null) {
        break missingId;
      }

      id = R.id.personInput;
      EditText personInput = rootView.findViewById(id);
      if (personInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      Button updateBtn = rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      return new FragmentProfileEditBinding((LinearLayout) rootView, avatar, bioInput, personInput,
          toolbar, updateBtn);
    }
    // The qualified resource name replaces the raw integer in the message, and the caller sees a
    // NullPointerException rather than a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
