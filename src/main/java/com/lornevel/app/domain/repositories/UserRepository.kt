package com.lornevel.app.domain.repositories

import com.lornevel.app.utils.urlEncoded
import android.graphics.Bitmap
import android.net.Uri

import com.lornevel.app.R
import com.lornevel.app.domain.data.auth.AuthHolder
import com.lornevel.app.domain.data.errors.NotSignedUserException
import com.lornevel.app.domain.data.local.LornevelDatabase
import com.lornevel.app.domain.data.network.LornevelService
import com.lornevel.app.domain.data.storage.RawAppData
import com.lornevel.app.domain.system.ResourceManager
import com.lornevel.app.domain.system.SchedulerProvider
import com.lornevel.app.entities.local.user.Badge
import com.lornevel.app.entities.local.user.User
import com.lornevel.app.entities.network.user.MyUserResponse
import com.squareup.picasso.Picasso

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody


/**
 * Users, badges and the signed-in user's own actions. "Me" is the user whose id authHolder keeps;
 * the server knows me by the session cookie. Like the other repositories, results arrive on the
 * ui scheduler.
 */
class UserRepository(
    private val lornevelService: LornevelService,
    private val localDb: LornevelDatabase,
    private val rawAppData: RawAppData,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulerProvider,
    private val picasso: Picasso,
    private val authHolder: AuthHolder
) {

    //####### my profile  #######################################################################
    fun isMyProfile(userId: String): Boolean = authHolder.userId == userId

    fun getMyProfile(): Single<User> {
        return Single.defer {
            authHolder.userId?.let { localDb.userDao().getSingleUnique(it) }
                ?: Single.error(NotSignedUserException())
        }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    fun updateMyProfile(): Completable {
        // No userID: the server answers for the user of the session cookie.
        return lornevelService.getUserInfo(null)
            .doOnSuccess { saveUser(it) }
            .ignoreElement()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    /**
     * The service sends these two as given, so they are percent-encoded here.
     */
    fun updateUser(personType: String, bio: String): Completable {
        return lornevelService.updateUser(personType.urlEncoded(), bio.urlEncoded())
            .doOnSuccess { saveUser(it) }
            .ignoreElement()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    fun getUserTypes(): Single<List<String>> =
        Single.just(resourceManager.getStringArray(R.array.person_types).toList())

    /**
     * The server must confirm the receipt; only then is its expiry date (seconds) stored on my
     * row, which is what unlocks paid content.
     */
    fun validSubscription(sku: String, token: String): Completable {
        return lornevelService.validateSubscription(sku, token)
            .doOnSuccess { response ->
                val expiryDate = response.expireDate?.takeIf { response.success == "true" }
                    ?: throw IllegalStateException("Subscription $sku is not valid")
                authHolder.userId?.let { localDb.userDao().getUnique(it) }?.let {
                    localDb.userDao().update(it.copy(expiryDate = expiryDate))
                }
            }
            .ignoreElement()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    //####### any user  #########################################################################
    fun getUser(userId: String): Single<User> {
        return localDb.userDao().getSingleUnique(userId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    /**
     * Emits the stored row and every change of it; the row is refreshed from the server once. A
     * failed refresh leaves the stored row as it is.
     */
    fun subscribeUser(userId: String): Flowable<User> {
        val refresh = lornevelService.getUserInfo(userId)
            .doOnSuccess { saveUser(it) }
            .ignoreElement()
            .onErrorComplete()
        return localDb.userDao().getFlowableUnique(userId)
            .mergeWith(refresh)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    //####### topics  ###########################################################################
    fun followTopic(topicId: String): Completable = setFollowed(topicId, true)

    fun unFollowTopic(topicId: String): Completable = setFollowed(topicId, false)

    private fun setFollowed(topicId: String, followed: Boolean): Completable {
        if (authHolder.userId == null) return Completable.error(NotSignedUserException())
        val request = if (followed) lornevelService.followTopic(topicId)
        else lornevelService.unFollowTopic(topicId)
        // The topic screen watches the stored topic, so the flag is flipped there.
        return request
            .andThen(Completable.fromAction {
                localDb.topicDao().getUnique(topicId)?.let {
                    localDb.topicDao().update(it.copy(isFollowed = followed))
                }
            })
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    //####### badges  ###########################################################################
    fun loadAllBadges(): Completable {
        return lornevelService.getAllBadges()
            .doOnSuccess { response ->
                localDb.userDao().insertAll(*response.badges.map { Badge(it) }.toTypedArray())
            }
            .ignoreElement()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    /**
     * The user's badges from the stored catalogue; another user's hidden badges are left out.
     */
    fun getBadgesByUser(userId: String): Single<List<Badge>> {
        return localDb.userDao().getSingleUnique(userId)
            .flatMap { user ->
                if (isMyProfile(userId)) localDb.userDao().getMyAllBadges(user.badges)
                else localDb.userDao().getAllVisibleBadges(user.badges)
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    //####### pictures  #########################################################################
    fun getCameraImageSavePath(): String = rawAppData.cameraPictureUri.toString()

    /**
     * Completes empty while no cropped picture is stored.
     */
    fun getCropImageSavePath(): Maybe<String> {
        return Maybe.fromCallable<String> {
            rawAppData.getFile(RawAppData.CROP_FILE)?.takeIf { it.exists() }
                ?.let { Uri.fromFile(it).toString() }
        }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    /**
     * Stores the picture as the crop file, uploads it as my avatar and stores the returned
     * profile. Picasso forgets the old crop file and avatar, whose addresses stay the same.
     */
    fun saveCropImage(picture: Bitmap): Completable {
        return Single.fromCallable {
            rawAppData.savePictureInternalStorage(RawAppData.CROP_FILE, picture)
            rawAppData.getFile(RawAppData.CROP_FILE)
        }
            .flatMap { file ->
                picasso.invalidate(file)
                lornevelService.updateUserImage(
                    MultipartBody.Part.createFormData(
                        "profileImage", file.name, file.asRequestBody("image/jpeg".toMediaType())
                    )
                )
            }
            .doOnSuccess { response ->
                saveUser(response).avatarUrl?.let { picasso.invalidate(it) }
            }
            .ignoreElement()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    fun clearUserFiles() {
        rawAppData.removePictures()
    }

    private fun saveUser(response: MyUserResponse): User {
        val user = User(response.myProfile)
        localDb.userDao().insert(user)
        return user
    }

}
