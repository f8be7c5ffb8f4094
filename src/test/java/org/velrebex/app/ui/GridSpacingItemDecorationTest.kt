/*
 * Lays out a real RecyclerView under Robolectric with a two-column GridLayoutManager, three
 * fixed-height cells and GridSpacingItemDecoration(2, 10, false), then reads the laid-out cells'
 * positions to check the offsets the decoration gives them.
 */
package org.velrebex.app.ui

import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The gift screen's campaign grid: two columns of one width, the spacing between cells and none at the edges. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GridSpacingItemDecorationTest {

    @Test
    fun `cells of a grid are as wide as each other, with the spacing between them and none outside`() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val grid = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    View(context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20) }
                ) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                override fun getItemCount() = 3
            }
            addItemDecoration(GridSpacingItemDecoration(2, 10, false))
            // Exact 100 by 100 specs give the grid a fixed width to split; without measure and
            // layout the children would have no positions to read.
            measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
            layout(0, 0, 100, 100)
        }
        val (first, second, third) = (0 until 3).map { grid.getChildAt(it) }

        assertEquals(first.width, second.width)
        // Worked: (100 - 10) / 2 = 45 per cell, so the first spans 0 to 45 and the second 55 to
        // 100.
        assertEquals(listOf(0, 10, 100), listOf(first.left, second.left - first.right, second.right))
        // The third item wraps to the second row; with 20-pixel cells it starts at 20 + 10 = 30.
        assertEquals(listOf(0, 10), listOf(first.top, third.top - first.bottom))
    }
}
