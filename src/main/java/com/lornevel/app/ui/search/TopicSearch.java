/*
 * Parcelable singleton search kind: writeToParcel emits the single int 1, and the creator maps a
 * nonzero read back to INSTANCE. No object is rebuilt on unparcelling.
 */
package com.lornevel.app.ui.search;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TopicSearch extends SearchType {
    public static final TopicSearch INSTANCE = new TopicSearch();
    public static final Parcelable.Creator<TopicSearch> CREATOR = new TopicSearch.Creator();

    private TopicSearch() {
        super(null);
    }

    public static final class Creator implements Parcelable.Creator<TopicSearch> {
        @Override
        public final TopicSearch createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // The written 1 gives INSTANCE; a 0 read gives null.
            return in.readInt() != 0 ? TopicSearch.INSTANCE : null;
        }

        @Override
        public final TopicSearch[] newArray(int size) {
            return new TopicSearch[size];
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
