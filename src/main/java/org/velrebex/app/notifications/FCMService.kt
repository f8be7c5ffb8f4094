/*
 * Receives Firebase push messages and new tokens. Each message is tracked in analytics first. Only
 * if push notifications are enabled is its data, together with the analytics parameters, packed
 * into WorkManager Data and queued as a one-time worker picked by message type, with a network
 * constraint. Broadcast and friends-achievement messages share the broadcast worker,
 * friend-donated messages use their own worker, and any other type is only logged.
 */
package org.velrebex.app.notifications

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.AppVisibilityProvider
import org.velrebex.core.misc.util.logging.STMLog

@AndroidEntryPoint(FirebaseMessagingService::class)
class FCMService : Hilt_FCMService()
{
    /**
     * Hilt sets this before messages are handled, and it is read on every message to decide
     * whether to schedule work.
     */
    @Inject
    lateinit var preferencesManager: PreferencesManager

    private fun createBroadcastNotification(data: Data)
    {
        val notificationWorker = OneTimeWorkRequest.Builder(BroadcastNotificationCreatorWorker::class.java)
            .setInputData(data)
            .setConstraints(getNetworkConstraints())
            .build()

        WorkManager.getInstance(this).enqueue(notificationWorker)
    }

    private fun createFriendDonationBroadcastNotification(data: Data)
    {
        val notificationWorker = OneTimeWorkRequest.Builder(FriendDonatedNotificationWorker::class.java)
            .setInputData(data)
            .setConstraints(getNetworkConstraints())
            .build()

        WorkManager.getInstance(this).enqueue(notificationWorker)
    }

    private fun scheduleNotification(
        messageData: Map<String, String>,
        analyticsParameters:  Array<AnalyticsParameter<*>>
    )
    {
        val messageType = messageData[TYPE]
        STMLog.info("Received push notification. Scheduling notification creation for type: $messageType")

        // Analytics parameters are added after the message entries, keyed by their class's simple
        // name such as PushMessageId. If a message key has the same name, the analytics value
        // overwrites it when Data is built.
        val extras = messageData.map {it.key to it.value}.toMutableList<Pair<String, Any?>>()
            .also{
                it.addAll(analyticsParameters.map {
                        i -> i.javaClass.simpleName to i.value
                    }
                )
            }

        val data = Data.Builder().run {
            extras.forEach {
                put(it.first, it.second)
            }

            build()
        }

        // A missing type key gives null, which falls through to the else branch and is logged as
        // unknown without scheduling any work.
        when(messageType)
        {
            TYPE_BROADCAST -> createBroadcastNotification(data)
            TYPE_FRIENDS_ACHIEVEMENT -> createBroadcastNotification(data)
            TYPE_FRIEND_DONATED -> createFriendDonationBroadcastNotification(data)
            else -> STMLog.error("Unknown notification", UnknownNotificationException(messageType))
        }
    }

    override fun onNewToken(token: String)
    {
        super.onNewToken(token)
        STMLog.info("Received push token. Scheduling for server upload")
        scheduleTokenUpload(this)
    }

    /**
     * Queued work waits for a connected network, which the broadcast worker needs for its
     * translation download.
     */
    private fun getNetworkConstraints() =
        Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

    override fun onMessageReceived(remoteMessage: RemoteMessage)
    {
        // Tracking runs before the preference check, so pushes are counted even when notifications
        // are turned off.
        val analyticsParameters = getAnalyticsParams(remoteMessage)
        trackNotification(analyticsParameters)

        if(!preferencesManager.getPushNotificationsEnabled())
            return

        scheduleNotification(
            remoteMessage.data,
            analyticsParameters
        )
    }

    private fun trackNotification(analyticsParameters: Array<AnalyticsParameter<*>>)
    {
        FirebaseAnalyticsService.track(AnalyticsEvent.PUSH_RECEIVED, *analyticsParameters)

        // PUSH_RECEIVED is sent for every message, while PUSH_FOREGROUND is added only when the
        // app is visible at arrival.
        if(AppVisibilityProvider.appInForeground)
            FirebaseAnalyticsService.track(AnalyticsEvent.PUSH_FOREGROUND, *analyticsParameters)
    }

    /**
     * A missing message id or type is recorded as "none set". The send time and the device receipt
     * time are both kept so they can be compared.
     */
    private fun getAnalyticsParams(message: RemoteMessage) =
        arrayOf<AnalyticsParameter<*>>(
            AnalyticsParameter.PushMessageId(message.messageId ?: "none set"),
            AnalyticsParameter.PushMessageName(message.data[TYPE] ?: "none set"),
            AnalyticsParameter.PushMessageTime(message.sentTime),
            AnalyticsParameter.PushMessageDeviceTime(System.currentTimeMillis()),
            AnalyticsParameter.PushMessageChannel()
        )
}
