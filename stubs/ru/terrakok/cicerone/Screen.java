// Stand-in for Cicerone 5 ru.terrakok.cicerone.Screen (library not available): a navigation target.
package ru.terrakok.cicerone;

public abstract class Screen {
    /** Names the screen in the back stack; the class name. */
    public String getScreenKey() {
        return getClass().getName();
    }
}
