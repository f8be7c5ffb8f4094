package org.velrebex.app.settings.pushnotifications

import javax.inject.Inject
import org.velrebex.core.data.PreferencesManager

/**
 * Push notifications through Firebase Messaging: the user's choice is kept in the preferences, which the
 * messaging service reads before it shows a message.
 */
class GooglePushNotificationManager @Inject constructor(
    private val preferencesManager: PreferencesManager
) : PushNotificationManager {

    override fun enablePushNotifications() = preferencesManager.setPushNotificationsEnabled(true)

    override fun disablePushNotifications() = preferencesManager.setPushNotificationsEnabled(false)

    override fun pushNotificationsEnabled(): Boolean = preferencesManager.getPushNotificationsEnabled()
}
