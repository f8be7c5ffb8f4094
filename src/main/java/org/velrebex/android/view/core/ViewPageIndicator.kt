/*
 * Draws a centred row of round dots, one per page of a ViewPager2, and highlights the current
 * page's dot. setViewPager2 builds the dots from the pager's adapter, highlights the pager's
 * current item, and registers a page-change callback that calls select. select repaints every dot.
 * The adapter must be set on the pager before setViewPager2 is called, or no dots are drawn.
 */
package org.velrebex.android.view.core

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import org.velrebex.android.view.R

/**
 * One dot per page of a ViewPager2; the dot of the current page is filled with the primary colour.
 */
class ViewPageIndicator : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setViewPager2(viewPager: ViewPager2) {
        // Clears the old dots first, so calling it again does not add duplicate dots.
        removeAllViews()
        val size = resources.getDimensionPixelSize(R.dimen.grid_1)
        // A null adapter counts as zero pages and leaves the row empty.
        repeat(viewPager.adapter?.itemCount ?: 0) {
            // Each dot is grid_1 square with half of grid_1 as margin on each side. So a size of 8
            // gives 8px dots spaced 8px apart.
            addView(View(context), LayoutParams(size, size).apply { marginStart = size / 2; marginEnd = size / 2 })
        }
        select(viewPager.currentItem)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    private fun select(position: Int) {
        for (index in 0 until childCount) {
            // A position outside 0 until childCount leaves every dot in the base colour.
            val color = if (index == position) R.color.color_primary else R.color.color_base_60
            getChildAt(index).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(context, color))
            }
        }
    }
}
