/*
 * Exercises downloading, storing and reading translations against a MockWebServer. The server
 * serves a French and a Russian JSON file and answers 404 for any other path. The endpoint keeps a
 * {locale} placeholder for the code under test to fill in. The tests cover widgets reading their
 * key from an attribute, plural lookups by count, and Database persistence keeping each language
 * so that switching back needs no request. They also cover missing keys reading as empty strings,
 * and a failed download leaving the previous language current.
 */
package org.velrebex.android.translation

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.velrebex.android.translation.persistence.Persistence
import org.velrebex.app.R
import retrofit2.HttpException

/**
 * Translations downloaded from a local server, stored (preferences for the widgets and the key
 * lookups, or SQLite), switched between languages and read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationJobTest {
    /**
     * Wrapped in the app theme so that its themed attributes resolve outside an activity.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    private val server = MockWebServer()
    /**
     * Only these two paths exist, so "de" or any other locale gets a 404.
     */
    private val bodies = mapOf(
        // android.R.string.ok's value "OK" serves as the widgets' translation key
        "/translations/fr.json" to """{"values": {"OK": "D'accord", "alert.button.ok.title": "D'accord",
            "goals.label.one": "{count} objectif", "goals.label.other": "{count} objectifs"}}""",
        "/translations/ru.json" to """{"values": {"OK": "Хорошо", "OK.few": "три раза хорошо", "meals.label.few": "3 обеда", "alert.button.ok.title": "Хорошо",
            "goals.label.one": "{count} цель", "goals.label.few": "{count} цели", "goals.label.other": "{count} целей"}}"""
    )
    private lateinit var endpoint: String

    @Before
    fun startServer() {
        // The dispatcher answers by path, so requests can come in any number and any order.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                bodies[request.path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        }
        server.start()
        // For example, "fr" turns this into the server's /translations/fr.json.
        endpoint = server.url("/translations/").toString() + "{locale}.json"
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun downloadedTextsShowInTheWidgets() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // Both widgets read their key from the translationKey attribute, here the ok string
        // resource.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.translationKey, "@android:string/ok").build()
        val view = TranslationTextView(activity, attrs)
        val button = TranslationButton(activity, attrs)

        // The download finishes before the views are attached; once the looper idles, both show
        // the French text.
        TranslationDownloader(activity).downloadTranslations(endpoint, "fr")
        activity.setContentView(LinearLayout(activity).apply { addView(view); addView(button) })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("D'accord", view.text.toString())
        assertEquals("D'accord", button.text.toString())

        TranslationDownloader(activity).downloadTranslations(endpoint, "ru")
        // Setting the key again rereads it, now from the Russian values just downloaded.
        view.setTranslationKey(android.R.string.ok)
        assertEquals("Хорошо", view.text.toString())
        // 3 falls in Russian's few category, so the OK.few entry is chosen.
        assertEquals("три раза хорошо", activity.getPluralTranslation(android.R.string.ok, 3))
        // callers also hand in plurals resources, whose items hold the key
        assertEquals("3 обеда", activity.getPluralTranslation(R.plurals.meals_label, 3))
    }

    @Test
    fun databaseKeepsEachLanguageAndSwitchesBetweenThem() = runBlocking {
        // Database persistence keeps every downloaded language, not only the current one.
        val handler = TranslationHandler.init(context, endpoint, Persistence.Database)

        handler.setCurrentLanguage("fr")
        assertEquals("D'accord", getTranslation(TranslationKey.AlertButtonOkTitle))
        // 2 is other in French; the {count} placeholder comes back unfilled.
        assertEquals("{count} objectifs", getPluralTranslation(TranslationKey.GoalsLabelOther, 2L))

        handler.setCurrentLanguage("ru")
        assertEquals("ru", getLanguage())
        // 3 is few in Russian, so the few form is returned although the key names other.
        assertEquals("{count} цели", getPluralTranslation(TranslationKey.GoalsLabelOther, 3))
        // One request for each language downloaded so far.
        assertEquals(2, server.requestCount)

        // stored languages switch without a download
        handler.setCurrentLanguage("fr")
        // Still two requests: French came from the database this time.
        assertEquals(2, server.requestCount)
        assertEquals("D'accord", getTranslation(TranslationKey.AlertButtonOkTitle))
    }

    @Test
    fun missingKeyReadsEmpty() = runBlocking {
        TranslationHandler.init(context, endpoint).setCurrentLanguage("fr")
        // The key is absent from the French file, so the lookup reads as empty rather than
        // failing.
        assertEquals("", getTranslation(TranslationKey.AchievementUnlockedTitle))

        TranslationDownloader(context).downloadTranslations(endpoint, "fr")
        // cancel's value is not among the downloaded keys, so it reads as empty too.
        assertEquals("", context.getTranslation(android.R.string.cancel))
    }

    @Test
    fun languageNotYetDownloadedIsFetchedOnlyWhenServed() = runBlocking {
        val handler = TranslationHandler.init(context, endpoint)
        handler.setCurrentLanguage("fr")

        // "de" gets a 404, which surfaces as retrofit's HttpException.
        val failure = runCatching { handler.setCurrentLanguage("de") }.exceptionOrNull()
        assertTrue(failure is HttpException)
        // The failed switch leaves French as the locale, and its texts stay readable.
        assertEquals("fr", handler.locale)
        assertEquals("D'accord", getTranslation(TranslationKey.AlertButtonOkTitle))

        // ru is served, so it downloads and becomes current.
        handler.setCurrentLanguage("ru")
        assertEquals("Хорошо", getTranslation(TranslationKey.AlertButtonOkTitle))
    }
}
