/*
 * Gives ViewPager2 a depth effect while swiping. The page at or left of centre slides normally,
 * while the page coming in from the right is held in place, fades in and grows from behind it.
 */
package org.velrebex.app.onboarding

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

/**
 * Smallest scale, reached at position 1. For example, position 0.5 gives 0.75 + 0.25 * 0.5 =
 * 0.875.
 */
private const val MIN_SCALE = 0.75f

class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width

        when {
            // Pages more than one page width away are hidden.
            position < -1 -> {
                view.alpha = 0f
            }
            // Properties are reset because an earlier call may have left this view faded, shifted
            // or shrunk.
            position <= 0 -> {
                view.alpha = 1f
                view.translationX = 0f
                view.translationZ = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            position <= 1 -> {
                // Fade the page out.
                view.alpha = 1 - position

                // Counteract the default slide transition
                view.translationX = pageWidth * -position
                // Move it behind the left page
                view.translationZ = -1f

                // Scale the page down (between MIN_SCALE and 1)
                val scaleFactor =
                    (MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position)))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> {
                view.alpha = 0f
            }
        }
    }
}
