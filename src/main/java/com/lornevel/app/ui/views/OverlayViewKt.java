/*
 * Shape codes as plain ints: oval is 0, rectangle is 1.
 */
package com.lornevel.app.ui.views;

public final class OverlayViewKt {
    public static final int SHAPE_OVAL = 0;
    public static final int SHAPE_RECT = 1;
}
