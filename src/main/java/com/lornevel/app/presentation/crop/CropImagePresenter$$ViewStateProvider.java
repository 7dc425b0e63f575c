/*
 * Supplies the view-state proxy for the crop presenter. Each call returns a new
 * CropImageView$$State instance.
 */
package com.lornevel.app.presentation.crop;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CropImagePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CropImageView$$State();
  }
}
