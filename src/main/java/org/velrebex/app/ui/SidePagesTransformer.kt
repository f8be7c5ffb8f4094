package org.velrebex.app.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import org.velrebex.core.misc.util.ViewUtils

/**
 * Transformer that shifts the pages so that the side pages stay partly visible.
 */
class SidePagesTransformer(
    private val pageMarginPx: Int,
    private val offsetPx: Int
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // A page's parent is the pager's inner RecyclerView, so its parent is the ViewPager2.
        val viewPager = page.parent.parent as ViewPager2
        // Example: offsetPx 16, pageMarginPx 8 and position 1 give a shift of -40 px.
        val offset = position * -(2 * offsetPx + pageMarginPx)

        if (ViewUtils.isRTL(viewPager)) {
            page.translationX = -offset
        } else {
            page.translationX = offset
        }
    }
}
