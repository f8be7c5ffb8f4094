/*
 * Runs personalization backend calls through the injected service on the UI dispatcher and passes
 * results or failures to the view. Every launch runs in the injected activity-scoped coroutine
 * context. A failed load ends the context's span, is logged and shows a retry. A failed name
 * update ends the span and is only logged.
 */
package org.velrebex.app.personalization

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.velrebex.android.view.personalization.CountryUiModel
import org.velrebex.api.user.UpdateUserRequest
import org.velrebex.app.config.Presenter
import org.velrebex.app.config.di.ActivityContext
import org.velrebex.app.core.coroutines.DispatcherProvider
import org.velrebex.app.core.logging.STMLog
import org.velrebex.observability.getSpan

/**
 * Presenter class that handles personalization backend calls.
 */
@ActivityScoped
class PersonalizationPresenter @Inject constructor(
    val service: PersonalizationService,
    private val view: PersonalizationView,
    private val dispatcherProvider: DispatcherProvider,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * This handler serves loads. It ends the span with the throwable, then relaunches on Main so
     * that onError can touch the view.
     */
    private val errorHandler =
        CoroutineExceptionHandler { ctx, throwable ->
            ctx.getSpan().end(throwable)

            launch(Dispatchers.Main) {
                onError(throwable)
            }
        }

    /**
     * This handler serves updates and only logs the failure, so the user sees no retry prompt.
     */
    private val onUpdateErrorHandler =
        CoroutineExceptionHandler { ctx, throwable ->
            ctx.getSpan().end(throwable)

            launch(Dispatchers.Main) {
                STMLog.error("Updating user failed", throwable)
            }
        }

    fun start() {
        launch(errorHandler + dispatcherProvider.ui()) {
            // showUiModel runs only if this suspending fetch returns without throwing.
            val model = service.getPersonalizationItems()
            view.showUiModel(model)
        }
    }

    fun updateName(name: String) {
        launch(onUpdateErrorHandler + dispatcherProvider.ui()) {
            // Only the name is set, and the result is discarded, so a successful update gives no
            // view feedback.
            service.updateUser(
                UpdateUserRequest(
                    name = name
                )
            )
        }
    }

    /**
     * This is reached from errorHandler on Main. It logs the failure, then asks the view to offer
     * a retry.
     */
    internal fun onError(throwable: Throwable) {
        STMLog.error("personalization fetch failed", throwable)
        view.showErrorRetry()
    }

    fun countrySelected(country: CountryUiModel?) {
        // This only logs the selection, including null. Nothing is sent to the service.
        STMLog.info("Selected country: $country")
    }
}
