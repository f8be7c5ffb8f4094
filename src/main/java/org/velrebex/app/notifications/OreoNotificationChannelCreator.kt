/*
 * Creates or updates the app's single default notification channel on API 26 and above. It takes
 * its name and description from the translations, uses default importance, and enables lights and
 * vibration.
 */
package org.velrebex.app.notifications

import android.annotation.TargetApi
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R

@TargetApi(Build.VERSION_CODES.O)
class OreoNotificationChannelCreator(
private val notificationManager: NotificationManager,
private val context: Application
) : NotificationChannelCreator {

    override fun createChannel() {
        val name = getTranslation(context, R.string.notifications_channel_default_name)
        val description = getTranslation(context, R.string.notifications_channel_default_description)

        NotificationChannel(NotificationChannelCreator.DEFAULT_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT).apply {
            this.description = description
            this.enableLights(true)
            this.enableVibration(true)
            // Calling this again with the same id keeps the existing channel: the name and
            // description can be updated, but the lights and vibration settings from the first
            // creation stay as they were.
            notificationManager.createNotificationChannel(this)
        }
    }
}
