/*
 * Shows the forgot-password screen and forwards user actions to ForgotPasswordPresenter, which
 * answers through the ForgotPasswordView methods. The presenters binder fills in the presenter
 * through createForgotPasswordPresenter, so it must be set before any menu or back-press callback
 * runs. onCreateOptionsMenu keeps the done item, and showProgress later puts a spinner into it.
 * onOptionsItemSelected treats that spinner as a busy flag and blocks repeat sends while it is
 * shown.
 */
package com.lornevel.app.ui.auth.password

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentPasswordForgotBinding
import com.lornevel.app.presentation.auth.password.ForgotPasswordPresenter
import com.lornevel.app.presentation.auth.password.ForgotPasswordView
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.ui.global.navigation.ActivityConfiguration
import com.lornevel.app.ui.global.navigation.ConfigurationChanges
import com.lornevel.app.utils.alertDialogBuilder
import com.lornevel.app.utils.hideKeyboard
import com.lornevel.app.utils.showKeyboard

class ForgotPasswordFragment: BaseFragment(), ForgotPasswordView {

    companion object {
        fun newInstance(): Fragment {
            return ForgotPasswordFragment()
        }
    }

    /**
     * Public and lateinit because the presenters binder assigns it from outside; reading it before
     * binding throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ForgotPasswordPresenter

    private lateinit var binding: FragmentPasswordForgotBinding
    private var menuItem: MenuItem? = null

    override fun getLayoutRes(): Int = R.layout.fragment_password_forgot

    fun createForgotPasswordPresenter(): ForgotPasswordPresenter =
            scope.getInstance(ForgotPasswordPresenter::class.java)

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.ask_question_menu, menu)
        // Kept so showProgress can set an action view on it; until the menu is created it stays
        // null and showProgress leaves the menu alone.
        menuItem = menu.findItem(R.id.done_action)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.done_action) {
            // While a progress bar is the item's action view a send is already running, so the tap
            // is consumed without calling the presenter again.
            if (item.actionView == null) {
                presenter.onSendClicked(binding.loginInput.text?.toString().orEmpty())
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPasswordForgotBinding.bind(view)

        setHasOptionsMenu(true)

        (activity as ConfigurationChanges)
                .setActivityConfiguration(
                        ActivityConfiguration(
                                getString(R.string.forgot_password_title),
                                isHasBackButton = true),
                        binding.toolbar)
    }

    override fun showProgress(isVisible: Boolean) {
        val toolbar = binding.toolbar
        // The spinner is a square with the toolbar's height as its side; before the toolbar is
        // laid out this height is 0.
        val toolbarSize = toolbar.height
        val progressPadding = resources.getDimensionPixelSize(R.dimen.menu_progress_bar_padding)
        menuItem?.actionView = if (isVisible) {
            ProgressBar(context).apply {
                layoutParams = ViewGroup.LayoutParams(toolbarSize, toolbarSize)
                setPadding(progressPadding, progressPadding, progressPadding, progressPadding)
            }
        } else null

        // The keyboard is hidden while a request runs and shown again when it ends.
        if (isVisible) view?.hideKeyboard() else view?.showKeyboard()
    }

    override fun showSuccessDialog() {
        context?.alertDialogBuilder {
            setMessage(R.string.forgot_passwor_message)
            setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        }?.show()
    }
}
