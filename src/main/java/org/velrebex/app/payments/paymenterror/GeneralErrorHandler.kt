package org.velrebex.app.payments.paymenterror

import android.app.Activity
import android.view.View
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.view.core.showErrorSnackBarWithAction
import org.velrebex.app.R
import org.velrebex.app.main.ConnectivityService

/**
 * An error that no payment dialog explains: offline, the network error; otherwise the server error; both with a
 * retry.
 */
class GeneralErrorHandler @Inject constructor(
    private val connectivityService: ConnectivityService,
    private val context: Activity
) {
    fun handle(view: View, retryAction: () -> Unit) {
        val text = if (connectivityService.isInternetConnectionAvailable()) {
            R.string.server_error_text
        } else {
            R.string.network_error_text
        }
        view.showErrorSnackBarWithAction(
            context.getTranslation(text),
            context.getTranslation(R.string.network_error_cta),
            retryAction
        )
    }
}
