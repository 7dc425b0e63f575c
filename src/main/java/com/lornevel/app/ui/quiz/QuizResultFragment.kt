/*
 * Shows the result screen of a finished quiz. The fragment is created with a QuizResultInfo in its
 * arguments and binds that object into its dependency scope, and the presenter is resolved from
 * that scope. Done, again, share and back actions go to the presenter. The presenter sends a
 * ResultInfo back through showResultInfo, which fills in the texts, icon and colors and recolors
 * the status bar. The binding is a lateinit set in onViewCreated, so showResultInfo throws if it
 * is called before that.
 */
package com.lornevel.app.ui.quiz

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentQuizResultBinding
import com.lornevel.app.presentation.quiz.QuizResultPresenter
import com.lornevel.app.presentation.quiz.QuizResultView
import com.lornevel.app.presentation.quiz.ResultInfo
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.ui.global.navigation.ActivityConfiguration
import com.lornevel.app.ui.global.navigation.ConfigurationChanges
import com.lornevel.app.utils.BundleExtractorDelegate
import toothpick.Scope
import toothpick.config.Module

class QuizResultFragment : BaseFragment(), QuizResultView {

  companion object {

    private const val RESULT_KEY = "quiz_result_info_key"

    /**
     * bundleOf accepts the result because QuizResultInfo is Parcelable.
     */
    fun newInstance(quizResultInfo: QuizResultInfo): Fragment =
      QuizResultFragment().apply {
        arguments = bundleOf(RESULT_KEY to quizResultInfo)
      }
  }

  override fun getLayoutRes(): Int = R.layout.fragment_quiz_result

  override fun getParentScopeName(): String = "server_scope"

  @InjectPresenter
  lateinit var presenter: QuizResultPresenter

  // Reads the quiz result from the fragment arguments
  private val quizResultInfo: QuizResultInfo by BundleExtractorDelegate { thisRef: Fragment ->
    val result = thisRef.arguments?.get(RESULT_KEY)
    // A missing argument passes this check and then throws at the cast below, because null cannot
    // be cast to the non-null QuizResultInfo.
    if (result != null && result !is QuizResultInfo) {
      throw ClassCastException("Property $RESULT_KEY has different class type")
    }
    result as QuizResultInfo
  }

  private lateinit var binding: FragmentQuizResultBinding

  override fun getScopeModuleInstaller(): (Scope) -> Unit = { scope ->
    scope.installModules(object : Module() {
      init {
        // Makes the argument object available from the scope that createQuizResultPresenter
        // resolves the presenter from.
        bind(QuizResultInfo::class.java).toInstance(quizResultInfo)
      }
    })
  }

  @ProvidePresenter
  fun createQuizResultPresenter(): QuizResultPresenter {
    // Resolved from this fragment's scope, which holds the QuizResultInfo binding installed by
    // getScopeModuleInstaller.
    return scope.getInstance(QuizResultPresenter::class.java)
  }

  override fun onBackPressed() {
    presenter.onBackPressed()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.share_menu, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Only the share item is handled here and reported as consumed. Any other item goes to the
    // base implementation.
    return when (item.itemId) {
      R.id.share_action -> {
        presenter.onShareClicked()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = FragmentQuizResultBinding.bind(view)
    // Without this call, onCreateOptionsMenu is not invoked, so the share action would not appear
    // in the toolbar.
    setHasOptionsMenu(true)

    (activity as ConfigurationChanges).setActivityConfiguration(
      ActivityConfiguration(
        isHasBackButton = true
      ),
      binding.toolbar
    )

    binding.doneBtn.setOnClickListener {
      presenter.onDoneClicked()
    }
    binding.againBtn.setOnClickListener {
      presenter.onAgainClicked()
    }
  }

  override fun showResultInfo(info: ResultInfo) {
    with(binding) {
      scoreText.text = info.score
      correctCount.text = info.correctAnswer
      points.text = info.earnedPoints
      star.setImageResource(info.iconRes)
      // One color from ResultInfo is used for the screen background, the done button's text and
      // the status bar.
      root.background = ColorDrawable(info.backgroundColor)
      doneBtn.setTextColor(info.backgroundColor)
      (activity as ConfigurationChanges).setActivityConfiguration(
        ActivityConfiguration(colorStatusBar = info.backgroundColor),
        toolbar
      )
    }
  }
}
