package com.lornevel.app.presentation.crop;

import app.registry.f_2;
import app.registry.j_2;
import e.b.a.l.a;

/**
 * Returns a new CropImageView$$State on every getViewState call. Nothing is cached.
 */
public class CropImagePresenter$$ViewStateProvider extends j_2 {
  @Override
  public a<? extends f_2> getViewState() {
    return new CropImageView$$State();
  }
}
