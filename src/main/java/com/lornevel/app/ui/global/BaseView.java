/*
 * Marker type for views that the presenters above can attach to.
 */
package com.lornevel.app.ui.global;

import com.arellomobile.mvp.MvpView;

public interface BaseView extends MvpView {
}
