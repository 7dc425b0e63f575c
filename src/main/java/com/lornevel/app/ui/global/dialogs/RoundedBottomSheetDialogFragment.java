/*
 * Base for dialog fragments shown as Material bottom sheets: onCreateDialog builds a
 * BottomSheetDialog styled with the theme from getTheme, which is BottomSheetDialogTheme.
 */
package com.lornevel.app.ui.global.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import com.lornevel.app.R;
import com.lornevel.app.ui.global.BaseDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * BottomSheet弹窗基类
 */
public abstract class RoundedBottomSheetDialogFragment extends BaseDialogFragment {

    @Override public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }
}
