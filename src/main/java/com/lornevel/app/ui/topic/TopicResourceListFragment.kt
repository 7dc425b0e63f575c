/*
 * Shows the resources of one topic in a list with follow and unfollow toolbar actions, acting as
 * the view for TopicResourceListPresenter. The topic passed to newInstance is stored in the
 * arguments, read back by a delegate and installed into the fragment's scope, so the presenter
 * taken from that scope can receive it. The presenter pushes groups into two sections of one
 * adapter, loader rows first and content second. It also switches menu visibility and puts a
 * progress spinner in place of the active menu item. Item clicks and menu selections are sent back
 * to the presenter.
 */
package com.lornevel.app.ui.topic

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentTopicSectionBinding
import com.lornevel.app.domain.system.TopicDetail
import com.lornevel.app.presentation.topic.ResourceListView
import com.lornevel.app.presentation.topic.TopicResourceListPresenter
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.ui.global.list.item.topic.StudyGuidesHeaderItem
import com.lornevel.app.ui.global.navigation.ActivityConfiguration
import com.lornevel.app.ui.global.navigation.ConfigurationChanges
import com.lornevel.app.utils.BundleExtractorDelegate

import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

import toothpick.Scope
import toothpick.config.Module

class TopicResourceListFragment : BaseFragment(), ResourceListView {

    companion object {
        private const val TOPIC_INFO_KEY = "topic_info_key"

        /**
         * bundleOf throws for a value type a Bundle cannot hold, so TopicInfo must be a type it
         * accepts.
         */
        fun newInstance(topicInfo: TopicInfo): Fragment = TopicResourceListFragment()
            .apply {
                arguments = bundleOf(TOPIC_INFO_KEY to topicInfo)
            }
    }


    lateinit var presenter: TopicResourceListPresenter

    /**
     * Called through the presenter binder, and resolved from the scope that
     * getScopeModuleInstaller fills with the TopicInfo binding.
     */
    fun createTopicResourceListPresenter(): TopicResourceListPresenter =
        scope.getInstance(TopicResourceListPresenter::class.java)

    override fun getLayoutRes(): Int = R.layout.fragment_topic_section

    private lateinit var binding: FragmentTopicSectionBinding

    // Reads the topic from the fragment arguments; a value of another type is rejected.
    private val topicInfo: TopicInfo by BundleExtractorDelegate { thisRef: Fragment ->
        val value: Any? = thisRef.arguments?.get(TOPIC_INFO_KEY)
        // A missing argument gives null, which passes this check but is still rejected by the
        // non-null cast below.
        if (value != null && value !is TopicInfo) {
            throw ClassCastException("Property $TOPIC_INFO_KEY has different class type")
        }
        value as TopicInfo
    }
    /**
     * Added to the adapter before section, so loading rows always sit above the content.
     */
    private val loaderSection = Section()
    private val section = Section().apply {
        // While the section has no items its header is hidden too.
        setHideWhenEmpty(true)
        setHeader(StudyGuidesHeaderItem(R.string.title_study))
    }
    /**
     * Lazy, so the presenter is only read when an item is clicked, after binding.
     */
    private val groupAdapter by lazy {
        GroupAdapter<GroupieViewHolder>().apply {
            add(loaderSection)
            add(section)
            setOnItemClickListener { item, _ ->
                presenter.onResourceClicked(item)
            }
        }
    }

    /**
     * Both items stay null until onCreateOptionsMenu runs, so show calls made before then change
     * nothing.
     */
    private var followMenuItem: MenuItem? = null
    private var unFollowMenuItem: MenuItem? = null

    override fun getScopeModuleInstaller(): (Scope) -> Unit = {
        it.installModules(
            object : Module() {
                init {
                    bind(TopicInfo::class.java)
                        .toInstance(topicInfo)
                }
            }
        )
    }


    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.follow_menu, menu)
        // Visibility is read from the previous items before re-inflating, so a state set by the
        // presenter survives menu recreation. On the first call both items start hidden.
        val followMenuStatus = followMenuItem?.isVisible ?: false
        val unFollowMenuStatus = unFollowMenuItem?.isVisible ?: false

        followMenuItem = menu.findItem(R.id.follow_action)
        unFollowMenuItem = menu.findItem(R.id.un_follow_action)

        followMenuItem?.isVisible = followMenuStatus
        unFollowMenuItem?.isVisible = unFollowMenuStatus

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.follow_action -> {
                // A non-null actionView means the spinner is showing, so repeated taps are
                // consumed without calling the presenter again.
                if (item.actionView == null) {
                    presenter.onFollowClicked()
                }
                true
            }
            R.id.un_follow_action -> {
                if (item.actionView == null) {
                    presenter.onUnFollowClicked()
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    override fun onResume() {
        super.onResume()
        // Reports the screen on every resume, keyed by the topic URL.
        analyticsManager.openScreen(this, TopicDetail(topicInfo.url))
    }


    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding = FragmentTopicSectionBinding.bind(view)
        // Needed for onCreateOptionsMenu to be called. The cast below throws unless the host
        // activity implements ConfigurationChanges.
        setHasOptionsMenu(true)
        (activity as ConfigurationChanges).setActivityConfiguration(
            ActivityConfiguration(
                title = topicInfo.title,
                isHasBackButton = true,
            ),
            binding.toolbar
        )

        binding.recycleView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
        }
    }


    override fun showLoaderSection(list: List<Group>) {
        loaderSection.update(list)
    }

    override fun showSection(list: List<Group>) {
        section.update(list)
    }


    /**
     * show = true makes unfollow visible and hides follow; false does the reverse.
     */
    override fun showFollowBtn(show: Boolean) {
        unFollowMenuItem?.isVisible = show
        followMenuItem?.isVisible = !show
    }

    override fun showFollowProgress(show: Boolean) {
        if (show) {
            // The toolbar height sizes a square spinner that fits the action bar slot.
            val toolbarHeight = binding.toolbar.getHeight()
            val padding = resources.getDimensionPixelSize(R.dimen.menu_progress_bar_padding)

            // The visible follow item is chosen; otherwise unfollow gets the spinner, even when
            // neither item is visible.
            val curMenuItem = when {
                followMenuItem?.isVisible == true -> followMenuItem
                else -> unFollowMenuItem
            }
            curMenuItem?.let {
                ProgressBar(context).apply {
                    layoutParams = ViewGroup.LayoutParams(toolbarHeight, toolbarHeight)
                    setPadding(padding, padding, padding, padding)
                    curMenuItem.actionView = this
                }
            }

        } else {
            // Clearing both restores the icons and lets taps reach the presenter again.
            followMenuItem?.actionView = null
            unFollowMenuItem?.actionView = null

        }
    }
}
