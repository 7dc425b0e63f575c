/*
 * Shows study topics in three collapsible blocks, each made of a header item and one Section that
 * hides itself while empty. The presenter fills the blocks through the show*Topics callbacks, and
 * each callback replaces the Section stored at child index 1 of its group. Taps on topic rows and
 * swipe-to-refresh go back to the presenter, which calls hideSwipeRefresh to stop the spinner. The
 * adapter is built lazily the first time onViewCreated attaches it, so the three groups already
 * exist by then.
 */
package com.lornevel.app.ui.guides

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentListGuidesBinding
import com.lornevel.app.domain.system.Guides
import com.lornevel.app.presentation.guides.GuidesListPresenter
import com.lornevel.app.presentation.guides.GuidesListView
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.ui.global.list.ExpandableHeaderItem
import com.lornevel.app.ui.global.list.item.topic.TopicItem
import com.lornevel.app.ui.main.MainToolbarHandler
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import com.xwray.groupie.GroupieViewHolder
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

class GuidesListFragment : BaseFragment(), GuidesListView {

    override fun getLayoutRes() = R.layout.fragment_list_guides

    @InjectPresenter
    lateinit var presenter: GuidesListPresenter

    @ProvidePresenter
    fun createGuidesListPresenter(): GuidesListPresenter = scope.getInstance(GuidesListPresenter::class.java)

    private lateinit var binding: FragmentListGuidesBinding

    /**
     * The group is built with a header at child 0 and one Section at child 1; the show*Topics
     * methods rely on that layout when they cast getGroup(1). Without the second argument it
     * starts collapsed.
     */
    private var newExpandableGroup = ExpandableGroup(ExpandableHeaderItem(R.string.new_group)).apply {
        add(Section().apply { setHideWhenEmpty(true) })
    }

    private var popularExpandableGroup = ExpandableGroup(ExpandableHeaderItem(R.string.popular_group)).apply {
        add(Section().apply { setHideWhenEmpty(true) })
    }

    /**
     * Passing true makes this block start expanded, unlike the other two.
     */
    private var viewedExpandableGroup = ExpandableGroup(ExpandableHeaderItem(R.string.viewed_group), true).apply {
        add(Section().apply { setHideWhenEmpty(true) })
    }

    private val groupAdapter by lazy {
        GroupAdapter<GroupieViewHolder>().apply {
            // The order added here is the on-screen order: viewed first, then popular, then new.
            add(viewedExpandableGroup)
            add(popularExpandableGroup)
            add(newExpandableGroup)

            // Only TopicItem rows react; headers and other items fall through the safe cast and
            // are ignored.
            setOnItemClickListener(OnItemClickListener { item, _ ->
                (item as? TopicItem)?.topic?.let { presenter.onTopicClicked(it) }
            })
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.openScreen(this, Guides.INSTANCE)
    }

    override fun showViewedTopics(list: List<Group>) {
        val section = viewedExpandableGroup.getGroup(1) as Section
        section.update(list)
    }

    override fun showPopularTopics(list: List<Group>) {
        val section = popularExpandableGroup.getGroup(1) as Section

        // Expand the collapsed group when its first topics arrive
        if (section.itemCount == 0 && list.isNotEmpty()) {
            popularExpandableGroup.apply {
                if (!isExpanded) {
                    onToggleExpanded()
                    // Position 0 inside the group is the header, so it is rebound and can show the
                    // expanded state.
                    notifyItemChanged(0)
                }
            }
        }

        section.update(list)
    }

    override fun showNewTopics(list: List<Group>) {
        val section = newExpandableGroup.getGroup(1) as Section
        section.update(list)
    }

    override fun hideSwipeRefresh() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentListGuidesBinding.bind(view)

        binding.swipeRefresh.setOnRefreshListener {
            presenter.onSwipeRefresh()
        }

        with(binding.recycleView) {
            (itemAnimator as DefaultItemAnimator).apply {
                // With change animations off, a changed row such as the toggled header is rebound
                // in place rather than cross-faded.
                supportsChangeAnimations = false
                addDuration = 160
                moveDuration = 160
                changeDuration = 160
                removeDuration = 120
            }
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
        }

        (parentFragment as? MainToolbarHandler)?.setTitle(getString(R.string.title_study))
    }

    companion object {
        fun newInstance(): Fragment {
            return GuidesListFragment()
        }
    }
}
