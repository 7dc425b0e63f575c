/*
 * Shows questions in three collapsible groups: viewed, popular and new. Each group is an
 * ExpandableGroup with a header and one Section that hides itself while empty. The presenter
 * pushes lists into those Sections through the show methods. Clicks on question rows,
 * pull-to-refresh, the ask button and back presses all go back to the presenter. onViewCreated
 * sets binding and attaches the adapter, so hideSwipeRefresh must not run before it.
 */
package com.lornevel.app.ui.question

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentListQuestionsBinding
import com.lornevel.app.domain.system.HomeWork
import com.lornevel.app.presentation.question.QuestionsListPresenter
import com.lornevel.app.presentation.question.QuestionsListView
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.ui.global.list.ExpandableHeaderItem
import com.lornevel.app.ui.main.MainToolbarHandler
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import com.lornevel.app.ui.global.list.item.qa.QaShortInfoItem

class QuestionsListFragment : BaseFragment(), QuestionsListView {

    companion object {
        fun newInstance(): Fragment = QuestionsListFragment()
    }

    @InjectPresenter
    lateinit var presenter: QuestionsListPresenter
    @ProvidePresenter
    fun createQuestionsListPresenter(): QuestionsListPresenter = scope.getInstance(QuestionsListPresenter::class.java)

    override fun getLayoutRes(): Int = R.layout.fragment_list_questions

    private lateinit var binding: FragmentListQuestionsBinding

    override fun showViewedQuestion(list: List<Group>) {
        // Child 0 of each ExpandableGroup is its header item, and child 1 is the Section added in
        // its initializer, so this cast depends on that order.
        val section = viewedExpandableGroup.getGroup(1) as Section
        section.update(list)
    }

    override fun showNewQuestion(list: List<Group>) {
        val section = newExpandableGroup.getGroup(1) as Section
        section.update(list)
    }

    override fun showPopularQuestion(list: List<Group>) {
        val section = popularExpandableGroup.getGroup(1) as Section
        // Expand the popular group when it first receives items
        if (section.itemCount == 0 && list.isNotEmpty() && !popularExpandableGroup.isExpanded) {
            // The group opens only on an empty-to-filled change while it is collapsed, so later
            // refreshes leave the user's choice alone. Position 0 is the header, which is rebound
            // to show the new state.
            popularExpandableGroup.onToggleExpanded()
            popularExpandableGroup.notifyItemChanged(0)
        }
        section.update(list)
    }

    override fun hideSwipeRefresh() {
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * This is built on first use in onViewCreated, after the group fields below are set. The add
     * order fixes the screen order: viewed, popular, then new.
     */
    private val groupAdapter: GroupAdapter<GroupieViewHolder> by lazy {
        GroupAdapter<GroupieViewHolder>().apply {
            add(viewedExpandableGroup)
            add(popularExpandableGroup)
            add(newExpandableGroup)
            setOnItemClickListener { item, _ ->
                (item as? QaShortInfoItem)?.info?.let {
                    presenter.onQuestionClicked(it)
                }
            }
        }
    }

    /**
     * Only the viewed group starts expanded; popular and new start collapsed.
     */
    private var viewedExpandableGroup: ExpandableGroup = ExpandableGroup(ExpandableHeaderItem(R.string.viewed_group), true)
            .apply { add(Section().apply { setHideWhenEmpty(true) }) }

    private var popularExpandableGroup: ExpandableGroup = ExpandableGroup(ExpandableHeaderItem(R.string.popular_group))
            .apply { add(Section().apply { setHideWhenEmpty(true) }) }

    private var newExpandableGroup: ExpandableGroup = ExpandableGroup(ExpandableHeaderItem(R.string.new_group))
            .apply { add(Section().apply { setHideWhenEmpty(true) }) }

    override fun onBackPressed() = presenter.onBackPressed()

    override fun onResume() {
        super.onResume()
        analyticsManager.openScreen(this, HomeWork.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentListQuestionsBinding.bind(view)

        binding.swipeRefresh.setOnRefreshListener { presenter.onSwipeRefresh() }
        // The list shares a frame with the ask button, so the refresh asks the list itself whether it can scroll up.
        binding.swipeRefresh.setOnChildScrollUpCallback { _, _ -> binding.recycleView.canScrollVertically(-1) }
        view.findViewById<View>(R.id.askBtn).setOnClickListener { presenter.onAskQuestionClicked() }

        binding.recycleView.apply {
            (itemAnimator as DefaultItemAnimator).run {
                supportsChangeAnimations = false
                addDuration = 160
                moveDuration = 160
                changeDuration = 160
                removeDuration = 120
            }
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
        }
        (parentFragment as? MainToolbarHandler)?.setTitle(getString(R.string.title_homework_help))
    }
}
