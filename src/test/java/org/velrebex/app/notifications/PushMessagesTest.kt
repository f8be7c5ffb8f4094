package org.velrebex.app.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.stubs.backend.BackendServer

/**
 * Push messages as the system hands them to the app's FirebaseMessagingService (no push server exists here): each
 * type is turned into its worker's notification by WorkManager, with the app's worker factory, against the backend.
 */
@RunWith(AppRunner::class)
class PushMessagesTest {
    private val server = BackendServer.start(0)
    private val app: App = ApplicationProvider.getApplicationContext()
    private val notificationManager = app.getSystemService(NotificationManager::class.java)

    init {
        app.getSharedPreferences("STMPreferences", Context.MODE_PRIVATE).edit().putString("url", server.url()).commit()
        online(app)
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun `a broadcast and a friend's achievement each show their notification`() {
        receive(mapOf("type" to "broadcast", "title" to "Meals for all", "message" to "Share a meal today"))
        awaitWork(BroadcastNotificationCreatorWorker::class.java)
        receive(mapOf("type" to "friendsAchievement", "title" to "Ana unlocked", "message" to "a new level"))
        awaitWork(BroadcastNotificationCreatorWorker::class.java, count = 2)
        val shown = shadowOf(notificationManager).allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) }
        assertEquals(setOf("Meals for all", "Ana unlocked"), shown.toSet())
    }

    @Test
    fun `two friends' donations stack in one notification`() {
        for (name in listOf("Ana", "Ben")) {
            receive(
                mapOf(
                    "type" to "friendDonated", "title" to "$name donated", "message" to "2 meals",
                    "stackTitle" to "{count} friends donated", "largeIconUrl" to server.url() + "images/friend.png",
                    "largeIconType" to "circle"
                )
            )
            awaitWork(FriendDonatedNotificationWorker::class.java, count = if (name == "Ana") 1 else 2)
        }
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals("2 friends donated", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(2, notification.number)
        assertEquals(setOf("Ana donated 2 meals", "Ben donated 2 meals"),
            NotificationCompat.getExtras(notification)!!.getCharSequenceArray(NotificationCompat.EXTRA_TEXT_LINES)!!.map { it.toString() }.toSet())
    }

    @Test
    fun `an unknown type or a push while the user has turned pushes off shows nothing`() {
        receive(mapOf("type" to "newsletter", "title" to "?"))
        app.getSharedPreferences("STMPreferences", Context.MODE_PRIVATE).edit().putBoolean("notifications_enabled", false).commit()
        receive(mapOf("type" to "broadcast", "title" to "Meals for all"))

        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag(BroadcastNotificationCreatorWorker::class.java.name).get().isEmpty())
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
    }

    private fun receive(data: Map<String, String>) {
        val service = Robolectric.setupService(FCMService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app@push").setMessageId("m${data.hashCode()}").setData(data).build())
    }

    companion object {
        /**
         * The device is online (the network that the workers' constraint asks for is connected and validated), and
         * WorkManager is this App's: the test process keeps one WorkManager across tests, each test a new App.
         */
        fun online(app: App) {
            WorkManagerImpl.setDelegate(
                WorkManagerImpl(app, app.workManagerConfiguration, WorkManagerTaskExecutor(app.workManagerConfiguration.taskExecutor))
            )
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }

        /** Waits (up to 20 s) until [count] works of [worker] have succeeded, running the main looper meanwhile. */
        fun awaitWork(worker: Class<*>, count: Int = 1): List<WorkInfo> {
            val workManager = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
            val until = System.currentTimeMillis() + 20_000
            while (true) {
                ShadowLooper.idleMainLooper()
                val infos = workManager.getWorkInfosByTag(worker.name).get()
                if (infos.count { it.state == WorkInfo.State.SUCCEEDED } >= count) return infos
                check(System.currentTimeMillis() < until) { "${worker.simpleName} did not succeed: $infos" }
                Thread.sleep(50)
            }
        }
    }
}
