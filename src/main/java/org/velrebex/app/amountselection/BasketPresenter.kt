/*
 * Loads the baskets for a CustomAmountType off the main thread and reports them to the view. start
 * calls the service on the io dispatcher and switches to the ui dispatcher for showBaskets. Any
 * exception goes to errorHandler, which logs it and calls showError.
 */
package org.velrebex.app.amountselection

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.variable.CustomAmountType
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog

class BasketPresenter @Inject constructor(
    private val view: BasketView,
    private val service: BasketService,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * The handler may be called off the main thread, so it launches a new coroutine on Main before
     * it touches the view.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) {
            STMLog.error("Unable to retrieve the baskets", exception)
            view.showError()
        }
    }

    fun start(customAmountType: CustomAmountType) {
        launch(dispatcherProvider.io() + errorHandler) {
            val model = service.getBaskets(customAmountType)
            withContext(dispatcherProvider.ui()) { view.showBaskets(model) }
        }
    }
}
