package org.velrebex.android.view.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import dev.chrisbanes.insetter.applyInsetter
import org.velrebex.android.translation.getPluralTranslation
import org.velrebex.android.translation.getTranslation

/**
 * The context, inflater and translations of a binding are those of its root view.
 */
val ViewBinding.context: Context
    get() = root.context

val ViewBinding.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(root.context)

fun ViewBinding.getTranslation(@StringRes id: Int): String = root.context.getTranslation(id)

fun ViewBinding.getPluralTranslation(@PluralsRes id: Int, quantity: Int): String =
    root.context.getPluralTranslation(id, quantity)

/**
 * True while the active network can reach the internet; no active network counts as offline.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * Pads the view by the system bars, so its content is drawn neither under the status bar nor under
 * the navigation bar.
 */
fun View.applyStandardInsets() = applyInsetter {
    type(statusBars = true) { padding(top = true) }
    type(navigationBars = true) { padding(bottom = true) }
}
