package com.lornevel.app.ui.global.list

import androidx.annotation.StringRes
import com.lornevel.app.databinding.ItemHeaderBinding
import com.lornevel.app.ui.global.list.item.HeaderItem
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem

/**
 * Header of an ExpandableGroup: a tap on the row expands or collapses the group's children.
 */
class ExpandableHeaderItem(@StringRes titleRes: Int) : HeaderItem(titleRes), ExpandableItem {

	/**
	 * Set by the ExpandableGroup constructor, so it is present before the first bind.
	 */
	private lateinit var expandableGroup: ExpandableGroup

	override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
		expandableGroup = onToggleListener
	}

	override fun bind(viewBinding: ItemHeaderBinding, position: Int) {
		super.bind(viewBinding, position)
		// Replaces the adapter's item click listener on this row, so header taps only toggle.
		viewBinding.root.setOnClickListener { expandableGroup.onToggleExpanded() }
	}
}
