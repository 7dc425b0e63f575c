/*
 * Declares the HTTP endpoints the app calls, for Retrofit to build a client from. Each method maps
 * to one relative path plus query values or a body. It returns an RxJava Single that emits one
 * parsed response, or a Completable that only signals success or error. Nothing is sent until the
 * returned stream is subscribed. Query values marked encoded = true go out exactly as given, so
 * callers must percent-encode free text such as search terms themselves. Methods are grouped by
 * area: QA, quiz, config, topic, user and in-app.
 */
package com.lornevel.app.domain.data.network

import com.lornevel.app.entities.network.AppConfigResponse
import com.lornevel.app.entities.network.LoginRequest
import com.lornevel.app.entities.network.SearchResponse
import com.lornevel.app.entities.network.SignUpRequest
import com.lornevel.app.entities.network.ValidReceiptResponse
import com.lornevel.app.entities.network.qa.NewQuestionResponse
import com.lornevel.app.entities.network.qa.PopularQuestionResponse
import com.lornevel.app.entities.network.qa.QuestionCategoriesResponse
import com.lornevel.app.entities.network.qa.QuestionForUserResponse
import com.lornevel.app.entities.network.qa.QuestionFullInfoResponse
import com.lornevel.app.entities.network.qa.SearchQuestionResponse
import com.lornevel.app.entities.network.quiz.QuizResponse
import com.lornevel.app.entities.network.quiz.QuizzesResponse
import com.lornevel.app.entities.network.topic.NewTopicResponse
import com.lornevel.app.entities.network.topic.PopularTopicResponse
import com.lornevel.app.entities.network.topic.SearchTopicResponse
import com.lornevel.app.entities.network.topic.TopicResourcesResponse
import com.lornevel.app.entities.network.topic.TopicsForUserResponse
import com.lornevel.app.entities.network.user.AllBadgesResponse
import com.lornevel.app.entities.network.user.MyUserResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * With the Kotlin defaults, searchQuestion("x") requests start=0&limit=50, the first 50 hits; a
 * following page would pass start=50.
 */
interface LornevelService {

    /** QA **/
    @GET("search/qaSearch")
    fun searchQuestion(
        @Query("q", encoded = true) query: String,
        @Query("start") start: Int = 0,
        @Query("limit") limit: Int = 50
    ): Single<SearchResponse<SearchQuestionResponse>>

    @GET("qa/getQaCategories")
    fun getQuestionCategories(): Single<QuestionCategoriesResponse>

    @GET("qa/getPopularQuestions")
    fun getPopularQuestion(): Single<PopularQuestionResponse>

    @GET("qa/getRecentQuestions")
    fun getNewQuestion(): Single<NewQuestionResponse>

    @GET("qa/getQuestion")
    fun getQuestion(
        @Query("questionID", encoded = true) question: String
    ): Single<QuestionFullInfoResponse>


    @GET("qa/getQuestionsByUser")
    fun getQuestionsByUser(
        @Query("userID", encoded = true) user: String
    ): Single<QuestionForUserResponse>


    /**
     * The question text travels as a GET query value rather than a body, so it must be
     * percent-encoded before the call; origin is "android" unless a caller passes another value.
     */
    @GET("qa/askQuestion")
    fun askQuestion(
        @Query("userID", encoded = true) user: String,
        @Query("topicID", encoded = true) topic: String,
        @Query("question", encoded = true) question: String,
        @Query("origin", encoded = true) origin: String = "android"
    ): Completable

    /** QA end **/


    /** QUIZ **/
    @GET("quiz/getPopularQuizzes")
    fun getPopularQuizzes(): Single<QuizzesResponse>

    @GET("quiz/getNewestQuizzes")
    fun getNewQuizzes(): Single<QuizzesResponse>

    @GET("quiz/getQuiz")
    fun getQuiz(@Query("quizID", encoded = true) quiz: String): Single<QuizResponse>

    /**
     * Unlike getQuestionsByUser, this takes no user ID, so the request carries no parameter naming
     * whose quizzes to return.
     */
    @GET("quiz/getUserQuizzes")
    fun getQuizByUser(): Single<QuizzesResponse>

    @GET("search/quizSearch")
    fun searchQuizzes(
        @Query("q", encoded = true) query: String,
        @Query("start") start: Int = 0,
        @Query("limit") limit: Int = 50
    ): Single<QuizzesResponse>

    /** QUIZ end **/


    /** CONFIG **/
    @GET("config/config")
    fun configApp(): Single<AppConfigResponse>

    /** CONFIG end **/


    /** TOPIC **/
    @GET("topic/getTopicsForUser")
    fun getTopicsByUser(
        @Query("userID", encoded = true) user: String
    ): Single<TopicsForUserResponse>

    /**
     * Pages 25 topics at a time by default, half the 50 used by the question and quiz searches.
     */
    @GET("search/topicSearch")
    fun searchTopics(
        @Query("q", encoded = true) query: String,
        @Query("start") start: Int = 0,
        @Query("limit") limit: Int = 25
    ): Single<SearchResponse<SearchTopicResponse>>

    @GET("topic/getPopularTopics")
    fun getPopularTopics(): Single<PopularTopicResponse>

    @GET("topic/getNewTopics")
    fun getNewTopics(): Single<NewTopicResponse>

    @GET("topic/getTopicResourcesImproved")
    fun getTopicResources(@Query("topicID", encoded = true) topic: String): Single<TopicResourcesResponse>

    /** TOPIC end **/


    /** USER **/
    @GET("user/getAllBadges")
    fun getAllBadges(): Single<AllBadgesResponse>

    /**
     * The response is parsed as MyUserResponse, the same type that login and getUserInfo return.
     */
    @GET("user/updateUser")
    fun updateUser(
        @Query("personType", encoded = true) personType: String,
        @Query("bio", encoded = true) bio: String
    ): Single<MyUserResponse>

    @Multipart
    @POST("user/uploadProfileImage")
    fun updateUserImage(
        @Part profileImage : MultipartBody.Part
    ) : Single<MyUserResponse>

    /**
     * user is nullable; Retrofit leaves a null query parameter out of the URL entirely.
     */
    @GET("user/getUserInfo")
    fun getUserInfo(
        @Query("userID", encoded = true) user: String?
    ): Single<MyUserResponse>

    /**
     * The request object is serialized into the POST body by whatever converter the Retrofit
     * instance has.
     */
    @POST("user/login")
    fun login(@Body loginRequest: LoginRequest): Single<MyUserResponse>

    @POST("user/createAccount")
    fun createAccount(@Body signUpRequest: SignUpRequest): Single<MyUserResponse>

    /**
     * As a Completable, the call tells the caller only whether the request succeeded, and no body
     * is read.
     */
    @GET("user/logout")
    fun logout(): Completable

    @GET("user/followTopic")
    fun followTopic(@Query("topicID", encoded = true) topic: String): Completable

    @GET("user/unFollowTopic")
    fun unFollowTopic(@Query("topicID", encoded = true) topic: String): Completable

    @GET("user/forgotPassword")
    fun forgotPassword(@Query("usernameOrEmail", encoded = true) user: String): Completable

    /** USER end **/

    /** INAPP **/
    @GET("android/validateReceiptAndCreateSubscription")
    fun validateSubscription(
        @Query("productId", encoded = true) productId: String,
        @Query("purchaseToken", encoded = true) purchaseToken: String
    ): Single<ValidReceiptResponse>


    /**
     * rating is an Int, so encoded = true only affects reason.
     */
    @GET("ios/addFeedback")
    fun addFeedback(
        @Query("rating", encoded = true) rating: Int,
        @Query("reason", encoded = true) reason: String
    ): Completable


}
