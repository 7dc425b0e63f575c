/*
 * Singleton screen name for the topics list, reported as the path "/topics".
 */
package com.lornevel.app.domain.system;

public final class Guides extends ScreenName {

    public static final Guides INSTANCE = new Guides();

    private Guides() {
        super("/topics", null);
    }
}
