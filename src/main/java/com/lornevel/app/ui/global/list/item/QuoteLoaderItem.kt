/*
 * Shows a quote with its author and topic while an animated loader plays. The animation starts on
 * bind and stops on unbind, so a recycled view does not keep it running.
 */
package com.lornevel.app.ui.global.list.item

import android.graphics.drawable.Animatable
import android.view.View
import com.lornevel.app.R
import com.lornevel.app.databinding.ItemQuoteLoaderBinding
import com.lornevel.app.entities.Quote
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class QuoteLoaderItem(private val quote: Quote) : BindableItem<ItemQuoteLoaderBinding>() {

	/**
	 * A fixed id, so every instance counts as the same item when lists are compared.
	 */
	override fun getId(): Long = Long.MAX_VALUE

	override fun getLayout() = R.layout.item_quote_loader

	override fun initializeViewBinding(view: View) = ItemQuoteLoaderBinding.bind(view)

	override fun bind(viewBinding: ItemQuoteLoaderBinding, position: Int) {
		(viewBinding.loader.drawable as Animatable).start()
		viewBinding.quote.text = quote.quote
		viewBinding.authorWithTopicText.text =
			String.format("%s\n%s", quote.author, quote.topicName)
	}

	override fun unbind(viewHolder: GroupieViewHolder<ItemQuoteLoaderBinding>) {
		(viewHolder.binding.loader.drawable as Animatable).stop()
		super.unbind(viewHolder)
	}
}
