/*
 * Profile row that shows the logout title in the accent color.
 */
package com.lornevel.app.ui.global.list.item

import android.view.View
import com.lornevel.app.R
import com.lornevel.app.databinding.ItemProfileItemBinding
import com.lornevel.app.utils.getCompatColor
import com.xwray.groupie.viewbinding.GroupieViewHolder

class LogoutItem : ProfileInfoItem(R.string.logout) {

	/**
	 * A view type of its own keeps these holders, whose title color is changed at creation, from
	 * being reused for other profile rows.
	 */
	override fun getViewType(): Int = Integer.MAX_VALUE - 10

	override fun createViewHolder(itemView: View): GroupieViewHolder<ItemProfileItemBinding> {
		val viewHolder = super.createViewHolder(itemView)
		viewHolder.binding.title.setTextColor(
			viewHolder.itemView.context.getCompatColor(R.color.colorAccent)
		)
		return viewHolder
	}
}
