/*
 * Formatted result texts, plus the background color value and icon resource id that the result
 * view displays.
 */
package com.lornevel.app.presentation.quiz

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class ResultInfo(
    val score: String,
    val correctAnswer: String,
    val earnedPoints: String,
    @ColorInt
    val backgroundColor: Int,
    @DrawableRes
    val iconRes: Int
)
