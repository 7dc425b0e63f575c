/*
 * Binds the dialog_fragment_congrats layout by looking up seven views by id under a FrameLayout
 * root and keeping them in public final fields. inflate builds the view tree and hands it to bind.
 * bind throws a NullPointerException naming the first absent id instead of returning a partly
 * filled binding.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

public final class DialogFragmentCongratsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline endPadding;

  @NonNull
  public final FrameLayout icoWrap;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final Guideline startPadding;

  @NonNull
  public final TextView title;

  private DialogFragmentCongratsBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull Guideline endPadding, @NonNull FrameLayout icoWrap, @NonNull TextView message,
      @NonNull TextView okBtn, @NonNull Guideline startPadding, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.endPadding = endPadding;
    this.icoWrap = icoWrap;
    this.message = message;
    this.okBtn = okBtn;
    this.startPadding = startPadding;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only to take its layout parameters. It is added to
    // parent only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_fragment_congrats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCongratsBinding bind(@NonNull View view) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that was not found.
    // Lookups run in field order, so if both divider and title are absent, the error names
    // divider.
    missingId: {
        id = R.id.divider;
        View divider = view.findViewById(id);
        if (divider == null) {
            break missingId;
        }
        id = R.id.endPadding;
        Guideline endPadding = view.findViewById(id);
        if (endPadding == null) {
            break missingId;
        }
        id = R.id.icoWrap;
        FrameLayout icoWrap = view.findViewById(id);
        if (icoWrap == null) {
            break missingId;
        }
        id = R.id.message;
        TextView message = view.findViewById(id);
        if (message == null) {
            break missingId;
        }
        id = R.id.okBtn;
        TextView okBtn = view.findViewById(id);
        if (okBtn == null) {
            break missingId;
        }
        id = R.id.startPadding;
        Guideline startPadding = view.findViewById(id);
        if (startPadding == null) {
            break missingId;
        }
        id = R.id.title;
        TextView title = view.findViewById(id);
        if (title == null) {
            break missingId;
        }
        // Reached only when all seven lookups found a view. The cast assumes the layout root is a
        // FrameLayout and throws ClassCastException otherwise.
        return new DialogFragmentCongratsBinding((FrameLayout) view, divider, endPadding, icoWrap,
                message, okBtn, startPadding, title);
    }
    // getResourceName turns the numeric id left by the failed lookup back into its
    // package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
