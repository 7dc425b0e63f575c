/*
 * Shows a bottom-sheet dialog listing question categories for one topic and reports which category
 * the user picks. newInstance stores the topic id in the arguments. When the binder asks for a
 * presenter, createQuestionCategoriesPresenter injects that id and builds the presenter. The
 * presenter pushes groups through showCategories into a section shown under a fixed header.
 * Tapping a category notifies both the presenter and the parent fragment.
 */
package com.lornevel.app.ui.global.dialogs.questions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lornevel.app.R
import com.lornevel.app.databinding.DialogFragmentQuestionCategoryBinding
import com.lornevel.app.entities.network.qa.QaCategory
import com.lornevel.app.presentation.question.QuestionCategoriesPresenter
import com.lornevel.app.presentation.question.QuestionCategoriesView
import com.lornevel.app.ui.global.dialogs.RoundedBottomSheetDialogFragment
import com.lornevel.app.ui.global.list.item.ColorHeaderItem
import com.lornevel.app.ui.global.list.item.qa.QaCategoryItem
import com.lornevel.app.utils.BundleExtractorDelegate
import com.lornevel.app.utils.objectScopeName
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import toothpick.Toothpick
import toothpick.config.Module

class QuestionCategoriesDialogFragment : RoundedBottomSheetDialogFragment(), QuestionCategoriesView {

    interface QaCategorySelectedListener {

        fun onQaCategorySelected(category: QaCategory)
    }

    override fun getLayoutRes(): Int = R.layout.dialog_fragment_question_category

    lateinit var presenter: QuestionCategoriesPresenter

    /**
     * Opens a child scope under "server_scope" named by objectScopeName(). It binds String to the
     * topic id there, so the presenter can receive it by injection. It then fetches the presenter
     * and closes the child scope. If the arguments were not set through newInstance, the injected
     * id is an empty string.
     */
    fun createQuestionCategoriesPresenter(): QuestionCategoriesPresenter {
        Toothpick.openScopes("server_scope", objectScopeName())
            .installModules(object : Module() {
                init {
                    bind(String::class.java).toInstance(selectedTopicId)
                }
            })
        val presenter =
            Toothpick.openScope(objectScopeName()).getInstance(QuestionCategoriesPresenter::class.java)
        // Closing the child scope right after getInstance means the scope is not kept, but the
        // presenter instance already returned stays in use.
        Toothpick.closeScope(objectScopeName())
        return presenter
    }

    // Reads the topic id from the fragment arguments, falling back to an empty string
    private val selectedTopicId: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(TOPIC_ID_KEY) ?: ""
        // A missing key yields an empty string. A value of another type stored under the same key
        // throws instead.
        if (value !is String) {
            throw ClassCastException("Property $TOPIC_ID_KEY has different class type")
        }
        value
    }

    private lateinit var binding: DialogFragmentQuestionCategoryBinding

    private lateinit var categoryListener: QaCategorySelectedListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogFragmentQuestionCategoryBinding.bind(view)

        // The dialog must be shown from a parent fragment, through its child fragment manager,
        // that implements QaCategorySelectedListener. Otherwise this throws as soon as the view is
        // created.
        val parent = parentFragment as? QaCategorySelectedListener ?: throw NullPointerException("Parent fragment need implement ${QaCategorySelectedListener::class.java}")
        categoryListener = parent

        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
        }
    }

    /**
     * Built on first access, and the same adapter is reused if the view is created again. Clicks
     * on anything that is not a QaCategoryItem, such as the header, are ignored. The presenter is
     * told before the parent fragment.
     */
    private val groupAdapter by lazy {
        GroupAdapter<GroupieViewHolder>().apply {
            add(section)
            setOnItemClickListener { item, _ ->
                (item as? QaCategoryItem)?.qaCategory?.let { category ->
                    presenter.onCategorySelected(category)
                    categoryListener.onQaCategorySelected(category)
                }
            }
        }
    }

    /**
     * Must be declared above the init block, because initializers run in order and init would
     * otherwise find section not yet set.
     */
    private val section: Section = Section()

    init {
        section.setHeader(ColorHeaderItem(R.string.what_s_your_question_about, R.color.color_hint))
    }

    /**
     * Section.update diffs the new groups against the current ones, so the header stays and only
     * changed items are redrawn.
     */
    override fun showCategories(list: List<Group>) {
        section.update(list)
    }

    companion object {
        private const val TOPIC_ID_KEY = "topic_id_key"

        fun newInstance(selectedTopicId: String): DialogFragment {
            val fragment = QuestionCategoriesDialogFragment()
            val args = bundleOf(Pair(TOPIC_ID_KEY, selectedTopicId))
            fragment.arguments = args
            return fragment
        }
    }
}
