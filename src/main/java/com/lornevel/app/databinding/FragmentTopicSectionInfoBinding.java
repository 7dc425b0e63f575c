/*
 * Exposes the fragment_topic_section_info layout: a LinearLayout root with a toolbar, a title, a
 * content TextView, a FrameLayout and a nested buy area. Unlike plain view fields, buyWrap is
 * itself a binding, built by handing the found child view to LayoutBuyBinding.bind. bind checks
 * the five IDs in the order buyWrap, contentTxt, lockableSection, title, toolbar, and stops at the
 * first one missing.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

/**
 * View binding for R.layout.fragment_topic_section_info.
 */
public final class FragmentTopicSectionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding, not the View. The buy area's own children are reached through this
   * object, built in bind from the buyWrap child.
   */
  @NonNull
  public final LayoutBuyBinding buyWrap;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final FrameLayout lockableSection;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTopicSectionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBuyBinding buyWrap, @NonNull TextView contentTxt,
      @NonNull FrameLayout lockableSection, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buyWrap = buyWrap;
    this.contentTxt = contentTxt;
    this.lockableSection = lockableSection;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicSectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicSectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_section_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicSectionInfoBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.buyWrap;
      // Fetched as a plain View, because only LayoutBuyBinding needs its concrete type.
      View buyWrap = rootView.findViewById(id);
      if (buyWrap == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Anything it throws propagates out of
      // this method, and contentTxt, lockableSection, title and toolbar are then never checked.
      LayoutBuyBinding binding_buyWrap = LayoutBuyBinding.bind(buyWrap);

      id = R.id.contentTxt;
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.lockableSection;
      FrameLayout lockableSection = rootView.findViewById(id);
      if (lockableSection == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens after all five checks, so a non-LinearLayout root yields
      // ClassCastException only when every child exists.
      return new FragmentTopicSectionInfoBinding((LinearLayout) rootView, binding_buyWrap,
          contentTxt, lockableSection, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
