/*
 * Shows a loading state for quotes as a list holding a single QuoteLoaderItem. A lazily created
 * Groupie adapter holds one Section, which the RecyclerView displays once the view exists. The
 * presenter is injected through the generated binder from the fragment's scope and calls
 * showLoader to fill that section. Back presses go to the presenter.
 */
package com.lornevel.app.ui.global;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevel.app.R;
import com.lornevel.app.databinding.FragmentLoaderBinding;
import com.lornevel.app.presentation.quotes.QuotePresenter;
import com.lornevel.app.presentation.quotes.QuoteView;
import com.lornevel.app.ui.global.list.item.QuoteLoaderItem;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoaderFragment extends BaseFragment implements QuoteView {
  public static final Companion Companion = new Companion(null);

  /**
   * Created once per fragment instance and kept when the view is rebuilt, so a new RecyclerView
   * gets the same adapter and section.
   */
  private final Lazy groupAdapterDelegate = kotlin.LazyKt.lazy(new GroupAdapterInitializer());

  private FragmentLoaderBinding binding;

  private final int layoutRes = R.layout.fragment_loader;
  /**
   * The only group in the adapter, so every item on screen comes from here.
   */
  private final Section loaderSection = new Section();

  /**
   * Public so the generated binder can assign it directly. It is non-null once binding has run.
   */
  public QuotePresenter presenter;

  public static final class Companion {
    private Companion() {
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    public final Fragment newInstance() {
      return new LoaderFragment();
    }
  }

  private final GroupAdapter<com.xwray.groupie.GroupieViewHolder> getGroupAdapter() {
    return (GroupAdapter) this.groupAdapterDelegate.getValue();
  }

  private final class GroupAdapterInitializer extends Lambda<GroupAdapter<com.xwray.groupie.GroupieViewHolder>> implements Function0<GroupAdapter<com.xwray.groupie.GroupieViewHolder>> {
    GroupAdapterInitializer() {
      super(0);
    }

    @Override
    public final GroupAdapter<com.xwray.groupie.GroupieViewHolder> invoke() {
      GroupAdapter<com.xwray.groupie.GroupieViewHolder> adapter = new GroupAdapter<>();
      adapter.add(LoaderFragment.this.loaderSection);
      return adapter;
    }
  }

  /**
   * Called by the binder's providePresenter. It throws if the scope yields null.
   */
  public final QuotePresenter createQuotePresenter() {
    QuotePresenter instance = getScope().getInstance(QuotePresenter.class);
    Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(QuotePresenter::class.java)");
    return instance;
  }

  public int getLayoutRes() {
    return this.layoutRes;
  }

  public final QuotePresenter getPresenter() {
    QuotePresenter quotePresenter = this.presenter;
    if (quotePresenter != null) {
      return quotePresenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    throw null;
  }

  /**
   * Throws if called before the presenter is bound.
   */
  public void onBackPressed() {
    QuotePresenter quotePresenter = this.presenter;
    if (quotePresenter != null) {
      quotePresenter.onBackPressed();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    FragmentLoaderBinding bind = FragmentLoaderBinding.bind(view);
    Intrinsics.checkNotNullExpressionValue(bind, "FragmentLoaderBinding.bind(view)");
    this.binding = bind;
    RecyclerView recycleView = bind.recycleView;
    // The layout manager is set before the adapter, which gives a vertical list.
    recycleView.setLayoutManager(new LinearLayoutManager(recycleView.getContext()));
    recycleView.setAdapter(getGroupAdapter());
  }

  public final void setPresenter(QuotePresenter quotePresenter) {
    Intrinsics.checkNotNullParameter(quotePresenter, "<set-?>");
    this.presenter = quotePresenter;
  }

  public void showLoader(QuoteLoaderItem quoteLoaderItem) {
    Intrinsics.checkNotNullParameter(quoteLoaderItem, "quoteLoaderItem");

    // Replaces the section's whole content with this one item, so repeated calls show only the
    // latest item rather than adding rows. It works even before the view exists, because the
    // section is not tied to it.
    loaderSection.update(kotlin.collections.CollectionsKt.listOf(quoteLoaderItem));
  }
}
