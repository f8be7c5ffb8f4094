package org.velrebex.android.view.core

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.snackbar.Snackbar
import org.velrebex.android.view.R

/**
 * The design system's snack bars: general, error, success and warning, each without an action
 * (shown for a while) or with one (shown until its action is tapped or it is swiped away).
 */
fun View.showSnackBar(text: String): Snackbar = show(this, text, null)

fun View.showSnackBarWithAction(text: String, actionText: String, action: () -> Unit): Snackbar =
    show(this, text, null, actionText, action)

fun View.showErrorSnackBar(text: String): Snackbar = show(this, text, R.color.color_error)

fun View.showErrorSnackBarWithAction(text: String, actionText: String, action: () -> Unit): Snackbar =
    show(this, text, R.color.color_error, actionText, action)

fun View.showSuccessSnackBar(text: String): Snackbar = show(this, text, R.color.color_confirmation)

fun View.showSuccessSnackBarWithAction(text: String, actionText: String, action: () -> Unit): Snackbar =
    show(this, text, R.color.color_confirmation, actionText, action)

fun View.showWarningSnackBar(text: String): Snackbar = show(this, text, R.color.color_warning)

fun View.showWarningSnackBarWithAction(text: String, actionText: String, action: () -> Unit): Snackbar =
    show(this, text, R.color.color_warning, actionText, action)

private fun show(
    view: View,
    text: String,
    @ColorRes background: Int?,
    actionText: String? = null,
    action: () -> Unit = {}
): Snackbar {
    val duration = if (actionText == null) Snackbar.LENGTH_LONG else Snackbar.LENGTH_INDEFINITE
    val snackbar = Snackbar.make(view, text, duration)
    background?.let {
        val colour = ContextCompat.getColor(view.context, it)
        snackbar.setBackgroundTint(colour)
        // on a light background (the amber warning) the text and action are dark, where they read better than light ones
        if (ColorUtils.calculateContrast(Color.BLACK, colour) > ColorUtils.calculateContrast(Color.WHITE, colour)) {
            snackbar.setTextColor(Color.BLACK).setActionTextColor(Color.BLACK)
        }
    }
    actionText?.let { snackbar.setAction(it) { action() } }
    snackbar.show()
    return snackbar
}
