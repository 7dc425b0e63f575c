/*
 * Binds the fragment_ask_question layout: a LinearLayout root with a toolbar, a counter label and
 * two material text fields, each paired with its TextInputLayout. inflate builds the tree and
 * hands it to bind. bind looks up all six views by id and either fills every field or throws,
 * naming the first missing id. Because findViewById searches the whole subtree, the views need not
 * be direct children of the root.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAskQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextInputEditText questionInput;

  @NonNull
  public final TextInputLayout questionInputLayout;

  @NonNull
  public final TextInputEditText questionTypeInput;

  @NonNull
  public final TextInputLayout questionTypeInputLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAskQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView counter,
      @NonNull TextInputEditText questionInput, @NonNull TextInputLayout questionInputLayout,
      @NonNull TextInputEditText questionTypeInput,
      @NonNull TextInputLayout questionTypeInputLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.counter = counter;
    this.questionInput = questionInput;
    this.questionInputLayout = questionInputLayout;
    this.questionTypeInput = questionTypeInput;
    this.questionTypeInputLayout = questionTypeInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters, but the root is added to it only when attachToParent
    // is true. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskQuestionBinding bind(@NonNull View view) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step stores the id before its lookup, so a break carries the missing view's id out of
    // the block. The order counter, questionInput, questionInputLayout, questionTypeInput,
    // questionTypeInputLayout, toolbar decides which id is reported when several are absent.
    missingId: {
        id = R.id.counter;
        TextView counter = view.findViewById(id);
        if (counter == null) {
            break missingId;
        }
        id = R.id.questionInput;
        // findViewById's generic return takes the type of the local, so a view with this id but of
        // another type throws ClassCastException here.
        TextInputEditText questionInput = view.findViewById(id);
        if (questionInput == null) {
            break missingId;
        }
        id = R.id.questionInputLayout;
        TextInputLayout questionInputLayout = view.findViewById(id);
        if (questionInputLayout == null) {
            break missingId;
        }
        id = R.id.questionTypeInput;
        TextInputEditText questionTypeInput = view.findViewById(id);
        if (questionTypeInput == null) {
            break missingId;
        }
        id = R.id.questionTypeInputLayout;
        TextInputLayout questionTypeInputLayout = view.findViewById(id);
        if (questionTypeInputLayout == null) {
            break missingId;
        }
        id = R.id.toolbar;
        Toolbar toolbar = view.findViewById(id);
        if (toolbar == null) {
            break missingId;
        }
        // Reached only after all six lookups found a view, and the root itself must be a
        // LinearLayout for the cast to succeed.
        return new FragmentAskQuestionBinding((LinearLayout) view, counter, questionInput,
                questionInputLayout, questionTypeInput, questionTypeInputLayout, toolbar);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
