/*
 * Groupie row that shows a plain title string in the topic sub-section header layout.
 */
package com.lornevel.app.ui.global.list.item

import android.view.View
import com.lornevel.app.R
import com.lornevel.app.databinding.ItemHeaderTopicSubSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Header of a topic resource list, showing the resource title as given.
 */
class HeaderResourcesItem(
	private val title: String
) : BindableItem<ItemHeaderTopicSubSectionBinding>() {

	override fun getLayout() = R.layout.item_header_topic_sub_section

	override fun initializeViewBinding(view: View) = ItemHeaderTopicSubSectionBinding.bind(view)

	override fun bind(viewBinding: ItemHeaderTopicSubSectionBinding, position: Int) {
		// The text is set on every bind, so a recycled holder never keeps another header's title.
		viewBinding.title.text = title
	}
}
