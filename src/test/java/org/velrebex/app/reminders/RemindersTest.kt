/*
 * Saves a reminder through PreferencesManager, sends BootReceiver a boot intent, and reads the
 * alarm it set from the shadow AlarmManager. It then hands the alarm's saved intent to
 * ReminderReceiver, waits for ReminderCreaterWorker, and checks the single notification posted.
 * The init block points the preferences at this test's server and marks the app online before any
 * test runs. A second test writes an unreadable reminder straight into the preferences file to see
 * boot remove it.
 */
package org.velrebex.app.reminders

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.app.notifications.PushMessagesTest.Companion.awaitWork
import org.velrebex.app.notifications.PushMessagesTest.Companion.online
import org.velrebex.app.startOn
import org.velrebex.core.config.CoreLibraryModule
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.data.TAG_REMINDER
import org.velrebex.core.misc.util.json.GsonJsonTransformer
import org.velrebex.core.reminders.Recurrance
import org.velrebex.core.reminders.Reminder
import org.velrebex.core.reminders.Time
import org.velrebex.stubs.backend.BackendServer

/** The saved donation reminder: its alarm, set again when the device boots, and the notification the alarm shows. */
@RunWith(AppRunner::class)
class RemindersTest {
    private val server = BackendServer.start(0)
    private val app: App = ApplicationProvider.getApplicationContext()
    /**
     * This is built on the app's Gson from CoreLibraryModule, so the reminder it saves is
     * serialized the way BootReceiver then reads it.
     */
    private val prefs = PreferencesManager(app, GsonJsonTransformer(CoreLibraryModule.CacheModule.provideGson()))
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

    init {
        // This runs for each test instance, so the saved url always names the current server on
        // its random port.
        prefs.setUrl(server.url())
        online(app)
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun `boot sets the saved reminder's alarm again, and the alarm shows the reminder that opens the donation screen`() {
        startOn(server)
        prefs.saveReminder(Reminder(Recurrance.Daily, Time.Morning))

        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

        // single() fails on zero alarms or on two, so boot must set exactly one.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // A daily reminder repeats with the interval of one day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        val first = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // Time.Morning is expected to fire at hour 8 local time.
        assertEquals(8, first.get(Calendar.HOUR_OF_DAY))
        // The first firing falls on tomorrow's day of year: a run on day 120 expects the alarm on
        // day 121.
        assertEquals(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.get(Calendar.DAY_OF_YEAR), first.get(Calendar.DAY_OF_YEAR))

        // the alarm goes off: its intent reaches the receiver it names
        val fired = shadowOf(alarm.operation).savedIntent
        // The receiver is called directly in place of the alarm going off. The notification comes
        // from ReminderCreaterWorker, so the test waits for that work before reading
        // notifications.
        ReminderReceiver().onReceive(app, fired)
        awaitWork(ReminderCreaterWorker::class.java)

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(DonationSelectionActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        // one of the backend's eight reminder titles and texts
        val texts = (1..8).flatMap { n -> listOf("title", "text").map { app.getTranslation(app.resources.getIdentifier("reminder_notifications_${it}_$n", "string", app.packageName)) } }
        val shown = listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { notification.extras.getCharSequence(it).toString() }
        // Title and text must each be non-empty and among the candidates; which pair was picked is
        // left open.
        assertTrue(shown.all { it.isNotEmpty() && it in texts })
    }

    @Test
    fun `a saved reminder that cannot be read is deleted at boot, and no alarm is set`() {
        // A JSON object cut off after its first key, stored under TAG_REMINDER so that reading it
        // cannot parse.
        app.getSharedPreferences("STMPreferences", Context.MODE_PRIVATE).edit().putString(TAG_REMINDER, "{\"recurrance\":").commit()

        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

        // Boot removes the key itself rather than leaving the broken value in place.
        assertFalse(app.getSharedPreferences("STMPreferences", Context.MODE_PRIVATE).contains(TAG_REMINDER))
        assertNull(alarms.nextScheduledAlarm)
    }
}
