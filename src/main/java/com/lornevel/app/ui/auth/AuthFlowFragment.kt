/*
 * Hosts the authentication flow as a container fragment with its own child navigation. It opens a
 * dependency scope under "server_scope" and installs a FlowNavigationModule built from the Router
 * that the scope resolves. On a fresh start it points its navigator at the auth screen passed in
 * through the arguments. createAuthFlowPresenter takes the presenter from that scope when the
 * binder asks for it, and exit requests are forwarded to the presenter. Every transaction that
 * passes through setFragmentTransaction gets the same custom animations.
 */
package com.lornevel.app.ui.auth

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.lornevel.app.R
import com.lornevel.app.Screens
import com.lornevel.app.di.modules.FlowNavigationModule
import com.lornevel.app.presentation.auth.AuthFlowPresenter
import com.lornevel.app.ui.global.FlowFragment
import com.lornevel.app.utils.BundleExtractorDelegate
import com.lornevel.app.utils.setLaunchScreen
import com.arellomobile.mvp.MvpView
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.commands.Command
import toothpick.Scope

class AuthFlowFragment : FlowFragment(), MvpView {

    companion object {
        private const val LAUNCHER_SCREEN = "launcher_screen"

        /**
         * bundleOf throws IllegalArgumentException for types a Bundle cannot hold, so AuthScreen
         * must be storable there.
         */
        fun newInstance(authScreen: Screens.AuthScreen): Fragment {
            val fragment = AuthFlowFragment()
            fragment.arguments =
                bundleOf(LAUNCHER_SCREEN to authScreen)
            return fragment
        }
    }

    override fun getParentScopeName(): String = "server_scope"

    override fun getScopeModuleInstaller(): (Scope) -> Unit = { scope ->
        scope.installModules(FlowNavigationModule(scope.getInstance(Router::class.java)))
    }

    lateinit var presenter: AuthFlowPresenter

    // Reads the launcher screen from the fragment arguments
    private val authScreen: Screens.AuthScreen by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(LAUNCHER_SCREEN)
        // A missing argument passes this check, and the cast below then throws because the
        // property type is non-null.
        if (value != null && value !is Screens.AuthScreen) {
            throw ClassCastException("Property $LAUNCHER_SCREEN has different class type")
        }
        value as Screens.AuthScreen
    }

    fun createAuthFlowPresenter(): AuthFlowPresenter {
        return scope.getInstance(AuthFlowPresenter::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty child manager means a fresh start. After recreation the restored children are
        // kept, and authScreen is not read here.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.setLaunchScreen(authScreen.screen)
        }
    }

    override fun onExit() {
        presenter.onExit()
    }

    private fun isSlideFragment(nextFragment: Fragment?): Boolean {
        return true
    }

    override fun setFragmentTransaction(
        command: Command,
        currentFragment: Fragment?,
        nextFragment: Fragment?,
        fragmentTransaction: FragmentTransaction
    ) {
        if (isSlideFragment(nextFragment)) {
            // The four animations apply in enter, exit, pop-enter and pop-exit order.
            fragmentTransaction.setCustomAnimations(
                R.anim.animation_open_left,
                R.anim.animation_close_translate,
                R.anim.animation_open_translate,
                R.anim.animation_close_right
            )
        } else
            super.setFragmentTransaction(command, currentFragment, nextFragment, fragmentTransaction)
    }
}
