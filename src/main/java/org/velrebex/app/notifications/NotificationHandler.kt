/*
 * Handles what happens after a notification is shown: handleIntent covers an opened notification
 * and notificationDismissed covers a dismissed one. Both clear the persisted stack when the intent
 * carries "isStacked" as true, so the next friend notification starts again as a single one. Opens
 * are tracked only when "isFromNotification" is true, while dismissals are always tracked.
 */
package org.velrebex.app.notifications

import android.content.Intent

import javax.inject.Inject

import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.misc.util.logging.STMLog

class NotificationHandler @Inject constructor(private val notificationPersister: NotificationPersister) {
    fun handleIntent(intent: Intent) {
        // The extra defaults to false, so intents without it leave the stack untouched.
        if (intent.getBooleanExtra("isStacked", false)) {
            notificationPersister.deleteNotificationStack()
        }

        if (intent.getBooleanExtra("isFromNotification", false)) {
            STMLog.debug("Notification Opened")
            val notificationParams = AnalyticsParameter.getNotificationParams(intent)
            FirebaseAnalyticsService.track(AnalyticsEvent.PUSH_OPEN, *notificationParams)
        }
    }

    fun notificationDismissed(intent: Intent) {
        STMLog.debug("Notification dismissed")
        if (intent.getBooleanExtra("isStacked", false)) {
            notificationPersister.deleteNotificationStack()
        }

        val notificationParams = AnalyticsParameter.getNotificationParams(intent)
        FirebaseAnalyticsService.track(AnalyticsEvent.PUSH_DISMISS, *notificationParams)
    }
}
