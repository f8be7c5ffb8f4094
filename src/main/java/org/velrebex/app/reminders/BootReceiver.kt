/*
 * Restores the saved reminder once the device finishes booting. On ACTION_BOOT_COMPLETED it loads
 * the reminder from PreferencesManager and hands it to ReminderService, and it ignores every other
 * broadcast action.
 */
package org.velrebex.app.reminders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.logging.STMLog

@AndroidEntryPoint(BroadcastReceiver::class)
class BootReceiver : Hilt_BootReceiver() {

    @Inject lateinit var reminderService: ReminderService
    @Inject lateinit var preferencesManager: PreferencesManager

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt-generated base class injects the lateinit fields here, so this call must run
        // before they are read.
        super.onReceive(context, intent)

        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            try {
                // With no saved reminder there is nothing to restore.
                val reminder = preferencesManager.loadReminder() ?: return
                STMLog.verbose("adding reminder = $reminder)")
                reminderService.setReminder(reminder)
            } catch (exception: Exception) {
                // Deleting the reminder means a reminder that cannot be set is not loaded again on
                // the next boot.
                STMLog.error("Unable to set reminder after device boot: Deleting reminder", exception)
                preferencesManager.deleteReminder()
            }
        }
    }
}
