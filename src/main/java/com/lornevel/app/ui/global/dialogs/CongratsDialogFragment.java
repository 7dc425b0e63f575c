/*
 * A dialog that shows the congrats layout and forwards a tap on its OK button to the parent
 * fragment. onViewCreated binds the view, requires the parent fragment to implement
 * CongratsSelectedListener, and wires okBtn to call onCongratsOkSelected. Instances come from the
 * static newInstance, which delegates to the Companion.
 */
package com.lornevel.app.ui.global.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lornevel.app.R;
import com.lornevel.app.databinding.DialogFragmentCongratsBinding;
import com.lornevel.app.ui.global.BaseDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** 祝贺提示弹窗 */
public final class CongratsDialogFragment extends BaseDialogFragment {
    /**
     * Shared factory holder; the static newInstance below delegates to it.
     */
    public static final CongratsDialogFragment.Companion Companion = new CongratsDialogFragment.Companion(null);
    /**
     * Set once in the constructor to the congrats layout and exposed through getLayoutRes.
     */
    private final int layoutRes;
    /**
     * Assigned in onViewCreated; reading it before then throws an uninitialized-property
     * exception.
     */
    private DialogFragmentCongratsBinding binding;

    public int getLayoutRes() {
        return this.layoutRes;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        DialogFragmentCongratsBinding viewBinding = DialogFragmentCongratsBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "DialogFragmentCongratsBinding.bind(view)");
        this.binding = viewBinding;
        final Fragment parent = this.getParentFragment();
        // The parent is kept only if it implements the listener, otherwise null, so a dialog
        // hosted by an activity or by a non-implementing parent ends in the throw below.
        final CongratsSelectedListener listener = (CongratsSelectedListener)(!(parent instanceof CongratsSelectedListener) ? null : parent);

        DialogFragmentCongratsBinding currentBinding;
        if (listener == null) {
            // This fails when the view is created rather than waiting for the first tap.
            throw new NullPointerException("Parent fragment need implement " + String.valueOf(CongratsDialogFragment.CongratsSelectedListener.class));
        } else {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The click only notifies the parent; this handler does not dismiss the dialog, so
            // closing it is up to the listener.
            currentBinding.okBtn.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    listener.onCongratsOkSelected();
                }
            });

        }
    }

    public CongratsDialogFragment() {
        this.layoutRes = R.layout.dialog_fragment_congrats;
    }

    public interface CongratsSelectedListener {
        void onCongratsOkSelected();
    }

    /**
     * Static entry point so Java callers need not go through Companion.
     */
    public static DialogFragment newInstance() { return Companion.newInstance(); }

    public static final class Companion {
        public final DialogFragment newInstance() {
            return new CongratsDialogFragment();
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; it lets the Companion field above be created with null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
