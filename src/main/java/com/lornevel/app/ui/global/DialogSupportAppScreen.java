/*
 * Cicerone screen type that, by default, yields neither a fragment nor a dialog fragment.
 * Subclasses override getDialogFragment to provide a dialog.
 */
package com.lornevel.app.ui.global;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public abstract class DialogSupportAppScreen extends SupportAppScreen {
    public DialogFragment getDialogFragment() {
        // A null result means this screen has no dialog unless a subclass supplies one.
        return null;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }
}
