/*
 * Gives callers one entry point for user, profile, badge, image and topic-follow operations, each
 * delegated to a single UserRepository. Most methods reject null arguments and return the
 * repository's Rx type unchanged, while clearUserFiles, getCameraImageSavePath and isMyProfile
 * return plain values or nothing. getBadgesByUser is the only method that composes calls: it loads
 * all badges first, then reads the user's badges, and falls back to that read if anything fails.
 */
package com.lornevel.app.domain.interactors;

import android.graphics.Bitmap;

import com.lornevel.app.domain.repositories.UserRepository;
import com.lornevel.app.entities.local.user.Badge;
import com.lornevel.app.entities.local.user.User;

import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleDefer;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

public final class UserInteractor {
    private final UserRepository userRepository;

    public UserInteractor(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    /**
     * A direct call with no Rx wrapper, so there is nothing to subscribe to and no completion
     * signal.
     */
    public final void clearUserFiles() {
        this.userRepository.clearUserFiles();
    }

    public final Completable followTopic(String topicId) {
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        return this.userRepository.followTopic(topicId);
    }

    public final Single<List<Badge>> getBadgesByUser(final String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // The per-user badge lookup is handed over twice, once to andThen and once to onErrorResumeNext; each Callable
        // builds a fresh source from userId only when called.
        Single badges = this.userRepository.loadAllBadges().andThen(new SingleDefer<>(new Callable<SingleSource<? extends List<? extends Badge>>>() {
            @Override
            public final SingleSource<? extends List<Badge>> call() {
                return userRepository.getBadgesByUser(userId);
            }
        }));
        // Callable for the fallback; because it is deferred, its lookup is built only if the first
        // chain fails.
        Callable callable = new Callable<SingleSource<? extends List<? extends Badge>>>() {
            @Override
            public final SingleSource<? extends List<Badge>> call() {
                return userRepository.getBadgesByUser(userId);
            }
        };
        // If loadAllBadges fails, or the first lookup fails, that error is dropped and
        // getBadgesByUser is subscribed again. Only a failure of this second lookup reaches the
        // caller.
        Single result = badges.onErrorResumeNext(new SingleDefer<>(callable));
        Intrinsics.checkNotNullExpressionValue(result, "userRepository.loadAllBa…etBadgesByUser(userId) })");
        return result;
    }

    public final String getCameraImageSavePath() {
        return this.userRepository.getCameraImageSavePath();
    }

    /**
     * Returns a Maybe, so the path can be absent, whereas getCameraImageSavePath returns a String
     * directly.
     */
    public final Maybe<String> getCropImageSavePath() {
        return this.userRepository.getCropImageSavePath();
    }

    public final Single<User> getMyProfile() {
        return this.userRepository.getMyProfile();
    }

    public final Single<User> getUser(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.userRepository.getUser(userId);
    }

    public final Single<List<String>> getUserTypes() {
        return this.userRepository.getUserTypes();
    }

    public final boolean isMyProfile(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.userRepository.isMyProfile(userId);
    }

    public final Completable saveCropImage(Bitmap bitmap) {
        // The null-check label is "picture", so the exception for a null bitmap uses that name.
        Intrinsics.checkNotNullParameter(bitmap, "picture");
        return this.userRepository.saveCropImage(bitmap);
    }

    public final Flowable<User> subscribeUser(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.userRepository.subscribeUser(userId);
    }

    public final Completable unFollowTopic(String topicId) {
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        return this.userRepository.unFollowTopic(topicId);
    }

    public final Completable updateMyProfile() {
        return this.userRepository.updateMyProfile();
    }

    /**
     * Both values are required; a null personType or bio throws before the repository is called.
     */
    public final Completable updateUser(String personType, String bio) {
        Intrinsics.checkNotNullParameter(personType, "personType");
        Intrinsics.checkNotNullParameter(bio, "bio");
        return this.userRepository.updateUser(personType, bio);
    }
}
