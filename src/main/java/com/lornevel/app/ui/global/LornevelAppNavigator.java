/*
 * Extends the Cicerone support navigator so that screens of type DialogSupportAppScreen can be
 * shown as dialogs. A forward to such a screen shows its DialogFragment on the given fragment
 * manager, tagged with the screen key, while a replace to one throws. Other screens go to the
 * parent class unchanged.
 */
package com.lornevel.app.ui.global;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.android.support.SupportAppNavigator;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class LornevelAppNavigator extends SupportAppNavigator {

  private final FragmentManager fragmentManager;

  public LornevelAppNavigator(FragmentActivity fragmentActivity,
      FragmentManager fragmentManager, int containerId) {
    super(fragmentActivity, fragmentManager, containerId);
    Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    this.fragmentManager = fragmentManager;
  }

  @Override public void fragmentForward(final Forward command) {
    Screen screen = command != null ? command.getScreen() : null;
    DialogSupportAppScreen dialogScreen =
        screen instanceof DialogSupportAppScreen ? (DialogSupportAppScreen) screen : null;
    // A dialog screen whose getDialogFragment returns null falls through to an ordinary fragment
    // forward.
    if (dialogScreen != null) {
      DialogFragment dialogFragment = dialogScreen.getDialogFragment();
      if (dialogFragment != null) {
        // A dialog already present under that key is not shown again, so forwarding the same
        // screen twice leaves one dialog.
        if (fragmentManager.findFragmentByTag(dialogScreen.getScreenKey()) == null) {
          dialogFragment.show(fragmentManager, dialogScreen.getScreenKey());
        }
        return;
      }
    }
    super.fragmentForward(command);
  }

  @Override public void fragmentReplace(Replace command) {
    Screen screen = command != null ? command.getScreen() : null;
    DialogSupportAppScreen dialogSupportAppScreen =
        screen instanceof DialogSupportAppScreen ? (DialogSupportAppScreen) screen : null;
    if (dialogSupportAppScreen != null) {
      // The checked exception is thrown without being declared
      throw LornevelAppNavigator.<RuntimeException>sneakyThrow(
          new IllegalAccessException("Not support this command for dialog screen"));
    }
    super.fragmentReplace(command);
  }

  /**
   * Throws the given throwable unchanged. The cast to T is erased at runtime, so a checked
   * exception escapes without a throws clause, and the return type only lets callers write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
