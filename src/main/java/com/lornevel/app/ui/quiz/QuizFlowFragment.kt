/*
 * Hosts one quiz as a flow screen. It reads a QuizInfo from its arguments, titles the toolbar with
 * it and binds it into the flow's scope next to a navigation module, and the presenter is then
 * taken from that scope. Back presses, the "again" menu item, pull-to-refresh and answer callbacks
 * from question fragments are all forwarded to the presenter. The presenter in turn drives the
 * refresh spinner, the animated progress bar and the progress text. Child fragment changes slide
 * with custom animations unless a LoaderFragment is on either side.
 */
package com.lornevel.app.ui.quiz

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentQuizFlowBinding
import com.lornevel.app.di.modules.FlowNavigationModule
import com.lornevel.app.domain.system.QuizDetail
import com.lornevel.app.presentation.quiz.QuizFlowPresenter
import com.lornevel.app.presentation.quiz.QuizFlowView
import com.lornevel.app.ui.global.FlowFragment
import com.lornevel.app.ui.global.LoaderFragment
import com.lornevel.app.ui.global.navigation.ActivityConfiguration
import com.lornevel.app.ui.global.navigation.ConfigurationChanges
import com.lornevel.app.utils.BundleExtractorDelegate
import com.lornevel.app.utils.changeVisible
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.commands.Command
import toothpick.Scope
import toothpick.config.Module

class QuizFlowFragment : FlowFragment(), QuizFlowView, QuizQuestionFragment.OnQuizAnswerSelected {

  companion object {
    private const val QUIZ_INFO_KEY = "quiz_info_key"

    fun newInstance(
        quizInfo: QuizInfo
    ): Fragment {
      return QuizFlowFragment().apply {
        arguments = bundleOf(QUIZ_INFO_KEY to quizInfo)
      }
    }
  }

  /**
   * The module binds the quizInfo instance itself, so every object created from this scope that
   * asks for QuizInfo gets the one taken from the arguments.
   */
  override fun getScopeModuleInstaller(): (Scope) -> Unit = { scope ->
    val router = scope.getInstance(Router::class.java)
    scope.installModules(FlowNavigationModule(router))

    scope.installModules(object : Module() {
      init {
        bind(QuizInfo::class.java).toInstance(quizInfo)
      }
    })
  }

  override fun getParentScopeName(): String = "server_scope"

  override fun getLayoutRes(): Int = R.layout.fragment_quiz_flow

  @InjectPresenter
  lateinit var presenter: QuizFlowPresenter

  // Reads the quiz info passed in the fragment arguments
  private val quizInfo: QuizInfo by BundleExtractorDelegate { thisRef: Fragment ->
    val result = thisRef.arguments?.get(QUIZ_INFO_KEY)
    // A non-null argument of another type is rejected here with a message naming the key.
    if (result != null && result !is QuizInfo) {
      throw ClassCastException("Property $QUIZ_INFO_KEY has different class type")
    }
    // A missing or null argument passes the check above but fails this cast, so the fragment must
    // be created through newInstance.
    result as QuizInfo
  }

  private lateinit var binding: FragmentQuizFlowBinding

  @ProvidePresenter
  fun createQuizFlowPresenter(): QuizFlowPresenter {
    // Moxy calls this instead of constructing the presenter itself, so the presenter gets its
    // dependencies from this fragment's scope.
    return scope.getInstance(QuizFlowPresenter::class.java)
  }

  override fun onBackPressed() {
    // presenter.onExit runs when the left side yields null, as it does when there is no current
    // child fragment.
    getCurrentFragment()?.onBackPressed()
      ?: presenter.onExit()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.again_menu, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onExit() {
    presenter.onExit()
  }

  override fun onLeftQuizQuestion(
      questionIndex: Int
  ) {
    presenter.onLeftQuizQuestion(questionIndex)
  }

  override fun onOptionsItemSelected(
      item: MenuItem
  ): Boolean {
    return when (item.itemId) {
      // Returning true marks the item as handled; other items fall through to the superclass.
      R.id.again_action -> {
        presenter.onAgainClicked()
        true
      }
      else              -> super.onOptionsItemSelected(item)
    }
  }

  override fun onQuizAnswerClicked(
      selectedAnswerId: String
  ) {
    // The answer id from a question fragment is passed on unchanged.
    presenter.onQuizAnswerClicked(selectedAnswerId)
  }

  override fun onResume() {
    super.onResume()
    // The screen is reported on every resume, not just the first, and is keyed by the quiz url.
    analyticsManager.openScreen(this, QuizDetail(quizInfo.url))
  }

  override fun onShowResult() {
    presenter.onShowResult()
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding = FragmentQuizFlowBinding.bind(view)
    // Without this, onCreateOptionsMenu is not called and the "again" action never appears.
    setHasOptionsMenu(true)
    (activity as ConfigurationChanges).setActivityConfiguration(
        ActivityConfiguration(
            isHasBackButton = true
        ), binding.toolbar
    )
    binding.toolbarTitle.changeVisible(true)
    binding.toolbarTitle.text = quizInfo.title

    // The spinner is then controlled by showProgress, and enableProgress decides whether the
    // gesture is allowed at all.
    binding.swipeRefresh.setOnRefreshListener {
      presenter.onSwipeRefresh()
    }
  }

  override fun setFragmentTransaction(
      command: Command,
      currentFragment: Fragment?,
      nextFragment: Fragment?,
      fragmentTransaction: FragmentTransaction
  ) {
    // Transitions to or from a loader get no custom animations, so they switch instantly; all
    // other transitions use the four slide animations.
    val isLoader = nextFragment is LoaderFragment || currentFragment is LoaderFragment
    if (!isLoader) {
      fragmentTransaction
          .setCustomAnimations(
              R.anim.animation_open_left, R.anim.animation_close_translate,
              R.anim.animation_open_translate, R.anim.animation_close_right
          )
    }
  }

  override fun showProgress(
      inProgress: Boolean
  ) {
    binding.swipeRefresh.isRefreshing = inProgress
  }

  private var progressAnimator: ObjectAnimator? = null
  override fun showQuizProgress(
      progress: Int
  ) {
    binding.questionProgress.let { bar ->
      progressAnimator = ObjectAnimator.ofInt(bar, "progress", bar.progress, progress)
        .apply {
          duration = 300L
        }
      progressAnimator?.start()
    }
  }

  override fun showQuizProgressText(
      message: String
  ) {
    binding.progressText.text = message
  }

  override fun enableProgress(
      enabled: Boolean
  ) {
    binding.swipeRefresh.isEnabled = enabled
  }
}
