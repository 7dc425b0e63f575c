/*
 * Hosts the profile navigation flow. newInstance stores a UserInfo in the arguments, and the
 * userInfo delegate reads it back to open the first Profile screen. The fragment's scope gets a
 * navigation module wrapping the Router, the presenter is taken from that scope through its
 * binder, and exit requests go to the presenter.
 */
package com.lornevel.app.ui.profile

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lornevel.app.Screens
import com.lornevel.app.di.modules.FlowNavigationModule
import com.lornevel.app.presentation.profile.ProfileFlowPresenter
import com.lornevel.app.ui.global.FlowFragment
import com.lornevel.app.utils.BundleExtractorDelegate
import com.lornevel.app.utils.setLaunchScreen
import com.arellomobile.mvp.MvpView
import ru.terrakok.cicerone.Router
import toothpick.Scope

class ProfileFlowFragment :
    FlowFragment(),
    MvpView {

    companion object {
        private const val USER_INFO_KEY = "user_info_key"

        fun newInstance(userInfo: UserInfo): Fragment = ProfileFlowFragment().apply {
            arguments = bundleOf(USER_INFO_KEY to userInfo)
        }
    }
    override fun getParentScopeName(): String = "server_scope"

    // Reads the user info passed in the fragment arguments
    private val userInfo: UserInfo by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(USER_INFO_KEY)
        // A value of the wrong type throws right here; a missing value also fails, at the cast
        // below, since UserInfo is non-null.
        if (value != null && value !is UserInfo) {
            throw ClassCastException("Property $USER_INFO_KEY has different class type")
        }
        value as UserInfo
    }

    lateinit var presenter: ProfileFlowPresenter

    fun createProfileFlowPresenter(): ProfileFlowPresenter = scope.getInstance(ProfileFlowPresenter::class.java)

    /**
     * The Router is looked up in the scope being configured, so it must already be resolvable
     * there before this module is installed.
     */
    override fun getScopeModuleInstaller(): (Scope) -> Unit = {
        it.installModules(
            FlowNavigationModule(it.getInstance(Router::class.java))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the child screens, so setting the launch
        // screen only when there are none keeps a second Profile screen from stacking up.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.setLaunchScreen(Screens.Profile(userInfo))
        }
    }

    override fun onExit() = presenter.onExit()
}
