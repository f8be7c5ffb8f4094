/*
 * Loads the localisation settings for display and sends the user's locale, currency or country
 * change to the service, then asks the view to restart. Each public call launches a coroutine in
 * the presenter's own context on the io dispatcher with the shared errorHandler. Service calls run
 * off the main thread, and view calls go through the ui dispatcher or Main. Each setter shows
 * loading, sends an UpdateUserRequest that names a single field, and restarts only after the
 * update returns. A thrown exception skips the restart and reaches errorHandler instead.
 */
package org.velrebex.app.settings.localisation

import androidx.annotation.VisibleForTesting
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.velrebex.android.translation.TranslationHandler
import org.velrebex.api.user.UpdateUserRequest
import org.velrebex.app.config.Presenter
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.core.coroutines.DispatcherProvider
import org.velrebex.app.core.logging.STMLog
import org.velrebex.observability.getSpan

@FragmentScoped
class LocalisationPresenter @Inject constructor(
  @get:VisibleForTesting
  internal val view: LocalisationView,
  @get:VisibleForTesting
  internal val service: LocalisationService,
  @get:VisibleForTesting
  internal val translationHandler: TranslationHandler,
  private val dispatcherProvider: DispatcherProvider,
  @FragmentContext
  override val coroutineContext: CoroutineContext
): Presenter {

  // Ends the current span and reports the failure to the view on the main thread
  private val errorHandler: CoroutineExceptionHandler =
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
      CoroutineExceptionHandler {
      override fun handleException(context: CoroutineContext, exception: Throwable) {
        getSpan(context).end(exception)
        // A fresh coroutine on Main is needed because the handler runs on whatever thread the
        // exception occurred; this launch carries no errorHandler of its own.
        launch(Dispatchers.Main) {
          view.showError()
          STMLog.error("Unable to load data for locale presenter", exception)
        }
      }
    }

  fun start() {
    launch(errorHandler + dispatcherProvider.io()) {
      val model = service.getData()
      withContext(dispatcherProvider.ui()) {
        STMLog.info("Showing settings-localisation $model")
        view.showUi(model)
      }
    }
  }

  fun setLocale(locale: String) {
    // Called synchronously, before the launch, so loading shows at once even if the coroutine
    // later fails.
    view.showLoading()
    launch(errorHandler + dispatcherProvider.io()) {
      updateLocale(locale)
      STMLog.info("Changed local successfully retarting app")
      restartApp()
    }
  }

  /**
   * Shared by all three setters, so the restart always happens on the ui dispatcher.
   */
  internal suspend fun restartApp() {
    withContext(dispatcherProvider.ui()) {
      view.restart()
    }
  }

  private suspend fun updateLocale(locale: String) {
    withContext(dispatcherProvider.io()) {
      val request = UpdateUserRequest(
        locale = locale
      )
      service.updateLocalisation(request)
      // The local language changes only after the service call returns; if that call throws, the
      // current language is left as it was.
      translationHandler.setCurrentLanguage(locale)
    }
  }

  fun setCurrency(currencyCode: String) {
    view.showLoading()
    launch(errorHandler + dispatcherProvider.io()) {
      val request = UpdateUserRequest(
        currency = currencyCode
      )
      // If this throws, the log and restartApp below never run.
      service.updateLocalisation(request)
      STMLog.info("Changed currency to: $currencyCode. Restarting app")
      restartApp()
    }
  }

  fun setCountry(country: String) {
    view.showLoading()
    launch(errorHandler + dispatcherProvider.io()) {
      val request = UpdateUserRequest(
        country = country
      )
      service.updateLocalisation(request)
      STMLog.info("Changed country to: $country. Restarting app")
      restartApp()
    }
  }
}
