package org.velrebex.app.settings.pushnotifications

/**
 * Turns the app's push notifications on or off and tells whether they are on.
 */
interface PushNotificationManager {
    fun enablePushNotifications()
    fun disablePushNotifications()
    fun pushNotificationsEnabled(): Boolean
}
