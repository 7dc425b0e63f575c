/*
 * Binds the sign-up layout, a LinearLayout holding three text fields with their input layouts,
 * sign-up and login controls, a progress bar, two Guidelines and a Toolbar. inflate creates the
 * layout and passes its root to bind. bind looks up twelve children by id in field order and
 * throws a NullPointerException naming the first absent one. Only when every lookup succeeds does
 * the private constructor run, so each public field of a returned binding is non-null and points
 * into the same view tree as getRoot.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final Guideline endPadding;

  /**
   * Typed as TextView, so the layout only has to place a TextView or a subclass of it at this id.
   */
  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText rePasswordInput;

  @NonNull
  public final TextInputLayout rePasswordInputLayout;

  @NonNull
  public final MaterialButton signUpBtn;

  @NonNull
  public final ProgressBar signUpProgress;

  @NonNull
  public final Guideline startPadding;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments come in the same order as the lookups in bind; swapping two of one type, such as the
   * three TextInputEditText values, would compile yet bind the wrong fields.
   */
  private FragmentSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailInputLayout,
      @NonNull Guideline endPadding, @NonNull TextView loginBtn,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordInputLayout,
      @NonNull TextInputEditText rePasswordInput,
      @NonNull TextInputLayout rePasswordInputLayout, @NonNull MaterialButton signUpBtn,
      @NonNull ProgressBar signUpProgress, @NonNull Guideline startPadding,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.endPadding = endPadding;
    this.loginBtn = loginBtn;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.rePasswordInput = rePasswordInput;
    this.rePasswordInputLayout = rePasswordInputLayout;
    this.signUpBtn = signUpBtn;
    this.signUpProgress = signUpProgress;
    this.startPadding = startPadding;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the root is attached on the next lines,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    int id;
    // If the first five lookups succeed and passwordInputLayout is absent, the break leaves id at
    // R.id.passwordInputLayout and the six remaining lookups are skipped.
    missingId: {
      id = R.id.emailInput;
      // findViewById is generic, so this assignment casts the found view; a view of another type
      // at this id throws ClassCastException rather than the missing-id error.
      TextInputEditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.endPadding;
      Guideline endPadding = rootView.findViewById(id);
      if (endPadding == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = rootView.findViewById(id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.rePasswordInput;
      TextInputEditText rePasswordInput = rootView.findViewById(id);
      if (rePasswordInput == null) {
        break missingId;
      }

      id = R.id.rePasswordInputLayout;
      TextInputLayout rePasswordInputLayout = rootView.findViewById(id);
      if (rePasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      MaterialButton signUpBtn = rootView.findViewById(id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.signUpProgress;
      ProgressBar signUpProgress = rootView.findViewById(id);
      if (signUpProgress == null) {
        break missingId;
      }

      id = R.id.startPadding;
      Guideline startPadding = rootView.findViewById(id);
      if (startPadding == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The top view is cast to LinearLayout only after all twelve lookups pass, so a wrong root
      // type surfaces here as ClassCastException.
      return new FragmentSignUpBinding((LinearLayout) rootView, emailInput, emailInputLayout,
          endPadding, loginBtn, passwordInput, passwordInputLayout, rePasswordInput,
          rePasswordInputLayout, signUpBtn, signUpProgress, startPadding, toolbar);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
