/*
 * Loads the Ramadan campaigns and content through the service in a coroutine on the UI dispatcher,
 * then passes the combined model to the view. A custom exception handler ends the failing
 * coroutine's span with the exception and relaunches on Dispatchers.Main to log it and show the
 * retry state. Nothing loads until start is called, and sharing goes straight to the share
 * manager.
 */
package org.velrebex.app.ramadan

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.utils.ShareManager
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.observability.getSpan

@ActivityScoped
class RamadanPresenter @Inject constructor(
    val service: RamadanService,
    private val view: RamadanView,
    private val shareManager: ShareManager,
    private val dispatcherProvider: DispatcherProvider,
    @ActivityContext override val coroutineContext: CoroutineContext,
) : Presenter {

    // Ends the current span and reports the failure on the main thread
    private val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The span is looked up in the failed coroutine's own context, so it is ended together
            // with the exception.
            context.getSpan().end(exception)
            (this@RamadanPresenter as CoroutineScope).launch(Dispatchers.Main) { onError(exception) }
        }
    }

    fun start() {
        // The handler is added next to the UI dispatcher, so the view is called on that
        // dispatcher.
        launch(errorHandler + dispatcherProvider.ui()) {
            val result = service.getRamadanCampaigns()
            view.showRamadanUiModel(result)
        }
    }

    fun shareSocialRamadan() {
        shareManager.socialShareRamadan()
    }

    /**
     * Reached from errorHandler on Dispatchers.Main, so showErrorRetry runs on the main thread.
     */
    internal fun onError(throwable: Throwable) {
        STMLog.error("ramadan campaigns fetch failed", throwable)
        view.showErrorRetry()
    }
}
