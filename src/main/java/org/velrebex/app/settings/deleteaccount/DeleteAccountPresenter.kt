/*
 * Runs the check done before an account is deleted. It shows loading, asks the service on the IO
 * dispatcher whether a subscription is active, then switches to the UI dispatcher to hide loading.
 * From there it either shows the active-subscription dialog or continues to the survey. A failure
 * ends the span carried in the coroutine context, then logs the error and hands it to the view on
 * the main thread.
 */
package org.velrebex.app.settings.deleteaccount

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.core.coroutines.DispatcherProvider
import org.velrebex.app.core.logging.STMLog
import org.velrebex.observability.getSpan

@FragmentScoped
class DeleteAccountPresenter @Inject constructor(
    private val service: DeleteAccountService,
    private val view: DeleteAccountView,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * The handler can run on whichever thread the failure happened on, here an IO thread, so it
     * relaunches the view work on Main.
     */
    private val errorHandler = CoroutineExceptionHandler { context, throwable ->
        context.getSpan().end(throwable)

        // Plain coroutine launch in this scope on the main thread
        (this@DeleteAccountPresenter as CoroutineScope).launch(Dispatchers.Main) {
            STMLog.error("Unable to delete account", throwable)
            view.apply {
                showError(throwable)
                hideLoading()
            }
        }
    }

    fun deleteAccountCheck() {
        view.showLoading()

        // Adding errorHandler to this launch's context sends any uncaught failure from the service
        // call to that handler.
        launch(dispatcherProvider.io() + errorHandler) {
            val result = service.hasActiveSubscription()

            handleResult(result)
        }
    }

    /**
     * Moves back to the UI dispatcher so the view is updated there rather than on the IO thread.
     */
    private suspend fun handleResult(result: Boolean) = withContext(dispatcherProvider.ui()) {
        view.hideLoading()
        if (result) {
            view.showSubscriptionActiveDialog()
        } else {
            view.continueToSurvey()
        }
    }

}
