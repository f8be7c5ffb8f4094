/*
 * Receives the broadcast sent when a notification is dismissed, logs it, and forwards the intent
 * to NotificationHandler. The handler clears the stored stack for stacked notifications and
 * records a dismiss event.
 */
package org.velrebex.app.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import org.velrebex.core.misc.util.logging.STMLog

@AndroidEntryPoint(BroadcastReceiver::class)
class NotificationDismissedReceiver : Hilt_NotificationDismissedReceiver() {

    @Inject
    lateinit var notificationHandler: NotificationHandler

    /**
     * Hilt injects notificationHandler when the broadcast arrives, in the base class's onReceive.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Must run first so the injected handler is set before it is used two lines below.
        super.onReceive(context, intent)
        STMLog.info("Notification dismissed")
        notificationHandler.notificationDismissed(intent)
    }
}
