package org.velrebex.app.utils

import android.os.Build
import javax.inject.Inject

/**
 * The Android version that the device runs.
 */
class VersionProvider @Inject constructor() {

    /** From Android 13 on, the app must ask for the notification permission. */
    fun isAndroid13OrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
