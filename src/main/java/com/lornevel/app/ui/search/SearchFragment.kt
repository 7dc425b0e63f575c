/*
 * Shows search results in a list and lets a tap on the screen close the search. The search type
 * passed in through the newInstance arguments decides which SearchProvider is bound into the
 * fragment's dependency scope, and the presenter is then resolved from that scope. Queries reach
 * the presenter through querySearch. The presenter answers through showResults, which replaces the
 * contents of a single Section in the adapter. Item clicks are sent back to the presenter, which
 * can call disableDismiss to stop touches from closing the screen.
 */
package com.lornevel.app.ui.search

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentSearchBinding
import com.lornevel.app.domain.interactors.SearchInteractor
import com.lornevel.app.domain.system.flow.FlowRouter
import com.lornevel.app.presentation.search.QuestionSearchProvider
import com.lornevel.app.presentation.search.QuizSearchProvider
import com.lornevel.app.presentation.search.SearchPresenter
import com.lornevel.app.presentation.search.SearchProvider
import com.lornevel.app.presentation.search.SearchView
import com.lornevel.app.presentation.search.TopicSearchProvider
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.utils.BundleExtractorDelegate
import com.lornevel.app.utils.getCompatColor
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import toothpick.Scope
import toothpick.config.Module

class SearchFragment : BaseFragment(), SearchView {

    override fun getLayoutRes(): Int = R.layout.fragment_search
    private lateinit var binding: FragmentSearchBinding
    lateinit var presenter: SearchPresenter

    // Reads the search type from the fragment arguments, failing on a value of another type
    private val searchType by BundleExtractorDelegate { thisRef: Fragment ->
        val result = thisRef.arguments?.get(SEARCH_TYPE_KEY)
        if (result != null && result !is SearchType) {
            throw ClassCastException("Property $SEARCH_TYPE_KEY has different class type")
        }
        // A missing argument arrives here as null and fails this cast, so the fragment must be
        // created through newInstance.
        result as SearchType
    }
    /**
     * This one group holds all results, and showResults swaps its items through update instead of
     * rebuilding the adapter.
     */
    private val resultSection = com.xwray.groupie.Section()
    /**
     * It starts true, and only disableDismiss changes it, to false; nothing in this class sets it
     * back.
     */
    private var enableDismiss = true

    /**
     * The adapter is built on first use in onViewCreated, with the result Section already added
     * before any results arrive.
     */
    private val groupAdapter by lazy {
        GroupAdapter<GroupieViewHolder>().apply {
            add(resultSection)
            setOnItemClickListener { item, _ ->
                presenter.onItemClicked(item)
            }
        }
    }

    companion object {
        private const val SEARCH_TYPE_KEY = "search_type_key"

        fun newInstance(searchType: SearchType): Fragment {
            return SearchFragment().apply {
                arguments = bundleOf(SEARCH_TYPE_KEY to searchType)
            }
        }
    }

    /**
     * searchType is read from the arguments while the module is built. TopicSearch and
     * QuestionSearch each get their own provider, and any other type falls back to
     * QuizSearchProvider.
     */
    override fun getScopeModuleInstaller(): (Scope) -> Unit = { scope: Scope ->
        scope.installModules(object : Module() {
            init {
                val flowRouter = scope.getInstance(FlowRouter::class.java)
                val searchInteractor = scope.getInstance(SearchInteractor::class.java)
                bind(SearchProvider::class.java).toInstance(
                        when (searchType) {
                            TopicSearch.INSTANCE -> TopicSearchProvider(flowRouter, searchInteractor)
                            QuestionSearch.INSTANCE -> QuestionSearchProvider(flowRouter, searchInteractor)
                            else -> QuizSearchProvider(flowRouter, searchInteractor)
                        }
                )
            }
        })
    }

    /**
     * This resolves from the same scope the module above installs into.
     */
    fun createSearchPresenter(): SearchPresenter {
        return scope.getInstance(SearchPresenter::class.java)
    }

    override fun disableDismiss() {
        enableDismiss = false
    }

    /**
     * Back presses are ignored here; closing happens through the touch listener, which calls the
     * parent's onBackPressed instead.
     */
    override fun onBackPressed() {
        // no-op
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSearchBinding.bind(view)
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
        }
        // Only ACTION_DOWN is acted on. Returning true consumes the gesture after asking the
        // parent BaseFragment to go back. Returning false, when dismissal is disabled or for any
        // other action, leaves the touch unhandled.
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (enableDismiss) {
                        (parentFragment as? BaseFragment)?.onBackPressed()
                        true
                    } else {
                        false
                    }
                }
                else -> {
                    false
                }
            }
        }
    }

    fun querySearch(text: String) {
        presenter.querySearch(text)
    }

    override fun showResults(list: List<com.xwray.groupie.Group>) {
        with(binding.recycleView) {
            // The window background color is set again on every call, before the section contents
            // are replaced.
            setBackgroundColor(
                requireContext().getCompatColor(R.color.color_bg_window)
            )
        }
        resultSection.update(list)
    }
}
