/*
 * Binds the item_quote_loader layout: a FrameLayout root holding an authorWithTopicText TextView,
 * a loader ImageView and a quote TextView. inflate creates the tree, and bind resolves the three
 * children by id before building the object. Every field is non-null once construction returns.
 */
package com.lornevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornevel.app.R;

public final class ItemQuoteLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView authorWithTopicText;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final TextView quote;

  private ItemQuoteLoaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView authorWithTopicText, @NonNull ImageView loader, @NonNull TextView quote) {
    this.rootView = rootView;
    this.authorWithTopicText = authorWithTopicText;
    this.loader = loader;
    this.quote = quote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters to the inflated root without attaching it. The addView
    // below attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_quote_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteLoaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Search order is authorWithTopicText, loader, quote, and id is overwritten before each
    // lookup. A layout missing only quote reports quote, while one missing both loader and quote
    // reports loader.
    missingId: {
      id = R.id.authorWithTopicText;
      TextView authorWithTopicText = rootView.findViewById(id);
      if (authorWithTopicText == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.quote;
      TextView quote = rootView.findViewById(id);
      if (quote == null) {
        break missingId;
      }

      // Reached only when all three children were found. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemQuoteLoaderBinding((FrameLayout) rootView, authorWithTopicText, loader, quote);
    }
    // Reports the first missing child by resource name and throws instead of returning a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
