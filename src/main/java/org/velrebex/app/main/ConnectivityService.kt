package org.velrebex.app.main

import android.content.Context
import org.velrebex.android.view.core.isNetworkAvailable

/**
 * Whether the device can reach the internet now; screens ask it before a call that needs the network.
 */
class ConnectivityService(private val context: Context) {
    fun isInternetConnectionAvailable(): Boolean = context.isNetworkAvailable()
}
