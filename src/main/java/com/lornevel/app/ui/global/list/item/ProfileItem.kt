/*
 * Binds the profile header: avatar, name, type, bio, and point and badge counts whose numbers are
 * highlighted within localized plural strings. Tapping the badges text passes the user to the
 * given callback.
 */
package com.lornevel.app.ui.global.list.item

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.lornevel.app.R
import com.lornevel.app.databinding.ItemProfileInfoBinding
import com.lornevel.app.entities.local.user.User
import com.lornevel.app.utils.getCompatColor
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class ProfileItem(
	private val user: User,
	private val badgesClickListener: (User) -> Unit
) : BindableItem<ItemProfileInfoBinding>() {

	override fun getId(): Long = user.id.toLong()

	override fun getLayout() = R.layout.item_profile_info

	override fun initializeViewBinding(view: View) = ItemProfileInfoBinding.bind(view)

	override fun bind(viewBinding: ItemProfileInfoBinding, position: Int) {
		with(viewBinding.root) {
			val context = context
			// Reassigned on every bind so a recycled view reports this row's user.
			viewBinding.badges.setOnClickListener { badgesClickListener(user) }
			viewBinding.userName.text = user.fullName
			viewBinding.userType.text = user.personType
			// The plural is chosen by the count and formatted with it; the count's digits are then
			// found in the result and colored.
			viewBinding.points.text = getBoldSpannable(
				context,
				resources.getQuantityString(
					R.plurals.points,
					user.points,
					user.points
				),
				user.points.toString()
			)
			viewBinding.badges.text = getBoldSpannable(
				context,
				resources.getQuantityString(
					R.plurals.badges,
					user.badges.size,
					user.badges.size
				),
				user.badges.size.toString()
			)
			Picasso.get()
				.load(user.avatarUrl).apply {
					placeholder(R.drawable.ic_account_circle)
					error(R.drawable.ic_account_circle)
				}.into(viewBinding.avatar, null)
			viewBinding.bio.apply {
				// GONE removes the bio's space when it is empty or only whitespace.
				visibility = if (user.bio.isBlank()) View.GONE else View.VISIBLE
				text = user.bio
			}
		}
	}

	/**
	 * Colors rather than emboldens the first occurrence of boldText; e.g. "12 badges" with "12"
	 * spans 0 to 2. If boldText is absent the text is returned unstyled.
	 */
	private fun getBoldSpannable(context: Context, text: String, boldText: String): Spannable {
		val ss = SpannableString(text)
		val boldStartIndex = text.indexOf(boldText)
		if (boldStartIndex == -1) {
			return ss
		}
		val colorStyleSpan =
			ForegroundColorSpan(context.getCompatColor(R.color.color_text))
		ss.setSpan(colorStyleSpan, boldStartIndex, boldStartIndex + boldText.length,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		return ss
	}
}
