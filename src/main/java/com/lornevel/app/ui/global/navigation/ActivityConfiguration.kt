/*
 * Bundles per-screen toolbar settings: title, menu tint, back icon and whether it shows, plus a
 * status bar colour that stays null unless given.
 */
package com.lornevel.app.ui.global.navigation

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.lornevel.app.R

data class ActivityConfiguration(

    val title: String? = null,

    @ColorRes
    val colorMenu: Int = R.color.toolbar_control_normal_color,

    val colorStatusBar: Int? = null,

    @DrawableRes val backButtonImage: Int = R.drawable.ic_arrow_back_black_24dp,

    val isHasBackButton: Boolean = true

)
