package com.lornevel.app.ui.profile;

import android.os.Parcelable;

import com.lornevel.app.presentation.profile.ProfileResStrategy;

/**
 * A kind of user-related resource list shown from a profile, with its title and the strategy that loads it.
 */
public abstract class UserResType implements Parcelable {
    /**
     * Subclasses keep their own copies and override these getters; QuizType does not override
     * isMyProfile, so it reads this field.
     */
    private final String userId;
    private final String userName;
    private final boolean isMyProfile;

    protected UserResType(String userId, String userName, boolean isMyProfile) {
        this.userId = userId;
        this.userName = userName;
        this.isMyProfile = isMyProfile;
    }

    /**
     * Returns a class rather than an instance.
     */
    public abstract Class<? extends ProfileResStrategy> getProfileResStrategy();

    public abstract int getTitleRes();

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isMyProfile() {
        return isMyProfile;
    }
}
