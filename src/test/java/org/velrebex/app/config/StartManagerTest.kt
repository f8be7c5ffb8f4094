/*
 * Runs StartManager.start against a test server, with collaborators built from the same prefs,
 * gson and retrofit client that the app's modules use. Each test then checks one effect of the
 * start: the stored user and currency values, downloaded translations, the notification channel,
 * or migration of a stored reminder. Every test gets fresh collaborators, and the server closes
 * after each test.
 */
package org.velrebex.app.config

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.velrebex.android.translation.TranslationDownloader
import org.velrebex.android.translation.TranslationHandler
import org.velrebex.android.translation.TranslationKey
import org.velrebex.android.translation.getPluralTranslation
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.app.notifications.NotificationChannelCreator
import org.velrebex.app.reminders.ReminderFixer
import org.velrebex.app.utils.config.ConfigService
import org.velrebex.core.config.CoreLibraryModule
import org.velrebex.core.config.NetworkModule
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.backendUserManager
import org.velrebex.core.coreRetrofit
import org.velrebex.core.data.TAG_REMINDER
import org.velrebex.core.misc.util.coroutines.AsyncModule
import org.velrebex.core.misc.util.json.GsonJsonTransformer
import org.velrebex.core.reminders.Recurrance
import org.velrebex.core.reminders.Reminder
import org.velrebex.core.reminders.Time
import org.velrebex.core.user.UserManager
import org.velrebex.core.user.config.AppConfigManager
import org.velrebex.stubs.backend.BackendServer

/**
 * The start sequence under App, against the backend stand-in from stubs/, with StartManager's collaborators built as
 * the app's modules build them on the `url` setting (the splash screen that asks the graph for it comes later).
 */
@RunWith(AppRunner::class)
class StartManagerTest {
    private val server = BackendServer.start(0)
    private val app: App = ApplicationProvider.getApplicationContext()
    private val gson = CoreLibraryModule.CacheModule.provideGson()
    /**
     * The url setting is pointed at the test server before the client and the user manager are
     * built from these prefs.
     */
    private val prefs = PreferencesManager(app, GsonJsonTransformer(gson)).apply { setUrl(server.url()) }
    private val configApi = NetworkModule.provideConfigApi(coreRetrofit(app, prefs, gson))
    private val userManager = backendUserManager(app, prefs, gson)
    private val notificationManager = app.getSystemService(NotificationManager::class.java)
    private val notificationChannelCreator = ApplicationModule.AppModule.provideNotificationChannelCreator(notificationManager, app)
    /**
     * ConfigService and ReminderFixer share the same prefs that the assertions read.
     */
    private val startManager = StartManager(
        AppConfigManager(userManager, AsyncModule.provideDispatcherProvider(), emptySet()), ReminderFixer(prefs),
        TranslationDownloader(app), notificationChannelCreator, userManager, ConfigService(configApi, prefs), app
    )

    @After
    fun tearDown() = server.close()

    @Test
    @Config(qualifiers = "de-rDE")
    fun `start logs the device's user in, keeps its currency's values and serves its translations`() = runBlocking {
        startManager.start()

        val user = userManager.getUserSuspended()
        assertEquals(user.userId, prefs.userId)
        assertEquals("EUR", user.currencyDetails.currencyCode)
        // The approximate USD value kept for EUR must be exactly 1.08, since the delta is 0.
        assertEquals(1.08, prefs.getApproxUsd(), 0.0)
        // the texts that the start downloaded, read by key (a plural by its German category) from the store that the string resources read
        assertEquals("Monatlich", TranslationHandler.getInstance().getTranslation("navbar.monthly"))
        // A count of 2 selects the plural's "other" category.
        assertEquals("goals", getPluralTranslation(TranslationKey.GoalsLabelOther, 2))
        // a key without a German text of its own comes in English, as the backend's catalogue holds it
        assertEquals("Fight hunger with a tap", TranslationHandler.getInstance().getTranslation("onboarding.identity.header"))
    }

    @Test
    fun `a stored user that the backend no longer knows is replaced by a new one`() = runBlocking {
        // Stores an id that the backend does not know before the start runs.
        prefs.saveUserId("gone")

        startManager.start()

        val user = userManager.getUserSuspended()
        assertNotEquals("gone", user.userId)
        assertEquals(user.userId, prefs.userId)
    }

    @Test
    fun `start creates the app's notification channel`() = runBlocking {
        startManager.start()

        // The channel is read back by its default id to check its name and importance.
        val channel = notificationManager.getNotificationChannel(NotificationChannelCreator.DEFAULT_CHANNEL_ID)
        assertEquals("Notifications", channel.name)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.importance)
    }

    @Test
    fun `an older version's reminder is kept in the current form`() = runBlocking {
        // Writes a reminder in the older JSON form under TAG_REMINDER. commit writes it
        // synchronously, so the start finds it; loadReminder should then return Daily at Morning.
        app.getSharedPreferences("STMPreferences", 0).edit()
            .putString(TAG_REMINDER, """{"mId":10042,"mTime":"MORNING","mRecurrence":"DAILY"}""").commit()

        startManager.start()

        assertEquals(Reminder(Recurrance.Daily, Time.Morning), prefs.loadReminder())
    }
}
