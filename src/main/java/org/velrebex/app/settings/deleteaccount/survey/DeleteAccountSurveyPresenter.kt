/*
 * Runs an account deletion request in the background and turns its outcome into view updates.
 * deleteAccount shows loading and launches the service call on the IO dispatcher. A returned
 * result goes to handleResult, which switches to the UI dispatcher, hides loading and reacts to
 * the result type. An exception instead goes to errorHandler, which ends the span and then logs,
 * shows the error and hides loading on the main thread.
 */
package org.velrebex.app.settings.deleteaccount.survey

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.settings.deleteaccount.DeleteAccountResult
import org.velrebex.app.settings.deleteaccount.DeleteAccountService
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.core.coroutines.DispatcherProvider
import org.velrebex.app.core.logging.STMLog
import org.velrebex.observability.getSpan

@FragmentScoped
class DeleteAccountSurveyPresenter @Inject constructor(
    private val service: DeleteAccountService,
    private val view: DeleteAccountSurveyView,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    // Ends the current span and reports the failure on the main thread.
    private val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The span is ended with the exception before any UI work is queued.
            context.getSpan().end(exception)
            // Typed as CoroutineScope so the coroutine builder is used instead of Presenter.launch
            (this@DeleteAccountSurveyPresenter as CoroutineScope).launch(Dispatchers.Main) {
                STMLog.error("Unable to delete account", exception)
                view.showError(exception)
                view.hideLoading()
            }
        }
    }

    /**
     * Loading is shown before the launch, so it is visible before any outcome arrives. Both the
     * result path and the exception path hide it again.
     */
    fun deleteAccount() {
        view.showLoading()
        // The service call runs on the IO dispatcher, and errorHandler is added to this
        // coroutine's context alongside it.
        launch(dispatcherProvider.io() + errorHandler) {
            val result = service.deleteAccount()
            handleResult(result)
        }
    }

    private suspend fun handleResult(result: DeleteAccountResult) {
        // The coroutine is on the IO dispatcher here, so view calls need a switch to the UI
        // dispatcher first.
        withContext(dispatcherProvider.ui()) {
            view.hideLoading()
            // Any other result type only hides loading and shows nothing else.
            when (result) {
                DeleteAccountResult.Success -> view.clearData()
                DeleteAccountResult.SubscriptionActive -> view.showSubscriptionActiveDialog()
                else -> {}
            }
        }
    }
}
