/*
 * URL span that keeps URLSpan's link drawing but turns off the underline.
 */
package com.lornevel.app.ui.views;

import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.URLSpan;

import kotlin.jvm.internal.Intrinsics;

public final class UrlNotUnderlineSpan extends URLSpan {
    public UrlNotUnderlineSpan(String url) {
        super(url);
    }

    public UrlNotUnderlineSpan(Parcel src) {
        super(src);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // Must follow super, which turns the underline on; in the reverse order the link stays
        // underlined.
        ds.setUnderlineText(false);
    }
}
