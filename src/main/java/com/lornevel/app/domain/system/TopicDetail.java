/*
 * Screen name that is the topic URL itself, passed on unchanged after a null check that runs
 * before the superclass constructor.
 */
package com.lornevel.app.domain.system;

import kotlin.jvm.internal.Intrinsics;

public final class TopicDetail extends ScreenName {

    public TopicDetail(String topicUrl) {
        super(checkedUrl(topicUrl), null);
    }

    private static String checkedUrl(String topicUrl) {
        Intrinsics.checkNotNullParameter(topicUrl, "topicUrl");
        return topicUrl;
    }
}
