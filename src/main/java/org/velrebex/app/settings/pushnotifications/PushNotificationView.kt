package org.velrebex.app.settings.pushnotifications

/**
 * The push switch as its presenter drives it.
 */
interface PushNotificationView {
    fun setSwitch(pushNotificationEnabled: Boolean)
    fun showError()
}
