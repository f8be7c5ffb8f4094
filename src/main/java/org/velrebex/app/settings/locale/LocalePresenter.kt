/*
 * Presenter for the locale settings screen. start reads the stored locale setting on the io
 * dispatcher and passes it to the view on the ui dispatcher. setLocale shows loading, saves the
 * chosen value, downloads translations for the current user and then asks the view to restart.
 * Every launch adds the shared errorHandler, so a failure at any step hides loading and is logged.
 */
package org.velrebex.app.settings.locale

import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.android.translation.TranslationDownloader
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.settings.SettingKey
import org.velrebex.app.settings.SettingsService
import org.velrebex.core.api.models.responses.StringOption
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.user.UserManager

class LocalePresenter @Inject constructor(
    private val settingsService: SettingsService,
    private val translationDownloader: TranslationDownloader,
    private val userManager: UserManager,
    private val dispatcherProvider: DispatcherProvider,
    private val localeView: LocaleView,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    // Reports failures on the main thread so the view can leave its loading state
    private val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // A new coroutine is started because handleException can run on whichever thread
            // failed.
            launch(Dispatchers.Main) {
                localeView.hideLoading()
                STMLog.error("Unable to load data for locale presenter", exception)
            }
        }
    }

    fun start() {
        // Failures from reading the setting or from setLocales both reach errorHandler.
        launch(errorHandler + dispatcherProvider.io()) {
            val setting = settingsService.getStringSetting(SettingKey.Locale)

            withContext(dispatcherProvider.ui()) {
                localeView.setLocales(setting)
            }
        }
    }

    fun setLocale(option: StringOption) {
        // Called before the launch, on the caller's thread. Only restartApp or errorHandler hide
        // it again.
        localeView.showLoading()

        launch(errorHandler + dispatcherProvider.io()) {
            // Must finish before restartApp, so the setting and translations are in place when the
            // app restarts.
            updateLocale(option.value)
            STMLog.info("Changed local successfully retarting app")
            restartApp()
        }
    }

    private suspend fun restartApp() {
        withContext(dispatcherProvider.ui()) {
            localeView.restart()
            localeView.hideLoading()
        }
    }

    private suspend fun updateLocale(locale: String) {
        withContext(dispatcherProvider.io()) {
            settingsService.updateSetting(locale, SettingKey.Locale)
            val user = userManager.getUserSuspended(true)
            // Endpoint and locale come from the fetched user, not from the locale argument.
            translationDownloader.downloadTranslations(user.translationEndpoint, user.locale)
        }
    }
}
