/*
 * Shows one question and its answers in a list, receiving content from a QuestionPresenter through
 * the QuestionView callbacks. newInstance stores a QuestionInfo in the arguments, and the
 * questionInfo delegate reads it back; its id is bound as a String in the presenter's dependency
 * scope. The adapter stacks three sections in fixed order (loader, question, answers), and each
 * show call replaces one section's contents. A refresh menu action forwards to the presenter,
 * while showRefreshProgress swaps a progress bar into that item and blocks repeat taps until it is
 * cleared.
 */
package com.lornevel.app.ui.question

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentQuestionBinding
import com.lornevel.app.domain.system.QuestionDetail
import com.lornevel.app.presentation.question.QuestionPresenter
import com.lornevel.app.presentation.question.QuestionView
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.ui.global.navigation.ActivityConfiguration
import com.lornevel.app.ui.global.navigation.ConfigurationChanges
import com.lornevel.app.utils.BundleExtractorDelegate
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import toothpick.Scope
import toothpick.config.Module

class QuestionFragment : BaseFragment(), QuestionView {
    companion object {
        private const val QUESTION_INFO_KEY = "question_info_key"

        /**
         * QuestionInfo is Parcelable, so bundleOf can hold it under QUESTION_INFO_KEY for the
         * questionInfo delegate to read back.
         */
        fun newInstance(info: QuestionInfo): Fragment {
            return QuestionFragment().apply {
                arguments = bundleOf(
                    QUESTION_INFO_KEY to info
                )
            }
        }
    }

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.fragment_question

    lateinit var presenter: QuestionPresenter

    /**
     * Called from the presenter binder's providePresenter. Resolving through scope lets the
     * presenter receive what getScopeModuleInstaller binds there.
     */
    fun createQuestionPresenter(): QuestionPresenter = scope.getInstance(QuestionPresenter::class.java)

    // Presenter's scope and dependencies
    override fun getParentScopeName(): String = "server_scope"
    override fun getScopeModuleInstaller(): (Scope) -> Unit = { scope ->
        scope.installModules(object : Module() {
            init {
                // Any String requested from this scope resolves to the question id. Reading
                // questionInfo here requires the arguments set by newInstance.
                bind(String::class.java).toInstance(questionInfo.id)
            }
        })
    }

    // Reads the question info passed to newInstance from the fragment arguments
    val questionInfo: QuestionInfo by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(QUESTION_INFO_KEY)
        // A missing value passes this check, but the cast below to non-null QuestionInfo then
        // throws.
        if (value != null && value !is QuestionInfo) {
            throw ClassCastException("Property $QUESTION_INFO_KEY has different class type")
        }
        value as QuestionInfo
    }

    private lateinit var binding: FragmentQuestionBinding

    private var menuItem: MenuItem? = null

    private val loaderSection = Section()
    private val questionSection = Section()
    private val answerSection = Section()
    /**
     * Built lazily and once, so the three sections are added a single time. This order fixes the
     * loader above the question, which sits above the answers.
     */
    private val groupAdapter by lazy {
        GroupAdapter<GroupieViewHolder>().apply {
            add(loaderSection)
            add(questionSection)
            add(answerSection)
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.question_menu, menu)

        // Kept so showRefreshProgress can set its action view. It is null until the menu is
        // created, so earlier progress calls change nothing.
        menuItem = menu.findItem(R.id.refresh_action)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.refresh_action -> {
            // No double click allowed
            if (item.actionView == null) {
                presenter.onRefreshClicked()
            }

            true
        } else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        analyticsManager.openScreen(this, QuestionDetail(questionInfo.url))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentQuestionBinding.bind(view)

        setHasOptionsMenu(true)

        (activity as ConfigurationChanges).setActivityConfiguration(
            ActivityConfiguration(
                title = getString(R.string.question),
                isHasBackButton = true
            ),
            binding.toolbar
        )

        with(binding.recycleView) {
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
        }
    }

    override fun showAnswers(answers: List<Group>) {
        // Replaces all answer groups at once; an empty list clears the section.
        answerSection.update(answers)
    }

    override fun showLoader(loaderItem: List<Group>) {
        loaderSection.update(loaderItem)
    }

    override fun showQuestion(question: Group) {
        // The question section always holds exactly this one group.
        questionSection.update(listOf(question))
    }

    override fun showRefreshProgress(isRefreshing: Boolean) {
        // The progress bar is sized as a square with the toolbar's height as its side.
        val toolbarHeight = binding.toolbar.height
        val padding = resources.getDimensionPixelSize(R.dimen.menu_progress_bar_padding)

        // A ProgressBar replaces the refresh icon and disables further refresh taps. Null restores
        // the plain menu item.
        menuItem?.actionView = if (isRefreshing) {
            ProgressBar(
                context
            ).apply {
                layoutParams = ViewGroup.LayoutParams(toolbarHeight, toolbarHeight)
                setPadding(padding, padding, padding, padding)
            }
        } else {
            null
        }
    }
}
