/*
 * Base for tab objects that each supply a fresh fragment and a tag for it. The class is Parcelable
 * but writes nothing, because each subclass is a singleton whose creator returns the same instance
 * when read back.
 */
package com.lornevel.app.ui.main;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BottomTabs implements Parcelable {

    private BottomTabs() {
    }

    /**
     * Gives subclasses access to the private constructor, and they pass null as the marker.
     */
    public BottomTabs(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Get fragment.
     *
     * @return the fragment instance.
     */
    @NonNull
    public abstract Fragment getFragment();

    /**
     * Get fragment tag.
     *
     * @return the fragment tag.
     */
    @NonNull
    public abstract String getFragmentTag();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
