package com.lornevel.app.domain.system;

import i.s.c.g_2;

public final class TopicResource extends ScreenName {

    public TopicResource(String resourceUrl) {
        // Screen name is exactly the resource URL passed in.
        super(checkedUrl(resourceUrl), null);
    }

    private static String checkedUrl(String resourceUrl) {
        g_2.e(resourceUrl, "resourceUrl");
        return resourceUrl;
    }
}
