/*
 * Shows a collapsing toolbar's title only while the app bar is fully collapsed. On each offset
 * change it switches the title of the first CollapsingToolbarLayout among the bar's direct
 * children.
 */
package org.velrebex.app.ui

import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

fun AppBarLayout.displayTitleWhenCollapsed(title: String) {
    fun findCollapsingToolbarLayout(): CollapsingToolbarLayout {
        for (child in children) {
            if (child is CollapsingToolbarLayout) {
                return child
            }
        }
        // Throws IllegalStateException when no direct child matches; nested layouts are not
        // searched.
        error("CollapsingToolbarLayout not found")
    }

    val collapsingToolbarLayout = findCollapsingToolbarLayout()

    // Starts true so the first offset short of full collapse blanks the title; after that,
    // blanking happens once per expansion.
    var titleIsDisplayed = true

    addOnOffsetChangedListener { appBarLayout, verticalOffset ->
        // The bar is fully collapsed once the offset reaches -totalScrollRange
        if (appBarLayout.totalScrollRange + verticalOffset == 0) {
            collapsingToolbarLayout.title = title
            titleIsDisplayed = true
        } else if (titleIsDisplayed) {
            collapsingToolbarLayout.title = " "
            titleIsDisplayed = false
        }
    }
}
