package org.velrebex.app.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar

fun showSnackBarWithAction(
    view: View,
    text: String,
    actionText: String,
    retryAction: () -> Unit
): Snackbar {
    // Stays until its action is tapped or it is dismissed. Callers can dismiss it through the
    // returned Snackbar.
    val snackbar = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE)
        .setAction(actionText) {
            retryAction()
        }
    snackbar.show()
    return snackbar
}

fun showSnackBar(view: View, text: String) {
    Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
}

/** The same snack bars in the form that most screens call them, on the view that they are shown from. */
@JvmName("showSnackBarOn")
fun View.showSnackBar(text: String) = showSnackBar(this, text)

@JvmName("showSnackBarWithActionOn")
fun View.showSnackBarWithAction(text: String, actionText: String, retryAction: () -> Unit): Snackbar =
    showSnackBarWithAction(this, text, actionText, retryAction)
