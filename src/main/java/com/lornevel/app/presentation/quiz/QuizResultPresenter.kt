/*
 * Computes a quiz score and shows it, and handles the result screen's navigation buttons. On
 * creation it loads the answers for the stored answer ids, counts the correct ones and passes a
 * formatted ResultInfo to the view state. Done and back exit the screen, while again and share
 * first reload the quiz by its id. Each subscription is disposed when the presenter is destroyed.
 */
package com.lornevel.app.presentation.quiz

import com.lornevel.app.R
import com.lornevel.app.Screens
import com.lornevel.app.domain.interactors.QuizInteractor
import com.lornevel.app.domain.system.ResourceManager
import com.lornevel.app.ui.global.BasePresenter
import com.lornevel.app.ui.quiz.QuizInfo
import com.lornevel.app.ui.quiz.QuizResultInfo

import io.reactivex.Observable

import ru.terrakok.cicerone.Router

import timber.log.Timber

class QuizResultPresenter(
    private val router: Router,
    private val quizResult: QuizResultInfo,
    private val quizInteractor: QuizInteractor,
    private val resourceManager: ResourceManager
): BasePresenter<QuizResultView>() {

    init {
        // Only the count of correct answers is kept, and the percentage divides it by the number
        // of stored ids, not by how many answers the lookup returned.
        quizInteractor.getQuizAnswers(quizResult.quizAnswerIds)
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { it.isCorrect }
            .toList()
            .map { correctAnswers -> getResultInf(correctAnswers.size, quizResult.quizAnswerIds.size) }
            .subscribe(
                {
                    viewState.showResultInfo(it)
                },
                {
                    Timber.d(it)
                }
            )
            .also { disposeOnDestroy(it) }
    }

    /**
     * Turns the correct count into a whole percentage and picks the points, color and star icon
     * for its band. For example, 3 of 4 gives 75, which earns 12 points with the forty-percent
     * color.
     */
    @Suppress("MagicNumber")
    private fun getResultInf(correctAnswersCount: Int, questionsCount: Int): ResultInfo {
        // Float division before truncation keeps fractions, so 2 of 3 is 66.66 and is stored as
        // 66. With zero questions the NaN converts to 0.
        val result = (correctAnswersCount.toFloat() / questionsCount * 100).toInt()

        val score = String.format(resourceManager.getString(R.string.your_score), result)
        val correctAnswers = String.format(resourceManager.getString(R.string.correct_of), correctAnswersCount, questionsCount)

        val (earnedPoints, color, icon) = when (result) {
            in 0..9 -> Triple(0, resourceManager.getColor(R.color.color_zero_percent), R.drawable.ic_star_zero_percent)
            in 10..39 -> Triple(6, resourceManager.getColor(R.color.color_twenty_percent), R.drawable.ic_star_twenty_percent)
            in 40..79 -> Triple(12, resourceManager.getColor(R.color.color_forty_percent), R.drawable.ic_star_forty_percent)
            in 80..99 -> Triple(24, resourceManager.getColor(R.color.color_eighty_percent), R.drawable.ic_star_eighty_percent)
            // Only exactly 100 reaches the top band, and the else branch falls back to the zero
            // band for any value outside 0..100.
            100 -> Triple(30, resourceManager.getColor(R.color.color_hundred_percent), R.drawable.ic_star_hungred_percent)
            else -> Triple(0, resourceManager.getColor(R.color.color_zero_percent), R.drawable.ic_star_zero_percent)
        }

        return ResultInfo(
            score = score,
            correctAnswer = correctAnswers,
            earnedPoints = if (earnedPoints == 0) {
                resourceManager.getString(R.string.did_not_earned_points)
            } else {
                String.format(resourceManager.getString(R.string.earned_points), earnedPoints)
            },
            backgroundColor = color,
            iconRes = icon,
        )
    }

    fun onDoneClicked() {
        router.exit()
    }

    fun onAgainClicked() {
        // The new quiz flow replaces this screen, so going back does not return to the old result.
        quizInteractor.getQuiz(quizResult.quizId)
            .subscribe(
                {
                    router.replaceScreen(Screens.QuizFlow(QuizInfo(it)))
                },
                {
                    Timber.d(it)
                }
            )
            .also { disposeOnDestroy(it) }
    }

    fun onBackPressed() {
        router.exit()
    }

    fun onShareClicked() {
        quizInteractor.getQuiz(quizResult.quizId)
            .subscribe(
                {
                    // The share text comes from the reloaded quiz's topic name and author.
                    val text = String.format(resourceManager.getString(R.string.share_quiz), it.topicName, it.topicAuthor)
                    router.navigateTo(Screens.Share(text, ""))
                },
                {
                    Timber.d(it)
                }
            )
            .also { disposeOnDestroy(it) }
    }

}
