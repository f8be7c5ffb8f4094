/*
 * Positions and scales ViewPager2 pages so that the neighbouring home cards sit closer to the
 * centred one.
 */
package org.velrebex.app.main.home.homecards

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

import org.velrebex.core.misc.util.ViewUtils

class HomeCardPageTransformer(private val pageMarginPx: Int, private val offsetPx: Int) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        scaleCardSize(position, page)
    }

    private fun scaleCardSize(position: Float, page: View) {
        // The shift grows linearly with position. With offset 20 and margin 10, a page at position
        // 1 moves −(2·20+10)·1 = −50 px, toward the centre.
        val myOffset = -(offsetPx * 2 + pageMarginPx) * position
        // Scales from 0.9 at the sides up to 1.0 for the centered page
        val scaleFactor = 0.9f + (1 - abs(position)) * (1.1f - 0.9f)
        // The sign is flipped in right-to-left layouts so that pages still move toward the centre.
        if (ViewUtils.isRTL(page)) page.translationX = -myOffset
        else page.translationX = myOffset
        // Only the height is scaled; the width keeps its full size.
        page.scaleY = scaleFactor
    }
}
