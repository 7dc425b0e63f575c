/*
 * Binds a swipeable topic row from item_swiped_topic: a SwipeRevealLayout root exposing author,
 * topic and remove TextViews and a topicWrap LinearLayout. bind resolves author, remove, topic and
 * topicWrap by ID. It takes swipeLayout by casting the root between the remove and topic lookups,
 * and it throws on the first missing ID.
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
 * View binding for R.layout.item_swiped_topic.
 */
public final class ItemSwipedTopicBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView remove;

  /**
   * Refers to the root view itself, so it and getRoot() are the same object.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView topic;

  @NonNull
  public final LinearLayout topicWrap;

  private ItemSwipedTopicBinding(@NonNull SwipeRevealLayout rootView, @NonNull TextView author,
      @NonNull TextView remove, @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView topic,
      @NonNull LinearLayout topicWrap) {
    this.rootView = rootView;
    this.author = author;
    this.remove = remove;
    this.swipeLayout = swipeLayout;
    this.topic = topic;
    this.topicWrap = topicWrap;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwipedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwipedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater; attaching happens only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_swiped_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwipedTopicBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.author;
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot trigger the missing-ID path. It does throw
      // ClassCastException before topic and topicWrap are checked if the root is of another type.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.topic;
      TextView topic = rootView.findViewById(id);
      if (topic == null) {
        break missingId;
      }

      // If topic is present but topicWrap is not, id holds R.id.topicWrap and the message names
      // that entry.
      id = R.id.topicWrap;
      LinearLayout topicWrap = rootView.findViewById(id);
      if (topicWrap == null) {
        break missingId;
      }

      return new ItemSwipedTopicBinding((SwipeRevealLayout) rootView, author, remove, swipeLayout,
          topic, topicWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
