/*
 * Screen name that is the resource URL itself, passed on unchanged after a null check that runs
 * before the superclass constructor.
 */
package com.lornevel.app.domain.system;

import kotlin.jvm.internal.Intrinsics;

public final class TopicResource extends ScreenName {

    public TopicResource(String resourceUrl) {
        super(checkedUrl(resourceUrl), null);
    }

    private static String checkedUrl(String resourceUrl) {
        Intrinsics.checkNotNullParameter(resourceUrl, "resourceUrl");
        return resourceUrl;
    }
}
