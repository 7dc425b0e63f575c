package com.lornevel.app.domain.system;

import i.s.c.g_2;

public final class TopicDetail extends ScreenName {

    public TopicDetail(String topicUrl) {
        // Screen name is exactly the topic URL passed in.
        super(checkedUrl(topicUrl), null);
    }

    private static String checkedUrl(String topicUrl) {
        g_2.e(topicUrl, "topicUrl");
        return topicUrl;
    }
}
