package com.lornevel.app.ui.global.dialogs.questions;

import android.os.Bundle;
import android.view.View;

import com.lornevel.app.R;
import com.lornevel.app.databinding.DialogFragmentSelectPhotoBinding;
import com.lornevel.app.ui.global.dialogs.RoundedBottomSheetDialogFragment;

/**
 * Bottom sheet asking where a new photo comes from. The parent fragment must implement
 * SelectPhotoWayListener; each button reports to it and then closes the sheet.
 */
public final class SelectPhotoDialogFragment extends RoundedBottomSheetDialogFragment {

    public static SelectPhotoDialogFragment newInstance() {
        return new SelectPhotoDialogFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_select_photo;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogFragmentSelectPhotoBinding binding = DialogFragmentSelectPhotoBinding.bind(view);
        // Throws ClassCastException when shown from a parent without the listener.
        final SelectPhotoWayListener listener = (SelectPhotoWayListener) getParentFragment();
        binding.cameraBtn.setOnClickListener(v -> {
            listener.onTakePhotoClicked();
            dismiss();
        });
        binding.galleryBtn.setOnClickListener(v -> {
            listener.onChoosePhotoClicked();
            dismiss();
        });
    }

    public interface SelectPhotoWayListener {
        void onChoosePhotoClicked();

        void onTakePhotoClicked();
    }
}
