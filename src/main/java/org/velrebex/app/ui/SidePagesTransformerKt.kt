@file:JvmName("SidePagesTransformerKt")

package org.velrebex.app.ui

import androidx.viewpager2.widget.ViewPager2
import org.velrebex.app.R

/**
 * Sets the [ViewPager2] to allow to have a visible number of side pages.
 */
fun ViewPager2.setSidePagesVisible() {
    // Keeps three pages on each side laid out, so partly visible neighbours are already rendered.
    offscreenPageLimit = 3
    val pagerVisiblePadding = resources.getDimensionPixelOffset(R.dimen.offset)
    val pageMargin = resources.getDimensionPixelOffset(R.dimen.pageMargin)
    setPageTransformer(SidePagesTransformer(pageMargin, pagerVisiblePadding))
}
