/*
 * List row that shows one badge's name, description and image, all taken from the Badge given at
 * construction.
 */
package com.lornevel.app.ui.global.list.item

import android.view.View
import com.lornevel.app.R
import com.lornevel.app.databinding.ItemBadgeBinding
import com.lornevel.app.entities.local.user.Badge
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class BadgeItem(private val badge: Badge) : BindableItem<ItemBadgeBinding>() {

	override fun getLayout() = R.layout.item_badge

	override fun initializeViewBinding(view: View) = ItemBadgeBinding.bind(view)

	override fun bind(viewBinding: ItemBadgeBinding, position: Int) {
		viewBinding.name.text = badge.name
		viewBinding.desc.text = badge.desc
		// The image loads asynchronously by URL, and Picasso cancels any earlier request aimed at
		// the same recycled view.
		Picasso.get().load(badge.url).into(viewBinding.image)
	}
}
