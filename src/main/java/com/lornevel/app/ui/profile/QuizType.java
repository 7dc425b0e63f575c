/*
 * Parcelable descriptor for a user's quiz list, holding the user id and name plus the quizzes
 * title and QuizProfileStrategy class. Unlike the other types, it has no own-profile field and
 * does not override isMyProfile, so the inherited getter returns the true passed to UserResType.
 */
package com.lornevel.app.ui.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.lornevel.app.R;
import com.lornevel.app.presentation.profile.ProfileResStrategy;
import com.lornevel.app.presentation.profile.QuizProfileStrategy;

public final class QuizType extends UserResType {
    public static final Parcelable.Creator<QuizType> CREATOR = new QuizType.Creator();
    private final String userId;
    private final String userName;
    /**
     * This is not parceled; the constructor sets it to the quizzes string.
     */
    private final int titleRes;

    public QuizType(String userId, String userName) {
        // Quizzes are always treated as belonging to the own profile
        super(userId, userName, true);
        this.userId = userId;
        this.userName = userName;
        titleRes = R.string.quizzes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Class<? extends ProfileResStrategy> getProfileResStrategy() {
        return QuizProfileStrategy.class;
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
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(userId);
        parcel.writeString(userName);
    }

    public static final class Creator implements Parcelable.Creator<QuizType> {
        @Override
        public final QuizType createFromParcel(Parcel in) {
            // Reads the id, then the name, in the same order they were written.
            return new QuizType(in.readString(), in.readString());
        }

        @Override
        public final QuizType[] newArray(int size) {
            return new QuizType[size];
        }
    }
}
