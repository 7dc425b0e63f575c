/*
 * Wraps a Context so callers can look up strings, string arrays, colors, drawables and display
 * metrics by resource id without holding the Context themselves. Each lookup goes through
 * context.resources at call time rather than through a cached Resources object.
 */
package com.lornevel.app.domain.system

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

class ResourceManager(private val context: Context) {
    
    fun getString(@StringRes stringRes: Int): String {
        return context.resources.getString(stringRes)
    }
    
    fun getStringArray(@ArrayRes arrayRes: Int): Array<String> {
        return context.resources.getStringArray(arrayRes)
    }

    fun getDisplayMetrics(): DisplayMetrics = context.resources.displayMetrics

    /**
     * Colors and drawables go through ResourcesCompat so callers may pass a theme; the default
     * null resolves the resource without one.
     */
    fun getColor(@ColorRes colorRes: Int, theme: Resources.Theme? = null): Int =
            ResourcesCompat.getColor(context.resources, colorRes, theme)

    fun getDrawable(@DrawableRes drawableRes: Int, theme: Resources.Theme? = null): Drawable? =
            ResourcesCompat.getDrawable(context.resources, drawableRes, theme)
}
