/*
 * Singleton search kind whose whole parcel form is the int 1, written by writeToParcel. The
 * creator reads it back and returns INSTANCE for any nonzero value, so identity survives a round
 * trip.
 */
package com.lornevel.app.ui.search;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class QuizSearch extends SearchType {
    public static final QuizSearch INSTANCE = new QuizSearch();
    public static final Parcelable.Creator<QuizSearch> CREATOR = new QuizSearch.Creator();

    private QuizSearch() {
        super(null);
    }

    public static final class Creator implements Parcelable.Creator<QuizSearch> {
        @Override
        public final QuizSearch createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Only a 0 value yields null here; any other int returns the singleton.
            return in.readInt() != 0 ? QuizSearch.INSTANCE : null;
        }

        @Override
        public final QuizSearch[] newArray(int size) {
            return new QuizSearch[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(1);
    }
}
