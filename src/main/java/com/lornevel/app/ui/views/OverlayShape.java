/*
 * Annotation kept only in source; compiled classes carry no trace of it.
 */
package com.lornevel.app.ui.views;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OverlayShape {
}
