/*
 * Starts App through AppRunner, as the manifest names it, and checks what its onCreate leaves in
 * place: the injected initialiser, the analytics wrappers and the worker factory handed to
 * WorkManager. It also has the worker factory build each worker class from its name, and runs
 * initialise again after changing the url setting. Finally it attaches fresh App instances to read
 * the locale each one starts in.
 */
package org.velrebex.app

import android.content.Context
import android.content.ContextWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.Locale
import java.util.UUID
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.velrebex.android.image.ImageHandler
import org.velrebex.android.translation.TranslationHandler
import org.velrebex.android.image.ImageResource
import org.velrebex.app.analytics.AnalyticsService
import org.velrebex.app.analytics.BrazeAnalyticsWrapper
import org.velrebex.app.notifications.BroadcastNotificationCreatorWorker
import org.velrebex.app.notifications.FriendDonatedNotificationWorker
import org.velrebex.app.notifications.TokenUploadWorker
import org.velrebex.app.reminders.ReminderCreaterWorker
import org.velrebex.app.workmanager.BrazeAliasSetterWorker
import org.velrebex.app.workmanager.TranslationsUpdaterWorker
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.FirebaseAnalyticsWrapper
import org.velrebex.core.tracking.AttributionUploadWorker

/** App as the manifest names it: its Hilt graph, its worker factory and the locale it starts in. */
@RunWith(AppRunner::class)
class AppTest {
    /**
     * The App that Robolectric created, and ran onCreate on, for this test.
     */
    private val app: App = ApplicationProvider.getApplicationContext()

    @Test
    fun `App starts with its graph and hands WorkManager its worker factory`() {
        // injected in onCreate, which then ran AppInitialiser: analytics go to Firebase, and the view-model
        // generation's to Firebase and Braze
        assertNotNull(app.appInitialiser)
        assertTrue(FirebaseAnalyticsService.analyticsWrapper is FirebaseAnalyticsWrapper)
        assertEquals(
            setOf(org.velrebex.app.analytics.FirebaseAnalyticsWrapper::class, BrazeAnalyticsWrapper::class),
            AnalyticsService.analyticsWrappers.map { it::class }.toSet()
        )
        val configuration: Configuration = app.workManagerConfiguration
        // The same instance, not just an equal one: WorkManager gets the factory that the graph
        // injected.
        assertSame(app.workerFactory, configuration.workerFactory)
    }

    @Test
    fun `the worker factory creates each worker by its class name and refuses an unknown name`() {
        // the translations worker's handler, which StartManager.start() initialises with the user's endpoint
        TranslationHandler.init(app, "http://localhost/translations/{locale}.json")
        val workers: List<KClass<out ListenableWorker>> = listOf(
            TokenUploadWorker::class,
            AttributionUploadWorker::class,
            BrazeAliasSetterWorker::class,
            TranslationsUpdaterWorker::class,
            BroadcastNotificationCreatorWorker::class,
            FriendDonatedNotificationWorker::class,
            ReminderCreaterWorker::class,
        )
        // Each listed class must be built from its name; the factory returns a ListenableWorker,
        // so the check is that it is an instance of the requested class.
        for (worker in workers) {
            assertTrue(worker.isInstance(app.workerFactory.createWorker(app, worker.qualifiedName!!, params())))
        }
        // An unknown class name ends in IllegalStateException rather than a null worker.
        assertThrows(IllegalStateException::class.java) {
            app.workerFactory.createWorker(app, "org.velrebex.app.NoSuchWorker", params())
        }
    }

    @Test
    fun `images come from the host of the url setting`() {
        // commit writes synchronously, so the new url is stored before initialise runs; initialise
        // is called again because onCreate already ran with the earlier value.
        app.getSharedPreferences("STMPreferences", Context.MODE_PRIVATE).edit()
            .putString("url", "http://localhost:8080/").commit()
        app.appInitialiser.initialise()
        // Only the prefix is checked: the image url must start with the configured host.
        assertTrue(ImageHandler.getUrl(ImageResource.values().first()).startsWith("http://localhost:8080/"))
    }

    @Test
    fun `a saved locale is the one the app starts in`() {
        assertEquals(Locale.forLanguageTag("fr-FR"), startLocale(saved = "fr-FR"))
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    fun `without a saved locale the system's supported locale is chosen`() {
        assertEquals(Locale.forLanguageTag("ja-JP"), startLocale(saved = null))
    }

    @Test
    fun `ar-001 starts the app in ar-SA`() {
        assertEquals(Locale.forLanguageTag("ar-SA"), startLocale(saved = "ar-001"))
    }

    /** Attaches a new App to a context with [saved] under the `locale` preference, as the system does at start. */
    private fun startLocale(saved: String?): Locale {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Putting a null value removes the preference, so saved = null starts with no locale
        // saved.
        context.getSharedPreferences("locale", Context.MODE_PRIVATE).edit().putString("locale", saved).commit()
        val started = App()
        // attachBaseContext is protected in ContextWrapper, so it is called by reflection, as the
        // system would call it when starting the process.
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }
            .invoke(started, context)
        // The first locale in the new App's resources is the one it started in.
        return started.resources.configuration.locales[0]
    }

    /**
     * The synchronous executors run work on the calling thread; the progress and foreground
     * updaters both throw if called, and here workers are only created, never run.
     */
    private fun params() = WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        SynchronousExecutor(), WorkManagerTaskExecutor(SynchronousExecutor()), app.workerFactory,
        { _, _, _ -> throw UnsupportedOperationException() },
        { _, _, _ -> throw UnsupportedOperationException() }
    )
}
