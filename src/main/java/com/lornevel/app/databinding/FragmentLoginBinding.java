/*
 * Binds the login layout, a LinearLayout root holding login and password EditTexts, a login
 * button, a progress bar, a toolbar, and forgot and have-account text views. Instances are built
 * only by bind, which the inflate overloads call after creating the tree. bind resolves the seven
 * children in order and returns a binding only when all are present, so code using the fields
 * never sees null.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

/**
 * View binding for R.layout.fragment_login.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView: the view found under this id must be a TextView or a subclass of it, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView forgotBtn;

  @NonNull
  public final TextView haveAccountBtn;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText loginInput;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, leaving bind as the single way to obtain a fully populated instance.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView forgotBtn,
      @NonNull TextView haveAccountBtn, @NonNull Button loginBtn, @NonNull EditText loginInput,
      @NonNull ProgressBar loginProgress, @NonNull EditText passwordInput,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.forgotBtn = forgotBtn;
    this.haveAccountBtn = haveAccountBtn;
    this.loginBtn = loginBtn;
    this.loginInput = loginInput;
    this.loginProgress = loginProgress;
    this.passwordInput = passwordInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root rather than parent, which
    // bind requires; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so a break reports the first missing view.
    int id;
    // Example: with forgotBtn, haveAccountBtn and loginBtn present but loginInput absent, id is
    // R.id.loginInput when the break fires and the last three lookups are skipped.
    missingId: {
      id = R.id.forgotBtn;
      TextView forgotBtn = rootView.findViewById(id);
      if (forgotBtn == null) {
        break missingId;
      }

      id = R.id.haveAccountBtn;
      TextView haveAccountBtn = rootView.findViewById(id);
      if (haveAccountBtn == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginInput;
      EditText loginInput = rootView.findViewById(id);
      if (loginInput == null) {
        break missingId;
      }

      id = R.id.loginProgress;
      ProgressBar loginProgress = rootView.findViewById(id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All seven locals are non-null at this point; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new FragmentLoginBinding((LinearLayout) rootView, forgotBtn, haveAccountBtn, loginBtn,
          loginInput, loginProgress, passwordInput, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
