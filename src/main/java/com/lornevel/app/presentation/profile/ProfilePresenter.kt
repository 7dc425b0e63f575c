/*
 * Drives a profile screen by streaming the user named in userInfo and pushing a header item, a
 * list of per-user counts and, for one's own profile, an app section ending in logout to the view
 * state. The handler maps key click handlers by string resource id. The view passes the id of a
 * clicked row back, and the matching handler then routes the click through flowRouter.
 * Profile-item clicks need the cached latest user, and every subscription is released through
 * disposeOnDestroy.
 */
package com.lornevel.app.presentation.profile

import com.lornevel.app.R
import com.lornevel.app.Screens
import com.lornevel.app.domain.interactors.AuthInteractor
import com.lornevel.app.domain.interactors.UserInteractor
import com.lornevel.app.domain.system.flow.FlowRouter
import com.lornevel.app.entities.local.user.User
import com.lornevel.app.ui.global.BasePresenter
import com.lornevel.app.ui.global.list.item.AppItem
import com.lornevel.app.ui.global.list.item.LogoutItem
import com.lornevel.app.ui.global.list.item.ProfileInfoItem
import com.lornevel.app.ui.global.list.item.ProfileItem
import com.lornevel.app.ui.profile.AboutAppHandler
import com.lornevel.app.ui.profile.AppHandler
import com.lornevel.app.ui.profile.BadgesType
import com.lornevel.app.ui.profile.ContactUsItemHandler
import com.lornevel.app.ui.profile.ProfileHandler
import com.lornevel.app.ui.profile.QaProfileItemHandler
import com.lornevel.app.ui.profile.QuizProfileItemHandler
import com.lornevel.app.ui.profile.TopicProfileItemHandler
import com.lornevel.app.ui.profile.UserInfo

import com.xwray.groupie.Group

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import timber.log.Timber

class ProfilePresenter(
    private val userInfo: UserInfo,
    private val flowRouter: FlowRouter,
    private val userInteractor: UserInteractor,
    private val authInteractor: AuthInteractor
) : BasePresenter<ProfileView>() {

    /**
     * Set on each emission in onFirstViewAttach and null until the first one, so profile-item
     * clicks before then are dropped.
     */
    private var user: User? = null

    /**
     * Asks userInteractor on every read instead of caching the answer.
     */
    val isMyProfile: Boolean
        get() = userInteractor.isMyProfile(userInfo.id)

    private val appInfoListMap: Map<Int, AppHandler> by lazy {
        mapOf(
            R.string.app to AboutAppHandler.INSTANCE,
            R.string.contact_support to ContactUsItemHandler.INSTANCE
        )
    }

    private val youProfileMap: Map<Int, ProfileHandler> by lazy {
        mapOf(
            R.string.topic_you_follow to TopicProfileItemHandler(true),
            R.string.your_question to QaProfileItemHandler(true),
            R.string.your_quizzes to QuizProfileItemHandler.INSTANCE
        )
    }

    private val theirProfileMap: Map<Int, ProfileHandler> by lazy {
        mapOf(
            R.string.topic_they_follow to TopicProfileItemHandler(false),
            R.string.their_questions to QaProfileItemHandler(false)
        )
    }

    /**
     * Chosen once, at construction. This line must stay below the lazy maps, because properties
     * initialize in declaration order and reading a lazy delegate before its own initializer has
     * run would fail.
     */
    private val profileMap: Map<Int, ProfileHandler> = if (isMyProfile) youProfileMap else theirProfileMap

    private fun getAppSection(): Single<List<Group>> {
        return if (isMyProfile) {
            // Keys keep mapOf insertion order, so one's own profile gets two AppItems followed by
            // a LogoutItem, three items in all.
            Observable.fromIterable(appInfoListMap.keys)
                .map { AppItem(it) }
                .toList()
                .map { it + LogoutItem() }
        } else {
            Single.just(emptyList())
        }
    }

    private fun getProfileInfoSection(user: User): Single<List<ProfileInfoItem>> {
        // Builds one row per handler, each count computed from the given user: three rows for
        // one's own profile, two otherwise.
        return Observable.fromIterable(profileMap.entries)
            .map { ProfileInfoItem(it.key, it.value.getCount(user)) }
            .toList()
    }

    fun onBackPressed() {
        flowRouter.exit()
    }

    fun onAppItemClicked(res: Int) {
        appInfoListMap[res]?.clickHandler(flowRouter)
    }

    fun onBadgesClicked(user: User) {
        flowRouter.navigateTo(Screens.BadgesByUser(BadgesType(user.serverId, user.username, isMyProfile)))
    }

    fun onProfileItemClicked(res: Int) {
        val user = user ?: return
        profileMap[res]?.clickHandler(flowRouter, user)
    }

    fun onEditClicked() {
        flowRouter.navigateTo(Screens.EditProfile.INSTANCE)
    }

    fun onMenuCreated() {
        viewState.showEditMenu(isMyProfile)
    }

    fun onLogoutClicked() {
        authInteractor.logout()
            .subscribe({
                flowRouter.finishFlow()
            }, { Timber.e(it) })
            .also { disposeOnDestroy(it) }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Each user emission rebuilds both sections and zips them with that same user into a
        // Triple, so the cached user and the shown lists always match. An error is logged and ends
        // the stream, so later user updates are not shown.
        userInteractor.subscribeUser(userInfo.id)
            .flatMap { user ->
                Single.zip(
                    getProfileInfoSection(user),
                    getAppSection(),
                    BiFunction<List<ProfileInfoItem>, List<Group>, Triple<User, List<ProfileInfoItem>, List<Group>>> { profileInfo, appInfo ->
                        return@BiFunction Triple(user, profileInfo, appInfo)
                    }
                ).toFlowable()
            }
            .subscribe({ (user, profile, app) ->
                this@ProfilePresenter.user = user

                viewState.showProfile(ProfileItem(user) { item ->
                    onBadgesClicked(item)
                })
                viewState.showInfoSection(profile)
                viewState.showAppSection(app)
            }, { error ->
                Timber.e(error)
            })
            .also { disposeOnDestroy(it) }
    }

}
