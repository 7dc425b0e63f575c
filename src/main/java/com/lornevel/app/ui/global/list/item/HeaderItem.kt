package com.lornevel.app.ui.global.list.item

import android.view.View
import androidx.annotation.StringRes
import com.lornevel.app.R
import com.lornevel.app.databinding.ItemHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Header row showing a string resource. Open so subclasses can restyle the title after this bind.
 */
open class HeaderItem(@StringRes private val titleRes: Int) : BindableItem<ItemHeaderBinding>() {

	override fun getLayout() = R.layout.item_header

	override fun initializeViewBinding(view: View) = ItemHeaderBinding.bind(view)

	override fun bind(viewBinding: ItemHeaderBinding, position: Int) {
		viewBinding.title.setText(titleRes)
	}
}
