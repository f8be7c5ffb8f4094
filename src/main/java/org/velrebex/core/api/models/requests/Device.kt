package org.velrebex.core.api.models.requests

import android.os.Build

/**
 * The device the user request is sent from.
 */
object Device {
    val manufacturer: String = Build.MANUFACTURER
    val model: String = Build.MODEL
    val osVersion: String = Build.VERSION.RELEASE
}
