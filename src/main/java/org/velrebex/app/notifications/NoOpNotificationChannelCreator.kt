package org.velrebex.app.notifications

/**
 * For devices that do not need or cannot create notification channels but still need to implement the interface, so we do a no-op
 */
class NoOpNotificationChannelCreator: NotificationChannelCreator {

    /**
     * This class does nothing
     */
    override fun createChannel() {}
}
