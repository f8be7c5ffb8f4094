/*
 * Turns on Firebase Cloud Messaging for push notifications. enable() switches on automatic token
 * creation and BigQuery delivery-metrics export, and uploadToken() passes the application context
 * to scheduleTokenUpload.
 */
package org.velrebex.app.settings.pushnotifications

import android.app.Application

import com.google.firebase.messaging.FirebaseMessaging

import org.velrebex.app.notifications.scheduleTokenUpload

/**
 * Activates Firebase messaging and backend interface.
 */
class FirebaseEnabler(private val context: Application) : PushMessageEnabler {
    override fun enable() {
        with(FirebaseMessaging.getInstance()) {
            isAutoInitEnabled = true
            setDeliveryMetricsExportToBigQuery(true)
        }
    }

    override fun uploadToken() {
        scheduleTokenUpload(context)
    }
}
