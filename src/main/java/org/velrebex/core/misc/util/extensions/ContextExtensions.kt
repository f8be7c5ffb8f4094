/*
 * Context helpers for showing long toasts by text or string resource, opening the app's store page
 * through a market deep link, and finding the Activity behind a context.
 */
package org.velrebex.core.misc.util.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.toast(message: String, duration: Int = Toast.LENGTH_LONG) =
    Toast.makeText(this, message, duration).show()

fun Context.toast(@StringRes messageRes: Int, duration: Int = Toast.LENGTH_LONG) =
    Toast.makeText(this, messageRes, duration).show()

fun Context.openGooglePlay() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(APP_LINK_GOOGLEPLAY_DEEPLINK)))
}

private const val APP_LINK_GOOGLEPLAY_DEEPLINK = "market://details?id=org.velrebex.app"

/**
 * Unwraps ContextWrapper layers through baseContext until an Activity is found; if the chain ends
 * without one, the !! throws NullPointerException.
 */
fun Context.getActivity(): Activity {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext?.getActivity()
        else -> null
    }!!
}
