/*
 * Arranges ViewPager2 pages so the neighbours of the current page stay partly in view, shrink
 * vertically and lose their highlight. For each page, transformPage derives a horizontal shift and
 * a vertical scale from the page's position relative to the current one. It mirrors the shift for
 * right-to-left layouts and toggles a highlight view inside the page.
 */
package org.velrebex.app.subscription

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import org.velrebex.app.R
import org.velrebex.core.misc.util.isRTL
import org.velrebex.core.misc.util.extensions.invisible
import org.velrebex.core.misc.util.extensions.visible

/**
 * This is the vertical scale of a page one full step from the centre; the centred page is drawn at
 * 1.0.
 */
private const val MAX_SCALE = 0.90f
private const val OFFSET_FACTOR = 10

/** Shifts and scales the pages so the neighbours of the current page stay visible. */
class SubBasketTransformer(private val offset: Int, private val pageMargin: Int) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {

        // This pulls neighbours toward the centre. For example, with offset 8 and pageMargin 20, a
        // page at position 0.5 moves by -(80 + 20) × 0.5 = -50 px.
        val pageOffset: Float = -(offset * OFFSET_FACTOR + pageMargin) * position

        // The scale grows linearly from 0.90 at a distance of 1 to 1.0 at 0. For example, position
        // 0.5 gives 0.90 + 0.5 × 0.10 = 0.95.
        val page1ScaleOffset: Float =
            MAX_SCALE + (1.0f - Math.abs(position)) * (1.0f - MAX_SCALE)

        if (page.isRTL()) {
            page.translationX = -pageOffset
        } else {
            page.translationX = pageOffset
        }

        page.scaleY = page1ScaleOffset

        // The highlight only changes at exactly -1, 0 or 1. At any position in between, the page
        // keeps whatever state was last set.
        if (position == 1f) unSelectView(page)
        else if (position == 0f) selectView(page)
        else if (position == -1f) unSelectView(page)
    }

    private fun selectView(view: View) {
        view.findViewById<View>(R.id.subscriptionHighlightedItem).visible()
    }

    private fun unSelectView(view: View) {
        view.findViewById<View>(R.id.subscriptionHighlightedItem).invisible()
    }
}
