/*
 * Singleton tab for guides. Each getFragment call makes a new guides list fragment, and its tag is
 * guides_tab. The object is also its own Parcelable CREATOR, so reading from a parcel returns
 * INSTANCE without consuming any bytes, which matches the empty inherited writeToParcel.
 */
package com.lornevel.app.ui.main;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lornevel.app.ui.guides.GuidesListFragment;

public final class GuidesTab extends BottomTabs implements Parcelable.Creator<GuidesTab> {

    /**
     * The custom tag.
     */
    @NonNull
    private static final String fragmentTag = "guides_tab";

    @NonNull
    public static final GuidesTab INSTANCE = new GuidesTab();

    /**
     * Must stay below INSTANCE, because static fields initialize in order and CREATOR would
     * otherwise be null.
     */
    @NonNull
    public static final GuidesTab CREATOR = INSTANCE;

    private GuidesTab() {
        super(null);
    }

    @Override
    @NonNull
    public String getFragmentTag() {
        return fragmentTag;
    }

    @Override
    @NonNull
    public Fragment getFragment() {
        return GuidesListFragment.Companion.newInstance();
    }

    @Override
    @NonNull
    public GuidesTab createFromParcel(@NonNull Parcel parcel) {
        return GuidesTab.INSTANCE;
    }

    @Override
    public GuidesTab[] newArray(int size) {
        return new GuidesTab[size];
    }
}
