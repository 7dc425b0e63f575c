/*
 * Shows the login form and passes user input to the presenter, which answers through the LoginView
 * callbacks. After the view is created, it binds the layout and sets the activity toolbar with a
 * title and a back button. After each edit it sends both field texts to the presenter, which can
 * toggle the button through enableLoginBtn. Clicks on the forgot-password, have-account and login
 * controls go to presenter handlers. The presenter comes from the fragment's dependency scope
 * through createLoginPresenter, and onResume reports the screen to analytics on each resume.
 */
package com.lornevel.app.ui.auth.login

import android.os.Bundle
import android.text.Editable
import android.text.SpannedString
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentLoginBinding
import com.lornevel.app.domain.system.Login
import com.lornevel.app.presentation.auth.login.LoginPresenter
import com.lornevel.app.presentation.auth.login.LoginView
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.ui.global.navigation.ActivityConfiguration
import com.lornevel.app.ui.global.navigation.ConfigurationChanges
import com.lornevel.app.utils.changeVisible
import com.lornevel.app.utils.foregroundAnnotation
import com.lornevel.app.utils.getCompatColor

class LoginFragment : BaseFragment(), LoginView {

    companion object {
        fun newInstance(): Fragment {
            return LoginFragment()
        }
    }

    /**
     * Set in onViewCreated; enableLoginBtn or showProgress throw
     * UninitializedPropertyAccessException if called before that.
     */
    private lateinit var binding: FragmentLoginBinding

    lateinit var presenter: LoginPresenter

    fun createLoginPresenter(): LoginPresenter {
        return scope.getInstance(LoginPresenter::class.java)
    }

    /**
     * Both fields are sent on every change to either one, so the presenter always gets the current
     * pair; an empty field arrives as an empty string.
     */
    private fun checkInputs() {
        presenter.onTextChanged(
            binding.loginInput.text.toString(),
            binding.passwordInput.text.toString()
        )
    }

    override fun getLayoutRes(): Int = R.layout.fragment_login

    override fun enableLoginBtn(enabled: Boolean) {
        binding.loginBtn.isEnabled = enabled
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.openScreen(requireActivity(), Login.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound first because the listeners and view callbacks below all read binding.
        binding = FragmentLoginBinding.bind(view)

        (activity as ConfigurationChanges).setActivityConfiguration(
            ActivityConfiguration(
                title = getString(R.string.log_in_title),
                isHasBackButton = true
            ), binding.toolbar
        )

        // Only afterTextChanged does work, once the edit is applied; the other two callbacks are
        // required by TextWatcher and left empty.
        binding.loginInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                checkInputs()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                checkInputs()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.forgotBtn.setOnClickListener { presenter.onForgotPasswordClicked() }

        // getText keeps the resource's spans, which foregroundAnnotation receives along with the
        // accent color; a resource without styling comes back as a plain String, and the cast then
        // throws.
        binding.haveAccountBtn.text = (getText(R.string.don_t_have_an_account) as SpannedString).foregroundAnnotation(
            requireContext().getCompatColor(R.color.colorAccent)
        )
        binding.haveAccountBtn.setOnClickListener { presenter.onHaveAccountClicked() }

        // The fields are read at click time, not taken from the last checkInputs call.
        binding.loginBtn.setOnClickListener {
            presenter.onLoginClicked(binding.loginInput.text.toString(), binding.passwordInput.text.toString())
        }
    }

    override fun showProgress(inProgress: Boolean) {
        // The button and progress indicator get opposite visibility, so for any inProgress value
        // only one of them is shown.
        binding.loginBtn.changeVisible(!inProgress, false)
        binding.loginProgress.changeVisible(inProgress)
    }
}
