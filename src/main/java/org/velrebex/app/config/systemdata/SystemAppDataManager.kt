package org.velrebex.app.config.systemdata

import android.app.ActivityManager
import javax.inject.Inject

/**
 * Wipes the app's data on the device (preferences, databases, files), as when the backend no
 * longer knows the stored user.
 */
class SystemAppDataManager @Inject constructor(
    private val activityManager: ActivityManager
) {
    fun clearUserData() {
        activityManager.clearApplicationUserData()
    }
}
