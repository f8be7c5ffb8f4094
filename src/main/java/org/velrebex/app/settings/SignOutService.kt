/*
 * Signs the user out on the server, then clears local preferences, marks the app as on its first
 * run and restores any saved reminder.
 */
package org.velrebex.app.settings

import org.velrebex.core.api.UserAccountApi
import org.velrebex.core.data.PreferencesManager
import javax.inject.Inject

class SignOutService @Inject constructor(private val api: UserAccountApi, private val preferencesManager: PreferencesManager) {

    suspend fun signOut() {
        api.signOut()
        // Local data is cleared only after api.signOut returns; if that call throws, nothing local
        // is removed.
        clearLocalData()
    }

    // Clears all preferences but keeps the saved reminder
    internal fun clearLocalData() {
        // Read before clearAll wipes it; if this is null, no reminder is restored.
        val reminder = preferencesManager.loadReminder()

        preferencesManager.clearAll()
        preferencesManager.setFirstRun()

        reminder?.let { preferencesManager.saveReminder(it) }
    }
}
