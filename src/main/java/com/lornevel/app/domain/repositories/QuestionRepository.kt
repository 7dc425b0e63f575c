/*
 * Moves question-and-answer data between the network service and the local database. Remote reads
 * (new, popular, per-user, search, categories) unwrap response objects into lists. loadQuestion
 * fetches one full question and caches it, its author, its answers and their users. The local
 * reads and removeQuestion then work on that cache. Every public method and property subscribes on
 * the io scheduler and observes on the ui scheduler, so work runs off the UI thread and results
 * arrive on it.
 */
package com.lornevel.app.domain.repositories

import com.lornevel.app.domain.data.auth.AuthHolder
import com.lornevel.app.domain.data.local.LornevelDatabase
import com.lornevel.app.domain.data.network.LornevelService
import com.lornevel.app.domain.data.network.transformer.AnswerResponseTransformer
import com.lornevel.app.domain.system.SchedulerProvider
import com.lornevel.app.entities.local.qa.Answer
import com.lornevel.app.entities.local.qa.AnswerWithUser
import com.lornevel.app.entities.local.qa.Question
import com.lornevel.app.entities.local.qa.QuestionWithUser
import com.lornevel.app.entities.local.user.User
import com.lornevel.app.entities.network.qa.NewQuestionResponse
import com.lornevel.app.entities.network.qa.PopularQuestionResponse
import com.lornevel.app.entities.network.qa.QaCategory
import com.lornevel.app.entities.network.qa.QuestionCategoriesResponse
import com.lornevel.app.entities.network.qa.QuestionForUserResponse
import com.lornevel.app.entities.network.qa.QuestionFullInfoResponse
import com.lornevel.app.entities.network.qa.QuestionShortInfo
import com.lornevel.app.entities.network.qa.QuestionShortResponse

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import com.lornevel.app.utils.urlEncoded

class QuestionRepository(
   private val lornevelService: LornevelService,
   private val localDb: LornevelDatabase,
   private val authHolder: AuthHolder,
   private val schedulers: SchedulerProvider
) {
   fun askQuestion(topicId: String, question: String): Completable {
      // A missing user id is sent as an empty string, and the question text is URL-encoded before
      // it is passed to the service.
      return lornevelService.askQuestion(authHolder.userId.orEmpty(), topicId, question.urlEncoded())
         .subscribeOn(schedulers.io())
         .observeOn(schedulers.ui())
   }

   /**
    * Reads the stored answers for the question and deletes them in one call. The Completable
    * completes only after that delete has run. It has no scheduler of its own and runs on whatever
    * thread subscribes to it.
    */
   private fun removeAnswers(questionId: String): Completable {
      return localDb.answerDao().getSingleAll(questionId)
         .doOnSuccess { answers: List<Answer> ->
            localDb.answerDao().deleteAll(*answers.toTypedArray())
         }
         .ignoreElement()
   }

   /**
    * Order matters here. The question and its author are inserted in map, before the answers are
    * transformed. The transformer turns the answer responses for this questionId into answer rows
    * plus their users, which are inserted next. Any failed insert fails the Completable, and
    * nothing runs until it is subscribed.
    */
   private fun saveQuestionInDb(response: Single<QuestionFullInfoResponse>, questionId: String): Completable {
      return response
         .map { response: QuestionFullInfoResponse ->
            val question = response.question
            localDb.questionDao().insert(Question(question))
            localDb.userDao().insert(User(question.user))
            question.answers
         }
         .compose(
            AnswerResponseTransformer(
               questionId
            )
         )
         .doOnSuccess {
            // The transformer's result destructures into the answer list first and the user list
            // second.
            val (answers, users) = it
            localDb.answerDao().insertAll(*answers.toTypedArray())
            localDb.userDao().insertAll(*users.toTypedArray())
         }
         //we don't need a list of answers and users here
         .ignoreElement()
   }

   /**
    * This is a getter, so each access builds a new request rather than reusing a cached one.
    */
   val newQuestions: Single<List<QuestionShortResponse>>
      get() = lornevelService.getNewQuestion()
         .map { response: NewQuestionResponse -> response.newQa }
         .subscribeOn(schedulers.io())
         .observeOn(schedulers.ui())
   /**
    * Categories are sorted ascending by their sort field. For example, sort values 3, 1, 2 come
    * out as 1, 2, 3.
    */
   val categories: Single<List<QaCategory>>
      get() = lornevelService.getQuestionCategories()
         .map { response: QuestionCategoriesResponse -> response.categories }
         .flatMap { list: List<QaCategory> ->
            Observable.fromIterable(list)
               .toSortedList { t1: QaCategory, t2: QaCategory ->
                  t1.sort.compareTo(t2.sort)
               }
         }
         .subscribeOn(schedulers.io())
         .observeOn(schedulers.ui())
   val popularQuestions: Single<List<QuestionShortResponse>>
      get() = lornevelService.getPopularQuestion()
         .map { response: PopularQuestionResponse -> response.popularQa }
         .subscribeOn(schedulers.io())
         .observeOn(schedulers.ui())

   fun loadQuestionsByUser(userId: String): Single<List<QuestionShortResponse>> {
      return lornevelService.getQuestionsByUser(userId)
         .map { response: QuestionForUserResponse -> response.questions }
         .subscribeOn(schedulers.io())
         .observeOn(schedulers.ui())
   }

   fun loadQuestion(questionId: String): Completable {
      return saveQuestionInDb(lornevelService.getQuestion(questionId), questionId)
         .subscribeOn(schedulers.io())
         .observeOn(schedulers.ui())
   }

   /**
    * The question row is deleted first. Its answers are removed only after that delete succeeds.
    */
   fun removeQuestion(info: QuestionShortInfo): Completable {
      return localDb.questionDao().getUnique(info.questionId)
         .doOnSuccess { localDb.questionDao().delete(it) }
         .flatMapCompletable { removeAnswers(info.questionId) }
         .subscribeOn(schedulers.io())
         .observeOn(schedulers.ui())
   }

   /**
    * Returns the questions stored locally, which are the ones cached by loadQuestion.
    */
   fun getViewedQuestion(): Flowable<List<Question>> {
      return localDb.questionDao().all
         .subscribeOn(schedulers.io())
         .observeOn(schedulers.ui())
   }

   /**
    * A null result becomes an empty list instead of an error.
    */
   fun searchQuestion(query: String): Single<List<QuestionShortResponse>> {
      return lornevelService.searchQuestion(query)
         .map { res ->
            res.result?.questions ?: emptyList<QuestionShortResponse>()
         }
         .subscribeOn(schedulers.io())
         .observeOn(schedulers.ui())
   }

   /**
    * Reads only the local cache, so it depends on loadQuestion having stored this question.
    */
   fun getQuestionWithUser(questionId: String): Single<QuestionWithUser> {
      return localDb.questionDao().getWithUser(questionId)
         .subscribeOn(schedulers.io())
         .observeOn(schedulers.ui())
   }

   /**
    * Like getQuestionWithUser, this reads only answers cached by loadQuestion.
    */
   fun getAnswersWithUser(questionId: String): Single<List<AnswerWithUser>> {
      return localDb.answerDao().getAllWithUser(questionId)
         .subscribeOn(schedulers.io())
         .observeOn(schedulers.ui())
   }
}
