/*
 * Shortcuts for setting view visibility, plus alpha fades that run on the view's shared animator
 * and set the final visibility once the animation ends.
 */
package org.velrebex.core.misc.util.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateInterpolator

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * A GONE or INVISIBLE view is shown at zero alpha first, so it fades in from transparent.
 */
fun View.fadeIn(duration: Long = 100) {
    if (visibility != View.VISIBLE) {
        alpha = 0f
        visible()
    }
    // Calling setListener replaces any listener an earlier fade placed on this view's animator, so
    // the view is left VISIBLE once this fade ends.
    animate().setDuration(duration).setInterpolator(AccelerateInterpolator()).alpha(1f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visible()
            }
        })
}

/**
 * The view keeps its layout space after fading out because it ends INVISIBLE rather than GONE;
 * fadeIn starts from the current alpha.
 */
fun View.fadeOutInvisible(duration: Long = 100) {
    animate().setDuration(duration).setInterpolator(AccelerateInterpolator()).alpha(0f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                invisible()
            }
        })
}
