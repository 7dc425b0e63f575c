/*
 * Shows quizzes in a RecyclerView as three collapsible groups: viewed, popular and new. Each group
 * holds a header and one Section that hides itself while empty. The presenter fills those sections
 * through the show methods, and item taps and swipe-to-refresh are passed back to the presenter.
 * The groups are created with the fragment, so they already exist when onViewCreated first touches
 * the lazy adapter and adds them in a fixed order.
 */
package com.lornevel.app.ui.quiz

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentQuizListBinding
import com.lornevel.app.domain.system.Quizzes
import com.lornevel.app.presentation.quiz.QuizListPresenter
import com.lornevel.app.presentation.quiz.QuizListView
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.ui.global.list.ExpandableHeaderItem
import com.lornevel.app.ui.main.MainToolbarHandler
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section

class QuizListFragment : BaseFragment(), QuizListView {

    companion object {
        fun newInstance(): Fragment = QuizListFragment()
    }

    @ProvidePresenter
    fun createQuizListPresenter(): QuizListPresenter {
        return scope.getInstance(QuizListPresenter::class.java)
    }

    @InjectPresenter
    lateinit var presenter: QuizListPresenter

    override fun getLayoutRes(): Int = R.layout.fragment_quiz_list

    private lateinit var binding: FragmentQuizListBinding

    /**
     * The viewed group starts expanded because of the second argument `true`; the other two start
     * collapsed. In every group, child 0 is the header and child 1 is the Section that the show
     * methods cast and update.
     */
    private var viewedExpandableGroup: ExpandableGroup = ExpandableGroup(ExpandableHeaderItem(R.string.viewed_group), true).apply {
        add(Section().apply { setHideWhenEmpty(true) })
    }

    private var popularExpandableGroup: ExpandableGroup = ExpandableGroup(ExpandableHeaderItem(R.string.popular_group)).apply {
        add(Section().apply { setHideWhenEmpty(true) })
    }

    private var newExpandableGroup: ExpandableGroup = ExpandableGroup(ExpandableHeaderItem(R.string.new_group)).apply {
        add(Section().apply { setHideWhenEmpty(true) })
    }

    /**
     * The order of the add calls sets the order on screen: viewed, then popular, then new.
     */
    private val groupAdapter: GroupAdapter<GroupieViewHolder> by lazy {
        GroupAdapter<GroupieViewHolder>().apply {
            add(viewedExpandableGroup)
            add(popularExpandableGroup)
            add(newExpandableGroup)
            setOnItemClickListener(OnItemClickListener { item, _ -> presenter.onItemClicked(item) })
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.openScreen(this, Quizzes.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentQuizListBinding.bind(view)
        with(binding.swipeRefresh) {
            setOnRefreshListener { presenter.onSwipeRefresh() }
        }
        // Change animations are turned off so a rebound item does not cross-fade when a Section
        // update changes it. The durations are in milliseconds.
        with(binding.recycleView) {
            (itemAnimator as DefaultItemAnimator).apply {
                supportsChangeAnimations = false
                addDuration = 160
                moveDuration = 160
                changeDuration = 160
                removeDuration = 120
            }
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
        }
        // The title is set only when the parent implements MainToolbarHandler. With no parent, or
        // any other parent, nothing happens.
        parentFragment.let {
            if (it is MainToolbarHandler) {
                it.setTitle(getString(R.string.title_quizzes))
            }
        }
    }

    /**
     * Stops the refresh spinner that the swipe gesture started.
     */
    override fun hideSwipeRefresh() {
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Section.update diffs the new list against the current contents, so only the changed rows are
     * animated.
     */
    override fun showNewQuizzes(list: List<Group>) {
        (newExpandableGroup.getGroup(1) as Section).update(list)
    }

    override fun showPopularQuizzes(list: List<Group>) {
        (popularExpandableGroup.getGroup(1) as Section).apply {
            // Expand the popular group once its first items arrive
            if (itemCount == 0 && list.isNotEmpty() && popularExpandableGroup.isExpanded.not()) {
                popularExpandableGroup.onToggleExpanded()
                popularExpandableGroup.notifyItemChanged(0)
            }
            update(list)
        }
    }

    override fun showViewedQuizzes(list: List<Group>) {
        (viewedExpandableGroup.getGroup(1) as Section).update(list)
    }
}
