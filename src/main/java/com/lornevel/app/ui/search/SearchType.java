/*
 * Abstract Parcelable base for the search kinds; subclasses pass null to the marker constructor.
 */
package com.lornevel.app.ui.search;

import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SearchType implements Parcelable {
    private SearchType() {
    }

    public SearchType(DefaultConstructorMarker marker) {
        this();
    }
}
