/*
 * Binds a swipeable question-topic row from item_swiped_question_topic, whose root is a
 * SwipeRevealLayout. The row exposes the category, count, question and remove TextViews and a
 * topicWrap LinearLayout. swipeLayout is the root itself, reached by cast, not by an ID lookup.
 * bind looks up the other views in field order and throws on the first one missing.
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
import com.lornevel.app.ui.views.SwipeRevealLayout;

/**
 * View binding for R.layout.item_swiped_question_topic.
 */
public final class ItemSwipedQuestionTopicBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView remove;

  /**
   * The same object as the root, kept as a separate field; no ID is looked up for it.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final LinearLayout topicWrap;

  private ItemSwipedQuestionTopicBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull TextView category, @NonNull TextView count, @NonNull TextView question,
      @NonNull TextView remove, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull LinearLayout topicWrap) {
    this.rootView = rootView;
    this.category = category;
    this.count = count;
    this.question = question;
    this.remove = remove;
    this.swipeLayout = swipeLayout;
    this.topicWrap = topicWrap;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwipedQuestionTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwipedQuestionTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView step below attaches it only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_swiped_question_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwipedQuestionTopicBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.remove;
      // remove is required like the other text views; its absence stops bind here.
      TextView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      // No null check is needed because this is the root. The cast runs before topicWrap is
      // checked, so a root that is not a SwipeRevealLayout throws ClassCastException even if
      // topicWrap is also missing. id still holds R.id.remove at this point, but it is reassigned
      // before the next break can read it.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.topicWrap;
      LinearLayout topicWrap = rootView.findViewById(id);
      if (topicWrap == null) {
        break missingId;
      }

      // rootView and swipeLayout are passed as the same reference, so getRoot() and swipeLayout
      // always agree.
      return new ItemSwipedQuestionTopicBinding((SwipeRevealLayout) rootView, category, count,
          question, remove, swipeLayout, topicWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
