package org.velrebex.app.main.home.homecards

import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

/**
 * This page transformer calls the [SelectableView.select] and [SelectableView.unselect] methods on
 * the first child of each page: select when the page is centered, unselect when it is one full
 * page away. The child should thus implement the [SelectableView] interface in order to receive
 * these calls.
 */
object SelectingPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Exact float comparisons: intermediate scroll offsets trigger nothing. Calls happen only
        // when a page sits exactly centered (0) or exactly one page to either side (±1).
        when {
            position == 1.0f -> unSelectView(page)
            position == 0.0f -> selectView(page)
            position == -1.0f -> unSelectView(page)
        }
    }

    private fun unSelectView(page: View) {
        // Every page must be a ViewGroup, or this cast throws. Only child 0 is checked, and a
        // non-SelectableView child is silently ignored.
        val view = (page as ViewGroup).getChildAt(0)
        if (view is SelectableView) {
            view.unselect()
        }
    }

    private fun selectView(page: View) {
        val view = (page as ViewGroup).getChildAt(0)
        if (view is SelectableView) {
            view.select()
        }
    }
}
