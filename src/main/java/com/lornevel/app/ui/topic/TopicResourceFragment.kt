/*
 * Shows the content list of one topic resource. ResourceInfo comes from the arguments and is bound
 * into the fragment's scope, and the presenter is resolved from that same scope. The presenter
 * pushes groups through showSections into a single Section, which has a header made from the
 * resource title. Clicks on content items go back to the presenter. onViewCreated sets up the host
 * activity's toolbar and the list. onDestroyView detaches the adapter, which outlives each view.
 */
package com.lornevel.app.ui.topic

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentTopicSectionBinding
import com.lornevel.app.domain.system.TopicResource
import com.lornevel.app.presentation.topic.TopicResourcePresenter
import com.lornevel.app.presentation.topic.TopicResourceView
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.ui.global.list.item.HeaderResourcesItem
import com.lornevel.app.ui.global.list.item.topic.TopicContentItem
import com.lornevel.app.ui.global.navigation.ActivityConfiguration
import com.lornevel.app.ui.global.navigation.ConfigurationChanges
import com.lornevel.app.utils.BundleExtractorDelegate
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import toothpick.Scope
import toothpick.config.Module

class TopicResourceFragment : BaseFragment(), TopicResourceView {

    @InjectPresenter
    lateinit var presenter: TopicResourcePresenter

    /**
     * Moxy calls this to create the presenter. It is resolved from the fragment scope, where
     * ResourceInfo has been bound.
     */
    @ProvidePresenter
    fun createTopicResourcePresenter(): TopicResourcePresenter =
        scope.getInstance(TopicResourcePresenter::class.java)

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun getScopeModuleInstaller(): (Scope) -> Unit = { scope: Scope ->
        scope.installModules(object : Module() {
            init {
                // Reading resourceInfo here requires the arguments to be set by newInstance before
                // the scope is created.
                bind(ResourceInfo::class.java).toInstance(resourceInfo)
            }
        })
    }
    override fun onResume() {
        super.onResume()
        // Reports the screen, keyed by the resource url, on every resume, including returns from
        // other screens.
        analyticsManager.openScreen(this, TopicResource(resourceInfo.url))
    }
    override fun getLayoutRes(): Int = R.layout.fragment_topic_section

    // Reads the resource from the arguments; fails if the key holds a value of another type
    private val resourceInfo: ResourceInfo by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(SECTION_INFO_KEY)
        // A null value passes this check but still fails at the non-null cast.
        if (value != null && value !is ResourceInfo) {
            throw ClassCastException("Property $SECTION_INFO_KEY has different class type")
        }
        value as ResourceInfo
    }

    private lateinit var binding: FragmentTopicSectionBinding

    /**
     * While the section has no items, its header is hidden as well.
     */
    private val section = Section().apply { setHideWhenEmpty(true) }

    /**
     * The adapter is built once per fragment instance, so the section contents survive view
     * recreation.
     */
    private val groupAdapter: GroupAdapter<GroupieViewHolder> by lazy {
        GroupAdapter<GroupieViewHolder>().also { adapter ->

            section.setHeader(HeaderResourcesItem(resourceInfo.title))
            adapter.add(section)
            // Only TopicContentItem clicks that carry a non-null topicResChild reach the
            // presenter. The header and any other items are ignored.
            adapter.setOnItemClickListener { item, _ ->
                (item as? TopicContentItem)?.topicResChild?.let(presenter::onSectionClicked)
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentTopicSectionBinding.bind(view)

        (activity as ConfigurationChanges).apply {
            setActivityConfiguration(
                ActivityConfiguration(
                    title = resourceInfo.topicTitle,
                    backButtonImage = R.drawable.ic_close,
                ),
                binding.toolbar
            )
        }

        binding.recycleView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
        }
    }

    override fun onDestroyView() {
        // groupAdapter outlives the view, so the old list is detached from it here.
        binding.recycleView.adapter = null
        super.onDestroyView()
    }

    override fun showSections(list: List<Group>) {
        // Groupie diffs the new list against the current groups and dispatches only the changes.
        section.update(list)
    }

    companion object {

        fun newInstance(resourceInfo: ResourceInfo): Fragment =
            TopicResourceFragment().apply {
                // Stores the resource under the key that the resourceInfo delegate reads.
                arguments = bundleOf(SECTION_INFO_KEY to resourceInfo)
            }

        private const val SECTION_INFO_KEY = "section_info_key"
    }
}
