/*
 * Screen name that is the content URL itself, passed on unchanged after a null check that runs
 * before the superclass constructor.
 */
package com.lornevel.app.domain.system;

import kotlin.jvm.internal.Intrinsics;

public final class TopicContent extends ScreenName {

    public TopicContent(String contentUrl) {
        super(checkedUrl(contentUrl), null);
    }

    private static String checkedUrl(String contentUrl) {
        Intrinsics.checkNotNullParameter(contentUrl, "contentUrl");
        return contentUrl;
    }
}
