/*
 * These tests put push messages into `FCMService`, in most tests by calling `onMessageReceived`
 * directly, and check the notifications that the resulting WorkManager work posts. `init` points
 * the app's `url` preference at a local `BackendServer` and, through `online`, installs a
 * WorkManager with no schedulers, so no work runs on its own. `awaitWork` then runs every enqueued
 * work of one worker class with the app's worker factory, writes each final state into
 * WorkManager's database and checks how many have succeeded. Each push has to be followed by
 * `awaitWork` before its notifications can be read.
 */
package org.velrebex.app.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.UUID
import java.util.concurrent.Executors
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker
import androidx.work.CoroutineWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.app.idleUntil
import org.velrebex.app.main.MainActivity
import org.velrebex.app.splash.SplashActivity
import org.velrebex.app.utils.UPLOAD_FCM_TOKEN
import org.velrebex.app.startOn
import org.velrebex.stubs.backend.BackendServer

/**
 * Push messages as the system hands them to the app's FirebaseMessagingService (no push server exists here): each
 * type is turned into its worker's notification by WorkManager, with the app's worker factory, against the backend.
 */
@RunWith(AppRunner::class)
class PushMessagesTest {
    /**
     * Each test instance gets its own server, which is closed in `tearDown`.
     */
    private val server = BackendServer.start(0)
    private val app: App = ApplicationProvider.getApplicationContext()
    private val notificationManager = app.getSystemService(NotificationManager::class.java)

    init {
        // `commit` writes at once, so the backend url is stored before any worker or screen reads
        // it.
        app.getSharedPreferences("STMPreferences", Context.MODE_PRIVATE).edit().putString("url", server.url()).commit()
        // WorkManager has to be replaced before any push enqueues work.
        online(app)
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun `a broadcast and a friend's achievement each show their notification`() {
        receive(mapOf("type" to "broadcast", "title" to "Meals for all", "message" to "Share a meal today"))
        awaitWork(BroadcastNotificationCreatorWorker::class.java)
        receive(mapOf("type" to "friendsAchievement", "title" to "Ana unlocked", "message" to "a new level"))
        // Both types are handled by `BroadcastNotificationCreatorWorker`. The count is 2 because
        // the first work stays SUCCEEDED under the same tag.
        awaitWork(BroadcastNotificationCreatorWorker::class.java, count = 2)
        // Titles are compared as a set, so the order of the notifications does not matter.
        val shown = shadowOf(notificationManager).allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) }
        assertEquals(setOf("Meals for all", "Ana unlocked"), shown.toSet())
    }

    @Test
    fun `a push after the app's start shows its notification`() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash screen starting its next activity marks the end of startup. The wait can last
        // up to 30 seconds.
        idleUntil(30_000) { shadowOf(splash).peekNextStartedActivity() != null }
        // the system binds the app's messaging service for Firebase's receiver, to which Google Play services sends the push
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, FCMService::class.java),
            Robolectric.setupService(FCMService::class.java).onBind(Intent("com.google.firebase.MESSAGING_EVENT")))
        // The extras of the `RECEIVE` broadcast become the message's data.
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("type", "broadcast").putExtra("title", "Meals for all"))

        // Delivery is asynchronous, and `awaitWork` only runs works that are already enqueued when
        // it is called, so the test first waits for the work to appear.
        idleUntil { WorkManager.getInstance(app).getWorkInfosByTag(BroadcastNotificationCreatorWorker::class.java.name).get().isNotEmpty() }
        awaitWork(BroadcastNotificationCreatorWorker::class.java)
        assertEquals("Meals for all", shadowOf(notificationManager).allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun `two friends' donations stack in one notification`() {
        friendDonated("Ana", 1)
        friendDonated("Ben", 2)
        // Both pushes end up in a single notification. The `{count}` in the stack title is
        // replaced by 2, which is also the notification's `number`.
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals("2 friends donated", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(2, notification.number)
        assertEquals(setOf("Ana donated 2 meals", "Ben donated 2 meals"),
            NotificationCompat.getExtras(notification)!!.getCharSequenceArray(NotificationCompat.EXTRA_TEXT_LINES)!!.map { it.toString() }.toSet())
    }

    @Test
    fun `dismissing the friends' notification clears the stack`() {
        friendDonated("Ana", 1)
        friendDonated("Ben", 2)
        // Sending the delete intent stands for the user dismissing the notification. The main
        // looper is then idled, so the intent is handled before the next push.
        shadowOf(notificationManager).allNotifications.single().deleteIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        friendDonated("Cem", 3)
        val notification = shadowOf(notificationManager).allNotifications.single()
        // A lone donation's own title, not the stack title, shows that the stack was cleared.
        assertEquals("Cem donated", notification.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun `opening the friends' notification on the main screen clears the stack`() {
        friendDonated("Ana", 1)
        friendDonated("Ben", 2)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The content intent's saved intent is delivered to the main screen the way a tap on the
        // notification would deliver it.
        main.newIntent(shadowOf(shadowOf(notificationManager).allNotifications.single().contentIntent).savedIntent)
        friendDonated("Cem", 3)
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals("Cem donated", notification.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun `a new push token is uploaded to the backend for the user`() {
        val user = startOn(server)
        // the token that Firebase hands the service is the one its instance id gives
        val token = FirebaseInstanceId.getInstance().instanceId.result.token
        Robolectric.setupService(FCMService::class.java).onNewToken(token)
        awaitWork(TokenUploadWorker::class.java)
        // The server must hold exactly this one token for the user.
        assertEquals(setOf(token), server.pushTokens(user.userHash))
    }

    @Test
    fun `a start asked to upload the token uploads it`() {
        // The `UPLOAD_FCM_TOKEN` extra makes startup enqueue the upload, which can take up to 30
        // seconds to appear.
        Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java).putExtra(UPLOAD_FCM_TOKEN, true)).setup()
        idleUntil(30_000) { WorkManager.getInstance(app).getWorkInfosByTag(TokenUploadWorker::class.java.name).get().isNotEmpty() }
        // the worker succeeds once the backend has kept the token for the user
        awaitWork(TokenUploadWorker::class.java)
    }

    @Test
    fun `an unknown type or a push while the user has turned pushes off shows nothing`() {
        // The unknown type comes first, while notifications are still on, so it shows nothing
        // because of its type and not because of the setting.
        receive(mapOf("type" to "newsletter", "title" to "?"))
        app.getSharedPreferences("STMPreferences", Context.MODE_PRIVATE).edit().putBoolean("notifications_enabled", false).commit()
        receive(mapOf("type" to "broadcast", "title" to "Meals for all"))

        // No work may be enqueued for either push, not just no notification posted.
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag(BroadcastNotificationCreatorWorker::class.java.name).get().isEmpty())
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
    }

    /**
     * `count` is not part of the push. It is how many `FriendDonatedNotificationWorker` successes
     * are expected so far, counting earlier pushes in the same test.
     */
    private fun friendDonated(name: String, count: Int) {
        receive(
            mapOf(
                "type" to "friendDonated", "title" to "$name donated", "message" to "2 meals",
                "stackTitle" to "{count} friends donated", "largeIconUrl" to server.url() + "images/friend.png",
                "largeIconType" to "circle"
            )
        )
        awaitWork(FriendDonatedNotificationWorker::class.java, count)
    }

    private fun receive(data: Map<String, String>) {
        // Each message gets a newly set-up service, and its message id is derived from the data's
        // hash.
        val service = Robolectric.setupService(FCMService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app@push").setMessageId("m${data.hashCode()}").setData(data).build())
    }

    companion object {
        /**
         * The device is online, and WorkManager is this App's (the test process keeps one WorkManager across tests,
         * each test a new App), with no scheduler of its own: [awaitWork] runs each work that is due.
         */
        fun online(app: App) {
            val configuration = app.workManagerConfiguration
            // `setDelegate` makes this instance the one that `getInstance` returns. With an empty
            // scheduler list, works stay ENQUEUED until `awaitWork` runs them.
            WorkManagerImpl.setDelegate(
                WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor),
                    schedulersCreator = { _, _, _, _, _, _ -> emptyList() })
            )
        }

        /**
         * Runs the works of [worker] that are enqueued, as WorkManager does once they are due (the device is online):
         * each worker made by the app's worker factory with its work's input; waits for [count] to have succeeded.
         */
        fun awaitWork(worker: Class<*>, count: Int = 1): List<WorkInfo> {
            val app: App = ApplicationProvider.getApplicationContext()
            val workManager = WorkManagerImpl.getInstance(app)
            val specs = workManager.workDatabase.workSpecDao()
            // Only works still ENQUEUED are run. Their ids are turned into strings because the DAO
            // looks specs up by string.
            for (id in workManager.getWorkInfosByTag(worker.name).get().filter { it.state == WorkInfo.State.ENQUEUED }.map { it.id.toString() }) {
                val spec = offMain { specs.getWorkSpec(id)!! }
                // Run attempt and generation are both 0, and the executors run inline. The
                // progress and foreground updaters throw, so any worker that reports progress or
                // asks to run in the foreground fails here.
                val params = WorkerParameters(
                    UUID.fromString(id), spec.input, listOf(worker.name), WorkerParameters.RuntimeExtras(), 0, 0,
                    SynchronousExecutor(), WorkManagerTaskExecutor(SynchronousExecutor()), app.workerFactory,
                    { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() }
                )
                // Every worker run this way must be a `CoroutineWorker`. `doWork` is called on
                // `Dispatchers.Default`, and the test thread blocks until it returns.
                val result = runBlocking(Dispatchers.Default) { (app.workerFactory.createWorker(app, spec.workerClassName, params) as CoroutineWorker).doWork() }
                // Only `Success` becomes SUCCEEDED; `Retry` and `Failure` both become FAILED.
                offMain { specs.setState(if (result is ListenableWorker.Result.Success) WorkInfo.State.SUCCEEDED else WorkInfo.State.FAILED, id) }
            }
            val infos = workManager.getWorkInfosByTag(worker.name).get()
            // Earlier successes under the same tag are counted too. If there are too few, `check`
            // throws with all the infos in its message.
            check(infos.count { it.state == WorkInfo.State.SUCCEEDED } >= count) { "${worker.simpleName} did not succeed: $infos" }
            return infos
        }

        /** WorkManager's database is not to be read on the main thread. */
        private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().let { executor ->
            try { executor.submit(block).get() } finally { executor.shutdown() }
        }
    }
}
