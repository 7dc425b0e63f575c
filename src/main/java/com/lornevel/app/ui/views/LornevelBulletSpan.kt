package com.lornevel.app.ui.views

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * List bullet: a filled dot of the given radius, in the text colour, centred on the first line of
 * the item, followed by a gap of one radius before the text.
 */
class LornevelBulletSpan(private val radius: Int) : LeadingMarginSpan {

	override fun getLeadingMargin(first: Boolean): Int = 3 * radius

	override fun drawLeadingMargin(
		canvas: Canvas, paint: Paint, x: Int, dir: Int,
		top: Int, baseline: Int, bottom: Int,
		text: CharSequence, start: Int, end: Int,
		first: Boolean, layout: Layout?
	) {
		// Only the line where the span starts gets a dot; wrapped lines are just indented.
		if ((text as Spanned).getSpanStart(this) != start) return
		val style = paint.style
		paint.style = Paint.Style.FILL
		canvas.drawCircle(x + dir * radius.toFloat(), (top + bottom) / 2f, radius.toFloat(), paint)
		paint.style = style
	}
}
