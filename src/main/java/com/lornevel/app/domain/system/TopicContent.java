package com.lornevel.app.domain.system;

import i.s.c.g_2;

public final class TopicContent extends ScreenName {

    public TopicContent(String contentUrl) {
        // The content URL is used directly as the screen name.
        super(checkedUrl(contentUrl), null);
    }

    private static String checkedUrl(String contentUrl) {
        g_2.e(contentUrl, "contentUrl");
        return contentUrl;
    }
}
