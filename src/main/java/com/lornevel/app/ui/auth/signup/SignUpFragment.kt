/*
 * Shows the sign-up form and passes its input to SignUpPresenter, which answers through the
 * SignUpView methods. Every edit in the email, password or repeat-password field sends all three
 * values to the presenter. The presenter then decides through enableSignUpBtn whether the button
 * can be pressed. After a successful sign-up a non-cancelable congrats dialog is shown as a child
 * fragment, and its OK callback comes back here through CongratsSelectedListener and on to the
 * presenter.
 */
package com.lornevel.app.ui.auth.signup

import android.os.Bundle
import android.text.Editable
import android.text.SpannedString
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentSignUpBinding
import com.lornevel.app.presentation.auth.signup.SignUpPresenter
import com.lornevel.app.presentation.auth.signup.SignUpView
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.ui.global.dialogs.CongratsDialogFragment
import com.lornevel.app.ui.global.navigation.ActivityConfiguration
import com.lornevel.app.ui.global.navigation.ConfigurationChanges
import com.lornevel.app.utils.changeVisible
import com.lornevel.app.utils.foregroundAnnotation
import com.lornevel.app.utils.getCompatColor

class SignUpFragment: BaseFragment(), SignUpView, CongratsDialogFragment.CongratsSelectedListener {

    companion object {
        fun newInstance(): Fragment {
            return SignUpFragment()
        }
    }

    /**
     * Assigned by the presenters binder via createSignUpPresenter; the listeners set in
     * onViewCreated read it only when they fire.
     */
    lateinit var presenter: SignUpPresenter

    private lateinit var binding: FragmentSignUpBinding

    override fun getLayoutRes(): Int = R.layout.fragment_sign_up

    fun createSignUpPresenter(): SignUpPresenter =
            scope.getInstance(SignUpPresenter::class.java)

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSignUpBinding.bind(view)

        (activity as ConfigurationChanges)
                .setActivityConfiguration(
                        ActivityConfiguration(
                                getString(R.string.sign_up),
                                isHasBackButton = true),
                        binding.toolbar)

        binding.signUpBtn.setOnClickListener {
            presenter.onSignUpClicked(binding.emailInput.text?.toString().orEmpty(),
                    binding.passwordInput.text?.toString().orEmpty())
        }

        // The three watchers are identical and act only in afterTextChanged, so the presenter gets
        // the final text after every change; an emptied field arrives as an empty string.
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { checkInputs() }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { checkInputs() }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        binding.rePasswordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { checkInputs() }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // The cast needs the resource to keep its styling markup, because getText returns a plain
        // String for an unstyled resource and the cast would then throw.
        binding.loginBtn.text = (getText(R.string.already_have_an_account) as SpannedString).foregroundAnnotation(
                requireContext().getCompatColor(R.color.colorAccent))
        binding.loginBtn.setOnClickListener {
            presenter.onLoginClicked()
        }
    }

    override fun showProgress(isVisible: Boolean) {
        // The button is hidden while the progress indicator shows, and the reverse, so it can't be
        // pressed again during a request.
        binding.signUpBtn.changeVisible(!isVisible, false)
        binding.signUpProgress.changeVisible(isVisible)
    }

    private fun checkInputs() {
        presenter.checkInputs(binding.emailInput.text?.toString().orEmpty(),
                binding.passwordInput.text?.toString().orEmpty(),
                binding.rePasswordInput.text?.toString().orEmpty())
    }

    override fun enableSignUpBtn(isEnabled: Boolean) {
        binding.signUpBtn.isEnabled = isEnabled
    }

    override fun showCongratsDialog() {
        // The tag lookup stops a second dialog from being added while one with this tag is already
        // attached.
        if (childFragmentManager.findFragmentByTag("congrats_tag") == null) {
            val fragment = CongratsDialogFragment.newInstance()
            // Back presses and outside taps can't close the dialog.
            fragment.isCancelable = false
            fragment.show(childFragmentManager, "congrats_tag")
        }
    }

    /**
     * The dialog calls this through the listener interface, and the presenter takes it from there.
     */
    override fun onCongratsOkSelected() {
        presenter.onSuccessClicked()
    }
}
