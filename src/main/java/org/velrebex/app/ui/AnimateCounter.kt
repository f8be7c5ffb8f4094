/*
 * Animates a TextView's number from a start value to an end value with a ValueAnimator and
 * rewrites the text on every frame. The animator is built once at construction from the stored
 * settings, and nothing runs until execute starts it.
 */
package org.velrebex.app.ui

import android.animation.ValueAnimator
import android.view.animation.Interpolator
import android.widget.TextView
import java.text.NumberFormat

/**
 * Make the counter animation with a custom animation duration, interpolation, start delay, etc
 */
class AnimateCounter(
        private var textView: TextView,
        startValue: Int,
        endValue: Int,
        private var animDuration: Long,
        private var animInterpolator: Interpolator,
        private var useFormat: Boolean,
        private var isPercentage: Boolean,
        private var numberFormatter: NumberFormat,
        private var startAnimDelay: Long
) {

    private val animator: ValueAnimator = ValueAnimator.ofFloat(startValue.toFloat(), endValue.toFloat()).apply {
        duration = animDuration
        startDelay = startAnimDelay
        interpolator = animInterpolator
        addUpdateListener {
            var value = it.animatedValue.toString().toFloat()
            // A percent NumberFormat multiplies by 100, so 45 is first turned into 0.45 to print
            // as 45%.
            if (isPercentage && useFormat && value != 0.0f) {
                value /= 100
            }

            textView.text = if (useFormat) {
                // This changes the caller's formatter itself, so it keeps no fraction digits
                // afterwards.
                numberFormatter.maximumFractionDigits = 0
                numberFormatter.format(value.toDouble())
            } else {
                "%.0f".format(value)
            }
        }
    }

    fun execute() {
        animator.start()
    }
}
