/*
 * Hosts the topic screens inside its own nested navigation. Its DI scope is a child of the one
 * named "server_scope". Into that scope it installs a FlowNavigationModule built from the Router
 * that the scope already provides. On first creation it opens the resource list for the TopicInfo
 * that newInstance stored in the arguments. Exiting goes through the injected router.
 */
package com.lornevel.app.ui.topic

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lornevel.app.Screens
import com.lornevel.app.di.modules.FlowNavigationModule
import com.lornevel.app.ui.global.FlowFragment
import com.lornevel.app.utils.BundleExtractorDelegate
import com.lornevel.app.utils.setLaunchScreen
import ru.terrakok.cicerone.Router
import toothpick.Scope
import javax.inject.Inject

class TopicFlowFragment : FlowFragment() {


    // Reads the topic from the arguments; fails if the key holds a value of another type
    private val topicInfo: TopicInfo by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(TOPIC_INFO_KEY)
        // A missing argument gets past this check but then fails at the non-null cast below.
        if (value != null && value !is TopicInfo) {
            throw ClassCastException("Property $TOPIC_INFO_KEY has different class type")
        }
        value as TopicInfo
    }

    override fun getParentScopeName(): String = "server_scope"

    /**
     * The Router is looked up in the scope being configured and passed to FlowNavigationModule
     * when the modules are installed.
     */
    override fun getScopeModuleInstaller(): (Scope) -> Unit = { scope ->
        scope.installModules(
            FlowNavigationModule(
                scope.getInstance(
                    Router::class.java
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the child fragments itself, so setting
        // the launch screen again would add a duplicate.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.setLaunchScreen(Screens.TopicResourceList(topicInfo))
        }
    }

    @Inject
    lateinit var router: Router


    override fun onExit() {
        // Relies on router having been injected before onExit is called.
        router.exit()
    }

    companion object {

        fun newInstance(topicInfo: TopicInfo): Fragment = TopicFlowFragment().apply {
            // Stores the topic under the same key that the topicInfo delegate reads.
            arguments = bundleOf(TOPIC_INFO_KEY to topicInfo)
        }

        private const val TOPIC_INFO_KEY = "topic_info_key"

    }
}
