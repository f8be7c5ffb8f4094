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
