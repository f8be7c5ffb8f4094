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
 * Only alpha animates, so a GONE or INVISIBLE view stays hidden until the fade ends.
 */
fun View.fadeIn(duration: Long = 100) {
    animate().setDuration(duration).setInterpolator(AccelerateInterpolator()).alpha(1f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visible()
            }
        })
}

/**
 * The view ends INVISIBLE, not GONE, so it keeps its layout space. Setting this listener replaces
 * any earlier listener on the view's animator.
 */
fun View.fadeOutInvisible(duration: Long = 100) {
    animate().setDuration(duration).setInterpolator(AccelerateInterpolator()).alpha(0f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                invisible()
            }
        })
}
