/*
 * Singleton search kind that crosses a Parcel as one int. writeToParcel always writes 1, and the
 * creator turns any nonzero int back into the shared INSTANCE, so unparcelling gives the same
 * object rather than a new one.
 */
package com.lornevel.app.ui.search;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionSearch extends SearchType {
    public static final QuestionSearch INSTANCE = new QuestionSearch();
    public static final Parcelable.Creator<QuestionSearch> CREATOR = new QuestionSearch.Creator();

    private QuestionSearch() {
        super(null);
    }

    public static final class Creator implements Parcelable.Creator<QuestionSearch> {
        @Override
        public final QuestionSearch createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // A 0 gives null; the 1 written by writeToParcel maps back to INSTANCE.
            return in.readInt() != 0 ? QuestionSearch.INSTANCE : null;
        }

        @Override
        public final QuestionSearch[] newArray(int size) {
            return new QuestionSearch[size];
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
