/*
 * Parcelable descriptor for a user's question list, with the user id, name and own-profile flag
 * plus the questions title and QuestionProfileStrategy class. Its fields duplicate those given to
 * UserResType, and the overridden getters read these copies. Only id, name and flag travel through
 * a Parcel; the constructor restores the title.
 */
package com.lornevel.app.ui.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.lornevel.app.R;
import com.lornevel.app.presentation.profile.ProfileResStrategy;
import com.lornevel.app.presentation.profile.QuestionProfileStrategy;

public final class QuestionType extends UserResType {
    public static final Parcelable.Creator<QuestionType> CREATOR = new QuestionType.Creator();
    private final String userId;
    private final String userName;
    private final boolean isMyProfile;
    /**
     * Resource id of the questions string, set in the constructor and never parceled.
     */
    private final int titleRes;

    public QuestionType(String userId, String userName, boolean isMyProfile) {
        super(userId, userName, isMyProfile);
        this.userId = userId;
        this.userName = userName;
        this.isMyProfile = isMyProfile;
        titleRes = R.string.questions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Class<? extends ProfileResStrategy> getProfileResStrategy() {
        // Returns the class, not an instance, so the caller creates the strategy.
        return QuestionProfileStrategy.class;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public boolean isMyProfile() {
        return isMyProfile;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(userId);
        parcel.writeString(userName);
        // Written as 1 for true and 0 for false.
        parcel.writeInt(isMyProfile ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<QuestionType> {
        @Override
        public final QuestionType createFromParcel(Parcel in) {
            // Reads in write order, evaluated left to right: id, then name, then the flag, where
            // any non-zero value means true.
            return new QuestionType(in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public final QuestionType[] newArray(int size) {
            return new QuestionType[size];
        }
    }
}
