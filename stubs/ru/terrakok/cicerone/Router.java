// Stand-in for Cicerone 5 ru.terrakok.cicerone.Router: turns navigation calls into commands. While no
// navigator is attached the commands are queued and applied, in order, once one is set.
package ru.terrakok.cicerone;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class Router {
    private final List<Command[]> pending = new ArrayList<>();
    private Navigator navigator;

    final NavigatorHolder holder = new NavigatorHolder() {
        @Override public void setNavigator(Navigator newNavigator) {
            navigator = newNavigator;
            while (navigator != null && !pending.isEmpty()) navigator.applyCommands(pending.remove(0));
        }

        @Override public void removeNavigator() {
            navigator = null;
        }
    };

    protected void executeCommands(Command... commands) {
        if (navigator != null) navigator.applyCommands(commands);
        else pending.add(commands);
    }

    public void navigateTo(Screen screen) {
        executeCommands(new Forward(screen));
    }

    public void newRootScreen(Screen screen) {
        executeCommands(new BackTo(null), new Replace(screen));
    }

    public void replaceScreen(Screen screen) {
        executeCommands(new Replace(screen));
    }

    public void exit() {
        executeCommands(new Back());
    }

    public void finishChain() {
        executeCommands(new BackTo(null), new Back());
    }
}
