/*
 * Bridges a remote quiz service and a local database through RxJava streams. Remote listings and
 * search unwrap the response to its quiz list, while local reads query the quiz, question and
 * answer DAOs. Every public stream subscribes on the io scheduler and delivers on the ui
 * scheduler. loadQuiz caches a fetched quiz with its questions and answers, and removeQuiz deletes
 * the quiz first, then its answers, then its questions.
 */
package com.lornevel.app.domain.repositories

import com.lornevel.app.domain.data.local.LornevelDatabase
import com.lornevel.app.domain.data.network.LornevelService
import com.lornevel.app.domain.data.network.transformer.QuizQuestionTransformer
import com.lornevel.app.domain.system.SchedulerProvider
import com.lornevel.app.entities.local.quiz.Quiz
import com.lornevel.app.entities.local.quiz.QuizAnswer
import com.lornevel.app.entities.local.quiz.QuizQuestion
import com.lornevel.app.entities.network.quiz.QuizShortInfoResponse
import com.lornevel.app.entities.network.quiz.QuizzesResponse
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class QuizRepository(
  private val lornevelService: LornevelService,
  private val localDb: LornevelDatabase,
  private val schedulers: SchedulerProvider
) {

  /**
   * These are property getters, so each read builds a fresh Single, and no request runs until it
   * is subscribed.
   */
  val quizByUser: Single<List<QuizShortInfoResponse>>
    get() = lornevelService.getQuizByUser()
        .map(QuizzesResponse::quizzes)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())

  val newQuizzes: Single<List<QuizShortInfoResponse>>
    get() = lornevelService.getNewQuizzes()
        .map { it.quizzes }
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())

  val popularQuizzes: Single<List<QuizShortInfoResponse>>
    get() = lornevelService.getPopularQuizzes()
        .map(QuizzesResponse::quizzes)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())

  // Stores the quiz, then its questions and answers, in the local database
  fun loadQuiz(quizId: String): Completable {
    return lornevelService.getQuiz(quizId)
        .map {
          // The insert runs as a side effect on the io thread, and the map returns the response
          // unchanged so the transformer still receives it.
          localDb.quizDao().insert(Quiz(it))
          it
        }
        .compose(QuizQuestionTransformer(quizId))
        .map { (quizQuestions, quizAnswers) ->
          localDb.quizQuestionDao().insertAll(*quizQuestions.toTypedArray())
          localDb.quizAnswerDao().insertAll(*quizAnswers.toTypedArray())
        }
        .ignoreElement()
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())
  }

  fun searchQuiz(query: String): Single<List<QuizShortInfoResponse>> = lornevelService.searchQuizzes(query)
      .map { it.quizzes }
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.ui())

  fun subscribeViewedQuizzes(): Flowable<List<Quiz>> = localDb.quizDao()
      .getFlowableAll()
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.ui())

  fun removeQuiz(quizId: String): Completable {
    // If this lookup errors, the andThen steps never subscribe, so answers and questions are left
    // in place.
    val removeQuizzesCompletable = localDb.quizDao().getSingleUnique(quizId)
        .doOnSuccess { localDb.quizDao().delete(it) }
        .ignoreElement()
    // Answers must go before questions, because removeQuizAnswers finds answers by reading the
    // question rows.
    return removeQuizzesCompletable
        .andThen(removeQuizAnswers(quizId))
        .andThen(removeQuizQuestions(quizId))
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())
  }

  /**
   * The private helpers set no schedulers, so they run on the io subscription set up in
   * removeQuiz.
   */
  private fun removeQuizQuestions(quizId: String) = localDb.quizQuestionDao().getSingleAll(quizId)
      .doOnSuccess { localDb.quizQuestionDao().deleteAll(*it.toTypedArray()) }
      .ignoreElement()

  // Answers are keyed by question id, so they are found through the quiz's questions, before those go.
  private fun removeQuizAnswers(quizId: String) = localDb.quizQuestionDao().getSingleAll(quizId)
      .flattenAsObservable { it }
      .flatMapSingle { localDb.quizAnswerDao().getSingleAll(it.serverId) }
      .doOnNext { localDb.quizAnswerDao().deleteAll(*it.toTypedArray()) }
      .ignoreElements()

  fun getQuiz(quizId: String): Single<Quiz> = localDb.quizDao()
      .getSingleUnique(quizId)
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.ui())

  fun getQuizAnswers(quizAnswerIds: List<String>): Single<List<QuizAnswer>> = localDb.quizAnswerDao()
      .getSingleAll(quizAnswerIds)
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.ui())

  /**
   * This overload selects answers by question id, while the one above takes a list of answer ids.
   */
  fun getQuizAnswers(quizQuestionId: String): Single<List<QuizAnswer>> = localDb.quizAnswerDao()
      .getSingleAll(quizQuestionId)
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.ui())

  fun getQuizQuestion(quizQuestionId: String): Single<QuizQuestion> = localDb.quizQuestionDao()
      .getSingleUnique(quizQuestionId)
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.ui())

  fun getQuizQuestions(quizId: String): Single<List<QuizQuestion>> = localDb.quizQuestionDao()
      .getSingleAll(quizId)
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.ui())

}
