/*
 * Builds the app's localised context and supplies WorkManager with the injected worker factory.
 * Both attachBaseContext and onCreate run the same locale path. A locale tag saved under key
 * "locale" in the private "locale" preferences wins. Otherwise getUserLocale picks a tag from
 * supportedLocales and the system locales. The tag "ar-001" is mapped to "ar-SA", then
 * LocaleConfigurer applies it and Crowdin wraps the resulting context.
 */
package org.velrebex.app

import android.content.Context
import androidx.core.app.LocaleManagerCompat
import androidx.work.Configuration
import com.crowdin.platform.Crowdin
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import javax.inject.Inject
import org.velrebex.api.config.getUserLocale
import org.velrebex.app.locale.LocaleConfigurer
import org.velrebex.app.config.STMWorkerFactory

@HiltAndroidApp(android.app.Application::class)
class App : Hilt_App(), Configuration.Provider {
    @Inject
    lateinit var workerFactory: STMWorkerFactory

    @Inject
    lateinit var appInitialiser: AppInitialiser

    /**
     * These are the candidate tags given to getUserLocale when no locale is saved; "ar-001" is
     * rewritten later by rectifyArabicLocale.
     */
    private val supportedLocales = listOf(
        "ar-001",
        "de-DE",
        "en-GB",
        "en-US",
        "es-ES",
        "fr-FR",
        "it-IT",
        "ja-JP",
        "ko-KR",
        "nb-NO",
        "pt-BR",
        "pt-PT",
        "ru-RU",
        "tr-TR",
    )

    override val workManagerConfiguration: Configuration
        get() = workManagerConfiguration()

    override fun onCreate() {
        super.onCreate()
        Crowdin.wrapContext(updateLocale(this))
        // super.onCreate comes first because the generated Hilt base performs field injection
        // there, so appInitialiser is only usable after it.
        appInitialiser.initialise()
    }

    private fun workManagerConfiguration(): Configuration {
        return Configuration.Builder().setWorkerFactory(workerFactory).build()
    }

    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate and so before injection, which is why the locale path reads
        // preferences directly and uses no injected fields.
        super.attachBaseContext(Crowdin.wrapContext(updateLocale(newBase)))
    }

    private fun updateLocale(context: Context): Context {
        val sharedPref = context.getSharedPreferences("locale", Context.MODE_PRIVATE)
        val locale = sharedPref.getString("locale", null)

        // The system-derived tag is computed only when the key is absent; for example, a saved
        // "fr-FR" becomes fr_FR directly.
        val configuredLocale = Locale.forLanguageTag(locale ?: getConfigLocale(context))
        val rectifiedLocale = rectifyArabicLocale(configuredLocale)

        return LocaleConfigurer().setLocale(context, rectifiedLocale)
    }

    private fun rectifyArabicLocale(configuredLocale: Locale): Locale {
        // The match ignores case, so "AR-001" also maps to ar-SA; other Arabic tags such as
        // "ar-EG" pass through unchanged.
        return if (configuredLocale.toLanguageTag().equals("ar-001", ignoreCase = true)) {
            Locale.forLanguageTag("ar-SA")
        } else {
            configuredLocale
        }
    }

    private fun getConfigLocale(context: Context): String {
        return getUserLocale(supportedLocales, preferredLocales(context))
    }

    private fun preferredLocales(context: Context): List<Locale> {
        val systemLocales = LocaleManagerCompat.getSystemLocales(context)
        // LocaleListCompat is read by index, and null entries are dropped.
        val locales = (0 until systemLocales.size()).mapNotNull { systemLocales.get(it) }

        // Locales whose string form is blank, such as the root locale, are removed before
        // matching.
        return locales.filter { it.toString().isNotBlank() }
    }
}
