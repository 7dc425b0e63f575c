package com.lornevel.app.ui.global.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing: dividerPx between neighbouring columns and between rows, none on the outer edges.
 * Each cell of a row gets the same total horizontal offset, so the columns stay equally wide.
 */
class ItemDecorationPlansColums(
	private val dividerPx: Int,
	private val columns: Int
) : RecyclerView.ItemDecoration() {

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		val position = parent.getChildAdapterPosition(view)
		val column = position % columns
		// For 2 columns: the left cell gets right = dividerPx / 2, the right cell left = dividerPx / 2.
		outRect.left = column * dividerPx / columns
		outRect.right = dividerPx - (column + 1) * dividerPx / columns
		if (position >= columns) {
			outRect.top = dividerPx
		}
	}
}
