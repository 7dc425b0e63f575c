/*
 * Base for Moxy dialog fragments. It builds an AppCompatDialog from getTheme() and inflates the
 * layout that subclasses name through getLayoutRes.
 */
package com.lornevel.app.ui.global;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;

import com.lornevel.app.R;
import com.lornevel.app.androidx.moxy.MvpAppCompatDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment extends MvpAppCompatDialogFragment {
    public abstract int getLayoutRes();

    @Override // androidx.fragment.app.DialogFragment
    public int getTheme() {
        // The default dialog theme. Subclasses override it, for example with a full-screen
        // variant.
        return R.style.Theme_Lornevel_Dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Calls getTheme() rather than naming a style, so any subclass override of the theme also
        // takes effect here.
        return new AppCompatDialog(getContext(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is not attached to the container because the fragment machinery adds the
        // returned view itself.
        View inflate = layoutInflater.inflate(getLayoutRes(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(layoutRes, container, false)");
        return inflate;
    }
}
