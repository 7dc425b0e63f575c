/*
 * Draws one quiz answer row whose look depends on the current selection held in selectedId. Once
 * any answer is selected, the correct answer turns green with an animated happy icon. A selected
 * wrong answer turns red with a sad icon, and every other row stays neutral. When selectedId is
 * blank, all rows are neutral. Each branch sets the background, text colour and icon itself, so a
 * rebound row keeps no style from its last use.
 */
package com.lornevel.app.ui.global.list.item.quiz

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Animatable
import android.view.View
import com.lornevel.app.R
import com.lornevel.app.databinding.ItemQuizAnswerBinding
import com.lornevel.app.entities.local.quiz.QuizAnswer
import com.lornevel.app.utils.getCompatColor
import com.xwray.groupie.viewbinding.BindableItem

class QuizAnswerItem(
    val quizAnswer: QuizAnswer,
    val selectedId: String
) : BindableItem<ItemQuizAnswerBinding>() {

    override fun bind(viewBinding: ItemQuizAnswerBinding, position: Int) {
        viewBinding.answer.text = quizAnswer.answer
        // Branch order matters: a correct answer that was also the one selected hits the first
        // case. For example, with answers 5 (correct) and 7 and selectedId 7, row 5 is green, row
        // 7 is red and the rest are neutral.
        when {
            selectedId.isNotBlank() && quizAnswer.isCorrect -> {
                viewBinding.wrap.background.setColorFilter(
                    PorterDuffColorFilter(
                        viewBinding.root.context.getCompatColor(R.color.green),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
                viewBinding.answer.setTextColor(viewBinding.root.context.getCompatColor(R.color.white))
                viewBinding.status.setColorFilter(
                    viewBinding.root.context.getCompatColor(R.color.white)
                )
                viewBinding.status.apply {
                    setImageResource(R.drawable.ic_sentiment_satisfied_animated)
                    // The animated icon must be an Animatable drawable so that start() can play it
                    // each time the row is bound.
                    val drawable = drawable
                    (drawable as Animatable).start()
                }
            }
            selectedId.isNotBlank() && selectedId == quizAnswer.serverId -> {
                viewBinding.wrap.background.setColorFilter(
                    PorterDuffColorFilter(
                        viewBinding.root.context.getCompatColor(R.color.red),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
                viewBinding.answer.setTextColor(viewBinding.root.context.getCompatColor(R.color.white))
                viewBinding.status.setColorFilter(
                    viewBinding.root.context.getCompatColor(R.color.white)
                )
                viewBinding.status.setImageResource(R.drawable.ic_sentiment_dissatisfied)
            }
            else -> {
                // A recycled row may still carry a green or red tint from an earlier answer.
                viewBinding.wrap.background.clearColorFilter()
                viewBinding.answer.apply {
                    setTextColor(viewBinding.root.context.getCompatColor(R.color.color_text))
                }
                viewBinding.status.setColorFilter(
                    viewBinding.root.context.getCompatColor(R.color.color_icon)
                )
                viewBinding.status.setImageResource(R.drawable.ic_sentiment_neutral)
            }
        }
    }

    /**
     * Numeric server ids become stable list ids; otherwise Groupie's default id is used.
     */
    override fun getId(): Long = quizAnswer.serverId.toLongOrNull()
        ?: super.getId()

    override fun getLayout(): Int = R.layout.item_quiz_answer

    override fun initializeViewBinding(view: View): ItemQuizAnswerBinding =
        ItemQuizAnswerBinding.bind(view)

}
