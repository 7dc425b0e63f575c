package com.lornevel.app.ui.search;

import android.os.Parcelable;

import i.s.c.f_2;

/**
 * Base for the parcelable search kinds. Each kind shown here is a singleton.
 */
public abstract class SearchType implements Parcelable {
    private SearchType() {
    }

    public SearchType(f_2 marker) {
        this();
    }
}
