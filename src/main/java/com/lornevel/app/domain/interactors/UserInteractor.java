package com.lornevel.app.domain.interactors;

import android.graphics.Bitmap;

import com.lornevel.app.domain.repositories.UserRepository;
import com.lornevel.app.entities.local.user.Badge;
import com.lornevel.app.entities.local.user.User;

import g.a.b;
import g.a.e0.b.a;
import g.a.h_2;
import g.a.l_2;
import g.a.u;
import g.a.y;

import i.s.c.g_2;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Layer over UserRepository; apart from getBadgesByUser, each method forwards its arguments and
 * returns the repository's result unchanged.
 */
public final class UserInteractor {
    private final UserRepository userRepository;

    public UserInteractor(UserRepository userRepository) {
        g_2.e(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    /**
     * Called directly on the caller's thread and returns nothing, so any work the repository does
     * here blocks the caller.
     */
    public final void clearUserFiles() {
        this.userRepository.clearUserFiles();
    }

    public final b followTopic(String topicId) {
        g_2.e(topicId, "topicId");
        return this.userRepository.followTopic(topicId);
    }

    /**
     * userId is final because both anonymous Callables capture it.
     */
    public final u<List<Badge>> getBadgesByUser(final String userId) {
        g_2.e(userId, "userId");
        // The per-user badge lookup is handed over twice, once to d and once to n; each Callable
        // builds a fresh source from userId only when called.
        u badges = this.userRepository.loadAllBadges().d(new g.a.e0.e.f.b<>(new Callable<y<? extends List<? extends Badge>>>() {
            @Override
            public final y<? extends List<Badge>> call() {
                return userRepository.getBadgesByUser(userId);
            }
        }));
        Callable callable = new Callable<y<? extends List<? extends Badge>>>() {
            @Override
            public final y<? extends List<Badge>> call() {
                return userRepository.getBadgesByUser(userId);
            }
        };
        u result = badges.n(new a.g_2<>(new g.a.e0.e.f.b<>(callable)));
        g_2.d(result, "userRepository.loadAllBa…etBadgesByUser(userId) })");
        return result;
    }

    /**
     * Returns a plain String at once rather than a reactive result.
     */
    public final String getCameraImageSavePath() {
        return this.userRepository.getCameraImageSavePath();
    }

    public final l_2<String> getCropImageSavePath() {
        return this.userRepository.getCropImageSavePath();
    }

    public final u<User> getMyProfile() {
        return this.userRepository.getMyProfile();
    }

    public final u<User> getUser(String userId) {
        g_2.e(userId, "userId");
        return this.userRepository.getUser(userId);
    }

    public final u<List<String>> getUserTypes() {
        return this.userRepository.getUserTypes();
    }

    /**
     * Answered synchronously from the repository.
     */
    public final boolean isMyProfile(String userId) {
        g_2.e(userId, "userId");
        return this.userRepository.isMyProfile(userId);
    }

    public final b saveCropImage(Bitmap bitmap) {
        // The check reports this argument under the name "picture".
        g_2.e(bitmap, "picture");
        return this.userRepository.saveCropImage(bitmap);
    }

    public final h_2<User> subscribeUser(String userId) {
        g_2.e(userId, "userId");
        return this.userRepository.subscribeUser(userId);
    }

    public final b unFollowTopic(String topicId) {
        g_2.e(topicId, "topicId");
        return this.userRepository.unFollowTopic(topicId);
    }

    public final b updateMyProfile() {
        return this.userRepository.updateMyProfile();
    }

    public final b updateUser(String personType, String bio) {
        g_2.e(personType, "personType");
        g_2.e(bio, "bio");
        return this.userRepository.updateUser(personType, bio);
    }
}
