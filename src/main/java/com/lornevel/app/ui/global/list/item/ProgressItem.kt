package com.lornevel.app.ui.global.list.item

import android.view.View
import com.lornevel.app.R
import com.lornevel.app.databinding.ItemProgressBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Loading row that stands in for a list until its items arrive; it has nothing to bind.
 */
class ProgressItem : BindableItem<ItemProgressBinding>() {

	override fun getLayout() = R.layout.item_progress

	override fun initializeViewBinding(view: View) = ItemProgressBinding.bind(view)

	override fun bind(viewBinding: ItemProgressBinding, position: Int) = Unit
}
