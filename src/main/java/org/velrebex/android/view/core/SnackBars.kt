package org.velrebex.android.view.core

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import org.velrebex.android.view.R

/**
 * The design system's snack bars: general, error, success and warning, each without an action
 * (shown for a while) or with one (shown until its action is tapped or it is swiped away).
 */
fun showSnackBar(view: View, text: String): Snackbar = show(view, text, null)

fun showSnackBarWithAction(view: View, text: String, actionText: String, action: () -> Unit): Snackbar =
    show(view, text, null, actionText, action)

fun showErrorSnackBar(view: View, text: String): Snackbar = show(view, text, R.color.color_error)

fun showErrorSnackBarWithAction(view: View, text: String, actionText: String, action: () -> Unit): Snackbar =
    show(view, text, R.color.color_error, actionText, action)

fun showSuccessSnackBar(view: View, text: String): Snackbar = show(view, text, R.color.color_confirmation)

fun showSuccessSnackBarWithAction(view: View, text: String, actionText: String, action: () -> Unit): Snackbar =
    show(view, text, R.color.color_confirmation, actionText, action)

fun showWarningSnackBar(view: View, text: String): Snackbar = show(view, text, R.color.color_warning)

fun showWarningSnackBarWithAction(view: View, text: String, actionText: String, action: () -> Unit): Snackbar =
    show(view, text, R.color.color_warning, actionText, action)

private fun show(
    view: View,
    text: String,
    @ColorRes background: Int?,
    actionText: String? = null,
    action: () -> Unit = {}
): Snackbar {
    val duration = if (actionText == null) Snackbar.LENGTH_LONG else Snackbar.LENGTH_INDEFINITE
    val snackbar = Snackbar.make(view, text, duration)
    background?.let { snackbar.setBackgroundTint(ContextCompat.getColor(view.context, it)) }
    actionText?.let { snackbar.setAction(it) { action() } }
    snackbar.show()
    return snackbar
}
