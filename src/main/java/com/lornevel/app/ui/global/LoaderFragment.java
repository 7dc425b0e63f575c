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

import e.i.a.f_2;
import e.i.a.m_2;

import i.c;
import i.s.b.a;
import i.s.c.g_2;
import i.s.c.h_2;

/**
 * Shows a quote loader in a one-section list. The presenter field is assigned by the generated
 * presenters binder.
 */
public final class LoaderFragment extends BaseFragment implements QuoteView {
  public static final Companion Companion = new Companion(null);

  /**
   * The adapter is created with loaderSection already added, so later section updates reach the
   * list without resetting the adapter.
   */
  private final c groupAdapterDelegate = d.a.a.b.g.h_2.R(new GroupAdapterInitializer());

  private FragmentLoaderBinding binding;

  private final int layoutRes = R.layout.fragment_loader;
  /**
   * The only section in the adapter. showLoader writes to it.
   */
  private final m_2 loaderSection = new m_2();

  public QuotePresenter presenter;

  public static final class Companion {
    private Companion() {
    }

    public Companion(i.s.c.f_2 marker) {
      this();
    }

    /**
     * Takes no arguments, so the fragment carries no bundle state.
     */
    public final Fragment newInstance() {
      return new LoaderFragment();
    }
  }

  private final f_2<e.i.a.h_2> getGroupAdapter() {
    return (f_2) this.groupAdapterDelegate.getValue();
  }

  private final class GroupAdapterInitializer extends h_2 implements a<f_2<e.i.a.h_2>> {
    GroupAdapterInitializer() {
      super(0);
    }

    @Override
    public final f_2<e.i.a.h_2> invoke() {
      f_2<e.i.a.h_2> adapter = new f_2<>();
      adapter.g(LoaderFragment.this.loaderSection);
      return adapter;
    }
  }

  /**
   * The presenter is taken from this fragment's scope. The binder calls this to supply a new
   * presenter.
   */
  public final QuotePresenter createQuotePresenter() {
    Object instance = getScope().getInstance(QuotePresenter.class);
    g_2.d(instance, "scope.getInstance(QuotePresenter::class.java)");
    return (QuotePresenter) instance;
  }

  public int getLayoutRes() {
    return this.layoutRes;
  }

  public final QuotePresenter getPresenter() {
    QuotePresenter quotePresenter = this.presenter;
    if (quotePresenter != null) {
      return quotePresenter;
    }
    g_2.l("presenter");
    throw null;
  }

  /**
   * Forwards to the presenter. This throws if the binder has not assigned it yet.
   */
  public void onBackPressed() {
    QuotePresenter quotePresenter = this.presenter;
    if (quotePresenter != null) {
      quotePresenter.onBackPressed();
    } else {
      g_2.l("presenter");
      throw null;
    }
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {
    g_2.e(view, "view");
    super.onViewCreated(view, savedInstanceState);
    FragmentLoaderBinding bind = FragmentLoaderBinding.bind(view);
    g_2.d(bind, "FragmentLoaderBinding.bind(view)");
    // The binding is kept in a field after the view is created.
    this.binding = bind;
    RecyclerView recycleView = bind.recycleView;
    // LinearLayoutManager defaults to a vertical, single-column list.
    recycleView.setLayoutManager(new LinearLayoutManager(recycleView.getContext()));
    recycleView.setAdapter(getGroupAdapter());
  }

  public final void setPresenter(QuotePresenter quotePresenter) {
    g_2.e(quotePresenter, "<set-?>");
    this.presenter = quotePresenter;
  }

  /**
   * Called through QuoteView. The section receives just this one item.
   */
  public void showLoader(QuoteLoaderItem quoteLoaderItem) {
    g_2.e(quoteLoaderItem, "quoteLoaderItem");

    loaderSection.t(d.a.a.b.g.h_2.S(quoteLoaderItem));
  }
}
