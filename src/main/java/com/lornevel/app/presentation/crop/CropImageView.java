/*
 * Screen contract for image cropping, exposing only a progress toggle.
 */
package com.lornevel.app.presentation.crop;

import com.lornevel.app.ui.global.BaseView;

public interface CropImageView extends BaseView {
    void showProgress(boolean show);
}
