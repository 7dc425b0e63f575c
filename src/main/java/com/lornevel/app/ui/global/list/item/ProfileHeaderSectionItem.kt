/*
 * Section header for the profile list that shows a string resource as its title.
 */
package com.lornevel.app.ui.global.list.item

import android.view.View
import androidx.annotation.StringRes
import com.lornevel.app.R
import com.lornevel.app.databinding.ItemProfileSectionHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

class ProfileHeaderSectionItem(
	@StringRes private val titleRes: Int
) : BindableItem<ItemProfileSectionHeaderBinding>() {

	override fun getLayout() = R.layout.item_profile_section_header

	override fun initializeViewBinding(view: View) = ItemProfileSectionHeaderBinding.bind(view)

	/**
	 * The resource is set again on each bind, so a recycled holder always shows this item's title.
	 */
	override fun bind(viewBinding: ItemProfileSectionHeaderBinding, position: Int) {
		// The root view is the title.
		viewBinding.root.setText(titleRes)
	}
}
