/*
 * Shows one quiz question and its answer options. The question comes from a QuizQuestionInfo
 * passed in the fragment arguments, and that info is also bound into the fragment's scope. The
 * presenter drives the view through showQuestion, showAnswers, showLeftQuestions and showResult.
 * The last two, plus answer taps, are forwarded to the parent fragment, which must implement
 * OnQuizAnswerSelected or onViewCreated throws. Create the fragment with newInstance so the
 * argument is present.
 */
package com.lornevel.app.ui.quiz

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentQuizQuestionBinding
import com.lornevel.app.presentation.quiz.QuizQuestionPresenter
import com.lornevel.app.presentation.quiz.QuizQuestionView
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.ui.global.list.item.quiz.QuizAnswerItem
import com.lornevel.app.utils.BundleExtractorDelegate
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import toothpick.Scope
import toothpick.config.Module

class QuizQuestionFragment : BaseFragment(), QuizQuestionView {

    companion object {
        private const val QUESTION_INFO_KEY = "quiz_question_info_key"

        /**
         * bundleOf only accepts types a Bundle can hold, such as Parcelable or Serializable, and
         * throws for anything else.
         */
        fun newInstance(questionInfo: QuizQuestionInfo): Fragment {
            return QuizQuestionFragment().apply {
                arguments = bundleOf(QUESTION_INFO_KEY to questionInfo)
            }
        }
    }

    @ProvidePresenter
    fun createQuizQuestionPresenter(): QuizQuestionPresenter {
        return scope.getInstance(QuizQuestionPresenter::class.java)
    }

    @InjectPresenter
    lateinit var presenter: QuizQuestionPresenter

    override fun getLayoutRes(): Int = R.layout.fragment_quiz_question

    /**
     * Binds the argument value as the QuizQuestionInfo instance for this fragment's scope, so
     * anything resolved from that scope can be injected with it.
     */
    override fun getScopeModuleInstaller(): (Scope) -> Unit = { scope ->
        scope.installModules(object : Module() {
            init {
                bind(QuizQuestionInfo::class.java).toInstance(quizQuestionInfo)
            }
        })
    }

    // Reads the question info passed in the fragment arguments
    private val quizQuestionInfo: QuizQuestionInfo by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(QUESTION_INFO_KEY)
        // A value of another type throws here, with the key named in the message. A missing key
        // passes this check and then fails the non-null cast below.
        if (value != null && value !is QuizQuestionInfo) {
            throw ClassCastException("Property $QUESTION_INFO_KEY has different class type")
        }
        value as QuizQuestionInfo
    }

    private lateinit var binding: FragmentQuizQuestionBinding

    /**
     * This is the only section in the adapter, and it holds the answer items.
     */
    private val answerSection = Section()

    private val groupAdapter: GroupAdapter<GroupieViewHolder> by lazy {
        GroupAdapter<GroupieViewHolder>().apply {
            add(answerSection)
            setOnItemClickListener(OnItemClickListener { item, _ ->
                // Only the first tap counts: once answered, every item carries the chosen id.
                (item as? QuizAnswerItem)?.takeIf { it.selectedId.isBlank() }?.quizAnswer?.let {
                    // The parent is told the answer's server id before the presenter handles the
                    // answer.
                    listener?.onQuizAnswerClicked(it.serverId)
                    presenter.onAnswerClicked(it)
                }
            })
        }
    }

    private var listener: OnQuizAnswerSelected? = null

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentQuizQuestionBinding.bind(view)
        // The listener is assigned here, so calls that arrive before onViewCreated reach no
        // parent, because every use is a safe call.
        listener = parentFragment as? OnQuizAnswerSelected
            ?: throw NullPointerException("Parent fragment need implement ${OnQuizAnswerSelected::class}")
        with(binding.answersList) {
            layoutManager = LinearLayoutManager(this@QuizQuestionFragment.context)
            adapter = groupAdapter
        }
    }

    override fun showQuestion(question: String) {
        // The HTML is parsed and toString then drops the styling, so only plain text is shown. For
        // example, "<b>2+2</b>?" is displayed as "2+2?".
        binding.questionView.text = HtmlCompat.fromHtml(question, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
    }

    override fun showAnswers(list: List<Group>) {
        answerSection.update(list)
    }

    override fun showLeftQuestions(leftQuestions: Int) {
        listener?.onLeftQuizQuestion(leftQuestions)
    }

    override fun showResult() {
        listener?.onShowResult()
    }

    /**
     * The parent fragment implements this to receive the remaining-question count, the server id
     * of each accepted answer, and the request to show the result.
     */
    internal interface OnQuizAnswerSelected {
        fun onLeftQuizQuestion(leftQuestions: Int)
        fun onQuizAnswerClicked(answerServerId: String)
        fun onShowResult()
    }

}
