/*
 * Catches failures of the sign-out coroutine, logs them, then clears the spinner and shows an
 * error through the settings presenter's view, so the screen does not stay stuck loading.
 */
package org.velrebex.app.settings

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.logging.STMLog

internal class LogoutErrorHandler(
    private val presenter: Presenter,
    private val settings: SettingsActivityPresenter
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        presenter.launch(Dispatchers.Main) {
            STMLog.error("Error signing out", exception)
            // signOut shows loading directly on the view, so it is hidden directly here too, not
            // through requestHideLoading.
            settings.view.hideLoading()
            settings.view.showError()
        }
    }
}
