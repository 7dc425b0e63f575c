/*
 * Callbacks the feedback screens use to report a rating or a cancellation to their parent.
 */
package com.lornevel.app.ui.feedback

interface FeedbackHandler {
    fun onRate(rating: Int, text: String = "")
    fun onCancel()
}
