/*
 * Binds one question row: it fills the author block with avatar, name, optional person type and
 * short creation time, then renders the question body from HTML. Tapping the avatar calls the
 * optional listener with the row's user, and the row id is taken from the question's server id.
 */
package com.lornevel.app.ui.global.list.item.qa

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import com.lornevel.app.R
import com.lornevel.app.databinding.ItemQuestionBinding
import com.lornevel.app.entities.local.qa.Question
import com.lornevel.app.entities.local.user.User
import com.lornevel.app.utils.shortTime
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class QuestionItem(
    val question: Question,
    val user: User,
    private val userClickListener: ((user: User) -> Unit)? = null
) : BindableItem<ItemQuestionBinding>() {

    override fun bind(viewBinding: ItemQuestionBinding, position: Int) {

        with(viewBinding) {
            userWrap.avatar.setOnClickListener {
                userClickListener?.invoke(user)
            }
            // A blank profile URL is passed as null, since Picasso rejects an empty path but
            // treats a null path as no request and just shows the placeholder.
            Picasso.get().load(
                if (user.userImageProfile.isBlank())
                    null else user.userImageProfile
            ).apply {
                // default account icon
                placeholder(R.drawable.ic_account_circle)
                placeholder(R.drawable.ic_account_circle)
            }.into(viewBinding.userWrap.avatar, null)
            topic.text = this@QuestionItem.question.topicName
            userWrap.userName.text = user.fullName
            userWrap.userType.visibility = when {
                user.personType.isBlank() -> View.INVISIBLE
                else -> View.VISIBLE
            }
            userWrap.userType.text = user.personType
            userWrap.apply {
                // This has to run after the userType visibility above is set: when the type is
                // hidden, the date gets END gravity only; otherwise it also gets BOTTOM.
                createDate.layoutParams = (createDate.layoutParams as FrameLayout.LayoutParams)
                    .apply {
                        gravity = when (userType.visibility) {
                            View.INVISIBLE -> Gravity.END
                            else -> Gravity.END or Gravity.BOTTOM
                        }
                    }
                createDate.text = this@QuestionItem.question.createdDate.shortTime()
            }
            this@QuestionItem.question.apply {
                // this@with points at the binding's question view. Inside apply on the Question
                // entity, the bare text refers to the entity's own text.
                this@with.question.setBackgroundColor(Color.TRANSPARENT)
                // Compact HTML mode can leave line breaks at the end, so only trailing newlines
                // are trimmed.
                this@with.question.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    .trimEnd { it == '\n' }
            }
        }
    }

    /**
     * A non-numeric server id falls back to Groupie's default item id.
     */
    override fun getId(): Long = question.serverId.toLongOrNull()
        ?: super.getId()

    override fun getLayout(): Int = R.layout.item_question

    override fun initializeViewBinding(view: View): ItemQuestionBinding =
        ItemQuestionBinding.bind(view)

}
