/*
 * A screen where the user writes a question, picks a category and sends it. User actions (send,
 * category pick, back, success confirmation) go to the presenter, and the presenter's callbacks
 * are shown here as a toolbar progress spinner, the chosen category text and a success dialog. The
 * category from the arguments is bound as the String instance in the scope the presenter is
 * created from. While the spinner occupies the done item, send taps are ignored.
 */
package com.lornevel.app.ui.question.ask

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentAskQuestionBinding
import com.lornevel.app.entities.network.qa.QaCategory
import com.lornevel.app.presentation.question.ask.AskQuestionPresenter
import com.lornevel.app.presentation.question.ask.AskQuestionView
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.ui.global.dialogs.questions.QuestionCategoriesDialogFragment
import com.lornevel.app.ui.global.navigation.ActivityConfiguration
import com.lornevel.app.ui.global.navigation.ConfigurationChanges
import com.lornevel.app.utils.BundleExtractorDelegate
import com.lornevel.app.utils.alertDialogBuilder
import com.lornevel.app.utils.getCompatColor
import com.lornevel.app.utils.hideKeyboard
import com.lornevel.app.utils.showKeyboard
import toothpick.Scope
import toothpick.config.Module

class AskQuestionFragment : BaseFragment(), AskQuestionView,
    QuestionCategoriesDialogFragment.QaCategorySelectedListener {
    @InjectPresenter
    lateinit var presenter: AskQuestionPresenter

    private lateinit var binding: FragmentAskQuestionBinding
    /**
     * Stays null until the options menu is created; until then, showProgress changes only the
     * keyboard.
     */
    private var menuItem: MenuItem? = null
    override fun getLayoutRes(): Int = R.layout.fragment_ask_question

    // Category passed in the fragment arguments, empty when none was given
    private val questionType: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(QUESTION_CATEGORY_KEY) ?: ""
        // A missing arguments bundle or key yields an empty string, while a value of any other
        // type fails fast.
        if (value !is String) {
            throw ClassCastException("Property $QUESTION_CATEGORY_KEY has different class type")
        }
        value
    }

    /**
     * Shared by the input filter and the counter, so the two always agree on the limit.
     */
    private val maxLength: Int = 150

    override fun getParentScopeName(): String = "server_scope"

    override fun getScopeModuleInstaller(): (Scope) -> Unit = { scope ->
        scope.installModules(object : Module() {
            init {
                // Toothpick resolves any unnamed String requested from this scope to this value,
                // so the category reaches the scope whenever the module is installed.
                bind(String::class.java).toInstance(questionType)
            }
        })
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    @ProvidePresenter
    fun createAskQuestionPresenter(): AskQuestionPresenter =
        scope.getInstance(AskQuestionPresenter::class.java)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.ask_question_menu, menu)
        menuItem = menu.findItem(R.id.done_action)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.done_action -> {
                // A non-null action view means the progress bar is showing, so a send is already
                // in flight and a second tap is swallowed. The item still counts as handled.
                if (item.actionView == null) {
                    // A null text is sent as an empty string rather than skipped.
                    presenter.onSendClicked(binding.questionInput.text?.toString().orEmpty())
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onQaCategorySelected(qaCategory: QaCategory) = presenter.onCategorySelected(qaCategory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAskQuestionBinding.bind(view)

        setHasOptionsMenu(true)
        (activity as ConfigurationChanges).setActivityConfiguration(
            ActivityConfiguration(
                getString(R.string.ask_question),
                isHasBackButton = true
            ),
            binding.toolbar
        )

        // The picker can also replace a preset category. The tag check keeps repeated taps
        // from stacking several dialogs.
        binding.questionTypeInput.setOnClickListener {
            if (childFragmentManager.findFragmentByTag("question") == null) {
                QuestionCategoriesDialogFragment
                    .newInstance("")
                    .show(childFragmentManager, "question")
            }
        }

        // LengthFilter also truncates pasted text, so the counter below never goes negative.
        binding.questionInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        // The counter takes the accent color while the input is focused and the hint color
        // otherwise.
        binding.questionInput.setOnFocusChangeListener { _, hasFocus ->
            binding.counter.setTextColor(if (hasFocus) binding.counter.context.getCompatColor(
                R.color.colorAccent
            ) else binding.counter.context.getCompatColor(
                R.color.color_hint
            ))
        }
        binding.questionInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = calculateQuestionCounter()

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // Sets the counter before any typing, so an empty field shows the full 150.
        calculateQuestionCounter()
    }

    override fun showProgress(show: Boolean) {
        // The toolbar height makes the spinner a square that fits the action bar. The padding
        // shrinks it inside that square.
        val height = binding.toolbar.height
        val padding = resources.getDimensionPixelSize(R.dimen.menu_progress_bar_padding)
        menuItem?.let {
            it.actionView = if (show)
                ProgressBar(context).apply {
                    layoutParams = ViewGroup.LayoutParams(height, height)
                    setPadding(padding, padding, padding, padding)
                }
            else null
        }
        // The keyboard is hidden while busy and brought back once the request finishes.
        if (show) view?.hideKeyboard() else view?.showKeyboard()
    }

    override fun showQaCategory(category: String) {
        binding.questionTypeInput.setText(category)
    }

    override fun showSuccess() {
        // The dialog cannot be cancelled, so the user can only continue through the confirm
        // button. Without a context, the presenter is told directly so the flow still finishes.
        context?.alertDialogBuilder {
            setMessage(R.string.success_qa_send_message)
            setPositiveButton(R.string.confirm) { _, _ -> presenter.onSuccessClicked() }
            setCancelable(false)
        }?.show() ?: presenter.onSuccessClicked()
    }

    private fun calculateQuestionCounter() {
        // The count is the limit minus the current length, so 40 typed characters show 110 left.
        binding.counter.text = getString(
            R.string.characters_left,
            maxLength - (binding.questionInput.text?.length ?: 0)
        )
    }

    companion object {
        private const val QUESTION_CATEGORY_KEY: String = "question_category_key"
        /**
         * The category is stored under the private key that questionType reads back.
         */
        fun newInstance(questionCategory: String): Fragment = AskQuestionFragment().apply {
            arguments = bundleOf(QUESTION_CATEGORY_KEY to questionCategory)
        }
    }
}
