/*
 * Shows an error dialog for a fragment or activity, choosing its content by whether the device
 * reports a connected network. Both entry points hand the hosting activity to showErrorDialog.
 * When connected, the dialog offers retry and a support button that opens an email intent. That
 * email's body carries the error message and device details, and its subject carries the version
 * values. When offline, only retry is offered, and the retry callback runs only when the positive
 * button is pressed.
 */
package org.velrebex.app.ui.errors

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import org.velrebex.android.translation.getTranslation
import org.velrebex.android.translation.setTranslationNegativeButton
import org.velrebex.android.translation.setTranslationPositiveButton
import org.velrebex.app.R
import org.velrebex.app.utils.setImageLayout
import org.velrebex.core.misc.util.EmailCreator

fun Fragment.handleError(throwable: Throwable, retryCallback: () -> Unit) {
    // requireActivity throws if the fragment is not attached, so this must be called while the
    // fragment has a host activity.
    val context = requireActivity()
    showErrorDialog(context, retryCallback, throwable)
}

fun Activity.handleError(throwable: Throwable, retryCallback: () -> Unit) {
    showErrorDialog(this, retryCallback, throwable)
}

private fun showErrorDialog(context: Activity, retryCallback: () -> Unit, e: Throwable) {
    if (context.isInternetConnectionAvailable()) {
        MaterialAlertDialogBuilder(context)
            .setImageLayout(
                R.drawable.img_alert,
                R.string.server_error_fullscreen_header,
                R.string.server_error_fullscreen_text
            )
            .setTranslationPositiveButton(R.string.error_network_dialog_cta) {
                retryCallback()
            }
            .setTranslationNegativeButton(R.string.server_error_support_cta) {
                openCustomerSupport(context, e)
            }
            .show()
    } else {
        MaterialAlertDialogBuilder(context)
            .setImageLayout(
                R.drawable.img_offline,
                R.string.error_network_dialog_text,
                R.string.error_network_dialog_text
            )
            .setTranslationPositiveButton(R.string.error_network_dialog_cta) {
                retryCallback()
            }
            .show()
    }
}

@Suppress("DEPRECATION")
private fun openCustomerSupport(context: Context, e: Throwable) {
    val emailBody = buildEmailBodyText(context, e)
    val emailSubject = buildEmailSubject(context)
    val emailAddress = context.getString(R.string.support_email)
    // If no installed app resolves the returned intent, startActivity throws
    // ActivityNotFoundException, and nothing here catches it.
    context.startActivity(EmailCreator.getEmailIntent(emailAddress, emailSubject, emailBody))
}

@Suppress("DEPRECATION")
private fun buildEmailBodyText(context: Context, e: Throwable): String {
    // The support text is filled positionally with the error message (possibly null), SDK level,
    // brand and model; the translated lead-in is then prepended to it.
    val emailBodySuffix = context.getString(
        R.string.support_text_with_error,
        e.message,
        Build.VERSION.SDK_INT.toString(),
        Build.BRAND,
        Build.MODEL,
        ""
    )
    val emailBodyLeadIn = context.getTranslation(R.string.error_report_email_leadin)
    return emailBodyLeadIn + emailBodySuffix
}

@Suppress("DEPRECATION")
private fun buildEmailSubject(context: Context): String {
    // app version name and version code
    return context.getString(
        R.string.support_paymenterror_subject,
        "6.31.0",
        61503286.toString()
    )
}

private fun Activity.isInternetConnectionAvailable(): Boolean {
    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    // A null result means no active network, so both null and a present but unconnected network
    // count as offline and lead to the offline dialog.
    return networkInfo != null && networkInfo.isConnected
}
