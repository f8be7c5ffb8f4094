/*
 * Shows error snackbars on a view: one with a retry action, and one that briefly shows the fixed
 * loading error.
 */
package org.velrebex.app.utils

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import org.velrebex.app.R

fun View.showErrorSnackbar(
    @StringRes retryText: Int = R.string.retry,
    @StringRes errorText: Int = R.string.error_loading_app,
    retryCallBack: () -> Unit
) {
    // Indefinite length, so it stays until retry is tapped or it is dismissed.
    Snackbar.make(this, errorText, Snackbar.LENGTH_INDEFINITE)
        .apply { setAction(retryText) { retryCallBack() } }
        .show()
}

fun View.showErrorSnackbar() {
    Snackbar.make(this, R.string.error_loading_app, Snackbar.LENGTH_LONG).show()
}
