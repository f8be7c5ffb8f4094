/*
 * Shows a subscription-failure indicator when the service reports a failed last charge, and
 * removes it when a resolved-subscription event arrives. start() first launches the check on the
 * IO dispatcher, switching to the UI dispatcher only for the view call, and then registers the
 * listener for resolved events. The presenter acts as its own coroutine scope over the injected
 * fragment context. Exceptions from the check go to the custom error handler rather than the
 * scope's default handling.
 */
package org.velrebex.app.subscriptionmanagement.subscriptionfailure

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.config.di.FragmentContext
import org.velrebex.app.core.coroutines.DispatcherProvider
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.eventbus.Event
import org.velrebex.observability.getSpan

@FragmentScoped
class SubscriptionFailureIndicatorPresenter @Inject constructor(
    private val view: SubscriptionFailureIndicatorView,
    private val service: SubscriptionFailureIndicatorService,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext,
) : Presenter {
    private val errorHandler = object : AbstractCoroutineContextElement(
        CoroutineExceptionHandler.Key
    ), CoroutineExceptionHandler {
        // Ends the span held in the failing coroutine's context with the exception, then logs the
        // error in a new coroutine of the presenter's scope on the main dispatcher.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            context.getSpan().end(exception)
            // Typed as CoroutineScope so the kotlinx launch builder is used
            val scope: CoroutineScope = this@SubscriptionFailureIndicatorPresenter
            scope.launch(Dispatchers.Main) {
                STMLog.error("Unable to fetch subscription state", exception)
            }
        }
    }

    fun start() {
        getSubscriptionState()
        registerForEvents({ it is Event.Subscription.Resolved }) {
            STMLog.info("Subscription failure resolved. Hiding indicator")
            view.removeIndicator()
        }
    }

    private fun getSubscriptionState() {
        // The error handler is attached only to this launch, and a false result leaves the view
        // untouched.
        launch(dispatcherProvider.io() + errorHandler) {
            if (service.hasSubscriptionFailed()) {
                STMLog.info("Subscription in failed state. Showing indicator")
                withContext(dispatcherProvider.ui()) {
                    view.showIndicator()
                }
            }
        }
    }
}
