package org.velrebex.app.settings.pushnotifications

import javax.inject.Inject

import org.velrebex.app.settings.SettingsCoordinator
import org.velrebex.core.misc.util.logging.STMLog

/**
 * Class for handling push notification settings
 */
class PushNotificationsPresenter @Inject constructor(
    private val pushNotificationManager: PushNotificationManager,
    private val view: PushNotificationView,
    private val settingsCoordinator: SettingsCoordinator
) {

  fun start() {
    // The manager call is synchronous, so loading is shown and then hidden within this method.
    settingsCoordinator.requestShowLoading()
    pushNotificationManager.pushNotificationsEnabled().let { enabled ->
      STMLog.info("Setting push notification switch to $enabled")
      view.setSwitch(enabled)
    }
    settingsCoordinator.requestHideLoading()
  }

  /**
   * Signal whether push notifications enabled or disabled on app level.
   *
   * @param enabled whether sending push notifications is enabled
   */
  fun pushNotificationEnabled(enabled: Boolean) {
    // Loading is hidden only after the manager call returns. If that call throws,
    // requestHideLoading is never reached.
    settingsCoordinator.requestShowLoading()
    if (enabled) {
      pushNotificationManager.enablePushNotifications()
    } else {
      pushNotificationManager.disablePushNotifications()
    }
    STMLog.info("Push notifications enabled: $enabled")
    settingsCoordinator.requestHideLoading()
  }
}
