package org.velrebex.app.notifications

interface NotificationChannelCreator {

    /**
     * Calling this function is needed to create or update any notification channels before using them
     */
    fun createChannel()

    /**
     * A new ID creates a separate channel, and user settings on the old one do not carry over.
     */
    companion object {
        /**
         * Channels are defined and referenced by a channelId String, this is the char sequence of our single global channel
         */
        const val DEFAULT_CHANNEL_ID = "stm.default"
    }
}
