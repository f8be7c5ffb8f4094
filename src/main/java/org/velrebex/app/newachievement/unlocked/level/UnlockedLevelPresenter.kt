/*
 * Loads the unlocked-level UI model off the main thread and hands it to the view. start() runs the
 * service call on the IO dispatcher and then switches to the UI dispatcher to display the result.
 * When an exception reaches the error handler, it ends the tracing span and asks the view to offer
 * a retry.
 */
package org.velrebex.app.newachievement.unlocked.level

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.config.di.ActivityContext
import org.velrebex.app.core.coroutines.DispatcherProvider
import org.velrebex.app.core.logging.STMLog
import org.velrebex.observability.getSpan

@ActivityScoped
class UnlockedLevelPresenter @Inject constructor(
    private val view: UnlockedLevelView,
    private val service: UnlockedLevelService,
    private val dispatcherProvider: DispatcherProvider,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * Put into start()'s coroutine context so that CoroutineExceptionHandler lookups for that
     * coroutine find this handler.
     */
    private val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Closes the span taken from the failed coroutine's context and records the exception
            // on it.
            context.getSpan().end(exception)
            // Uses the plain coroutine builder rather than the presenter's own launch
            (this@UnlockedLevelPresenter as CoroutineScope).launch(Dispatchers.Main) {
                // Runs on Main because handleException may be called on the IO thread where the
                // failure happened.
                view.showRetry()
                STMLog.error("Unable to display Unlocked level ui model", exception)
            }
        }
    }

    fun start() {
        this.launch(dispatcherProvider.io() + errorHandler) {
            val model = service.getUnlockedLevelUiModel()
            // Only the view calls move to the UI dispatcher; the fetch above stays on IO.
            withContext(dispatcherProvider.ui()) {
                STMLog.info("showing ui model")
                view.showUiModel(model)
            }
        }
    }

}
