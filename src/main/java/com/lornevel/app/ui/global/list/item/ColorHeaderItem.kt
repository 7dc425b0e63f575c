/*
 * Header row whose title is drawn in a given color resource, set after HeaderItem's own binding so
 * this color is the one that stays.
 */
package com.lornevel.app.ui.global.list.item

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.lornevel.app.databinding.ItemHeaderBinding
import com.lornevel.app.utils.getCompatColor

open class ColorHeaderItem(
	@StringRes titleRes: Int,
	@ColorRes private val colorRes: Int
) : HeaderItem(titleRes) {

	override fun bind(viewBinding: ItemHeaderBinding, position: Int) {
		super.bind(viewBinding, position)
		viewBinding.title.setTextColor(viewBinding.root.context.getCompatColor(colorRes))
	}
}
