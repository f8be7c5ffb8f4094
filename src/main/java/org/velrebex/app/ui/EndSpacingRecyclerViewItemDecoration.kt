/*
 * Adds spacing only to the first and last adapter positions. The vertical flag selects top and
 * bottom insets; otherwise left and right are used, swapped when the RecyclerView is
 * right-to-left.
 */
package org.velrebex.app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.core.misc.util.isRTL

/**
 * Allows to add space before the first and after the last item of a recyclerview
 */
data class EndSpacingRecyclerViewItemDecoration(
    private val bookendOffsetStart: Int,
    private val bookendOffsetEnd: Int,
    private val vertical: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Without an adapter the offsets are left untouched.
        val adapter = parent.adapter ?: return
        val lastItemPosition = adapter.itemCount - 1
        // A view that has no adapter position gets RecyclerView.NO_POSITION (-1), which matches
        // neither branch.
        val currentPosition = parent.getChildAdapterPosition(view)

        // With a single item, position 0 is both first and last, so both blocks apply.
        if (currentPosition == lastItemPosition) {
            if (vertical) {
                outRect.bottom = bookendOffsetEnd
            } else if (parent.isRTL()) {
                outRect.left = bookendOffsetEnd
            } else {
                outRect.right = bookendOffsetEnd
            }
        }

        if (currentPosition == 0) {
            if (vertical) {
                outRect.top = bookendOffsetStart
            } else if (parent.isRTL()) {
                outRect.right = bookendOffsetStart
            } else {
                outRect.left = bookendOffsetStart
            }
        }
    }
}
