package com.lornevel.app.ui.global.list.item

import android.view.View
import androidx.annotation.StringRes
import com.lornevel.app.R
import com.lornevel.app.databinding.ItemProfileItemBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Profile row: the title string and, when given, a count. itemId is the title's string resource,
 * which the click handlers use as the key.
 */
open class ProfileInfoItem(
	@StringRes val itemId: Int,
	private val count: Int? = null
) : BindableItem<ItemProfileItemBinding>() {

	override fun getLayout() = R.layout.item_profile_item

	override fun initializeViewBinding(view: View) = ItemProfileItemBinding.bind(view)

	override fun bind(viewBinding: ItemProfileItemBinding, position: Int) {
		viewBinding.title.setText(itemId)
		// Holders are shared with rows that have no count, so the text is always rewritten.
		viewBinding.count.text = count?.toString()
	}
}
