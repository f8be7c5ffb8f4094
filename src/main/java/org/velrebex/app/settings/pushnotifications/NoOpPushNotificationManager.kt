package org.velrebex.app.settings.pushnotifications

/**
 * No-op implementation of the [PushNotificationManager] interface
 */
class NoOpPushNotificationManager : PushNotificationManager {
  override fun enablePushNotifications() { /* No-op */ }
  override fun disablePushNotifications() { /* No-op */ }
  /**
   * Always reports disabled, so the settings switch shows off.
   */
  override fun pushNotificationsEnabled(): Boolean { /* No-op */ return false }
}
