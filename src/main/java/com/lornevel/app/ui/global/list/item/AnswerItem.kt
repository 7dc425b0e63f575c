/*
 * Binds one answer row: the author's avatar, name, optional type label and short creation time,
 * plus the answer body rendered as styled HTML in a WebView. Groupie calls bind for each row and
 * may hand back a recycled WebView, so setup that must happen once per view is guarded by the
 * view's tag. Everything else is rewritten on every bind.
 */
package com.lornevel.app.ui.global.list.item

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.lornevel.app.R
import com.lornevel.app.databinding.ItemAnswerBinding
import com.lornevel.app.entities.local.qa.Answer
import com.lornevel.app.entities.local.user.User
import com.lornevel.app.utils.addLornevelWebClient
import com.lornevel.app.utils.WEB_VIEW_BASE_URL
import com.lornevel.app.utils.shortTime
import com.lornevel.app.utils.toHtmlWithStyle
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class AnswerItem(
        val answer: Answer,
        val user: User,
        private val userClickListener: ((User) -> Unit)? = null
) : BindableItem<ItemAnswerBinding>() {

	/**
	 * Numeric server ids become the stable id, e.g. "42" gives 42; a non-numeric id falls back to
	 * Groupie's default id.
	 */
	override fun getId(): Long = answer.serverId.toLongOrNull() ?: super.getId()

	override fun getLayout() = R.layout.item_answer

	override fun initializeViewBinding(view: View) = ItemAnswerBinding.bind(view)

	override fun bind(viewBinding: ItemAnswerBinding, position: Int) {
		val webView = viewBinding.answer
		val context = webView.context

		// Kept on the view as its tag, so the web client and default font size are applied once to
		// each WebView, whichever item it is bound to.
		if (webView.tag == null) {
			webView.addLornevelWebClient()
			webView.settings.defaultFontSize =
				context.resources.getInteger(R.integer.web_view_text_size)
			webView.tag = true
		}

		with(viewBinding.userWrap) {
			// Set on every bind so a recycled avatar reports this row's user; with no listener the
			// click does nothing.
			avatar.setOnClickListener { userClickListener?.invoke(user) }
			Picasso.get()
					.load(user.avatarUrl).apply {
						placeholder(R.drawable.ic_account_circle)
						placeholder(R.drawable.ic_account_circle)
					}.into(avatar, null)
			userName.text = user.fullName
			// INVISIBLE rather than GONE keeps the label's space in the layout.
			userType.visibility = if (user.personType.isBlank()) View.INVISIBLE
			else View.VISIBLE
			userType.text = user.personType
			with(createDate) {
				val params = layoutParams as FrameLayout.LayoutParams
				// With no type label the date sits at the end of the top edge; otherwise it drops
				// to the bottom-end, beside the label.
				params.gravity =
					if (userType.visibility == View.INVISIBLE) Gravity.END
					else Gravity.BOTTOM or Gravity.END
				layoutParams = params
				text = answer.createdDate.shortTime()
			}
		}
		// Transparent so the row's own background shows behind the HTML.
		webView.setBackgroundColor(Color.TRANSPARENT)
		// The base URL lets relative links and resources in the HTML resolve; mime type, encoding
		// and history URL use WebView defaults.
		webView.loadDataWithBaseURL(
			WEB_VIEW_BASE_URL,
			answer.text.toHtmlWithStyle(16),
			null,
			null,
			null
		)
	}
}
