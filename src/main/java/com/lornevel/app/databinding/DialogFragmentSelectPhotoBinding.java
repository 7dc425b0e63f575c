/*
 * Binds the dialog_fragment_select_photo layout, a LinearLayout root holding three TextViews found
 * by id. inflate creates the tree and passes it to bind. bind either returns a binding holding all
 * three views or throws, naming the first view it could not find.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

public final class DialogFragmentSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraBtn;

  @NonNull
  public final TextView galleryBtn;

  @NonNull
  public final TextView title;

  private DialogFragmentSelectPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cameraBtn, @NonNull TextView galleryBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.galleryBtn = galleryBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. The root joins parent only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectPhotoBinding bind(@NonNull View view) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order cameraBtn, galleryBtn, title, each setting id first. So if
    // galleryBtn and title are both absent, the message names galleryBtn.
    missingId: {
        id = R.id.cameraBtn;
        TextView cameraBtn = view.findViewById(id);
        if (cameraBtn == null) {
            break missingId;
        }
        id = R.id.galleryBtn;
        TextView galleryBtn = view.findViewById(id);
        if (galleryBtn == null) {
            break missingId;
        }
        id = R.id.title;
        TextView title = view.findViewById(id);
        if (title == null) {
            break missingId;
        }
        // The root is cast to LinearLayout only after every lookup has returned a view; any other
        // root type throws ClassCastException.
        return new DialogFragmentSelectPhotoBinding((LinearLayout) view, cameraBtn, galleryBtn,
                title);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
