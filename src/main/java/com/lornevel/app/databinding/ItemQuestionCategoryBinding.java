/*
 * Wraps the item_question_category layout, whose root is an AppCompatRadioButton. getRoot() and
 * radioButton both return that same button. inflate builds the view, and bind casts it after a
 * null check.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

public final class ItemQuestionCategoryBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private ItemQuestionCategoryBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout parameters only, and addView does the attach. A null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_question_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the radio button.
    AppCompatRadioButton radioButton = (AppCompatRadioButton) rootView;

    // The same button is stored twice, so changes made through radioButton are also visible
    // through getRoot(). A root of any other type has already failed the cast above with
    // ClassCastException.
    return new ItemQuestionCategoryBinding((AppCompatRadioButton) rootView, radioButton);
  }
}
