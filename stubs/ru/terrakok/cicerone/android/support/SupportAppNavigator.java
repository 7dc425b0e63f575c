// Stand-in for Cicerone 5 ru.terrakok.cicerone.android.support.SupportAppNavigator: applies commands
// to a FragmentManager container. Forward = replace + back-stack entry named by the screen key,
// Replace = swap the top entry (or the root when the stack is empty), Back = pop or, on an empty
// stack, activityBack(), BackTo = pop to the screen's entry (null or not found: to the root).
// Screens with an activity intent are started with startActivity.
package ru.terrakok.cicerone.android.support;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class SupportAppNavigator implements Navigator {
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final int containerId;
    /** Names of the back-stack entries, kept in step with the pops/commits not yet executed. */
    private final List<String> stack = new ArrayList<>();

    public SupportAppNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override public void applyCommands(Command[] commands) {
        fragmentManager.executePendingTransactions();
        stack.clear();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            stack.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
        for (Command command : commands) {
            if (command instanceof Forward) {
                if (!startActivity((SupportAppScreen) ((Forward) command).getScreen())) fragmentForward((Forward) command);
            } else if (command instanceof Replace) {
                if (!startActivity((SupportAppScreen) ((Replace) command).getScreen())) fragmentReplace((Replace) command);
            } else if (command instanceof BackTo) {
                backTo(((BackTo) command));
            } else if (command instanceof Back) {
                if (stack.isEmpty()) {
                    activityBack();
                } else {
                    fragmentManager.popBackStack();
                    stack.remove(stack.size() - 1);
                }
            }
        }
    }

    private boolean startActivity(SupportAppScreen screen) {
        Intent intent = screen.getActivityIntent(activity);
        if (intent != null) activity.startActivity(intent);
        return intent != null;
    }

    protected void fragmentForward(Forward command) {
        commit(command, (SupportAppScreen) command.getScreen(), true);
    }

    protected void fragmentReplace(Replace command) {
        boolean inStack = !stack.isEmpty();
        if (inStack) {
            fragmentManager.popBackStack();
            stack.remove(stack.size() - 1);
        }
        commit(command, (SupportAppScreen) command.getScreen(), inStack);
    }

    private void commit(Command command, SupportAppScreen screen, boolean addToBackStack) {
        Fragment next = screen.getFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        setupFragmentTransaction(command, fragmentManager.findFragmentById(containerId), next, transaction);
        transaction.replace(containerId, next);
        if (addToBackStack) {
            transaction.addToBackStack(screen.getScreenKey());
            stack.add(screen.getScreenKey());
        }
        transaction.commit();
    }

    private void backTo(BackTo command) {
        int index = command.getScreen() == null ? -1 : stack.lastIndexOf(command.getScreen().getScreenKey());
        if (index == -1) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            stack.clear();
        } else {
            fragmentManager.popBackStack(stack.get(index), 0);
            stack.subList(index + 1, stack.size()).clear();
        }
    }

    /** Hook for animations and similar; called before each fragment transaction is committed. */
    protected void setupFragmentTransaction(Command command, Fragment currentFragment, Fragment nextFragment,
            FragmentTransaction fragmentTransaction) {
    }

    /** Called by Back on an empty stack. */
    protected void activityBack() {
        activity.finish();
    }
}
