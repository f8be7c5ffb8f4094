package org.velrebex.app.reminders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import org.velrebex.core.misc.util.logging.STMLog

/**
 * The target of the reminder alarm that [ReminderService] sets: each time it fires, the reminder notification is
 * created by [ReminderCreaterWorker].
 */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        STMLog.info("Reminder alarm received. Scheduling reminder creation")
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(ReminderCreaterWorker::class.java))
    }
}
