/*
 * Loads the minimum amount and currency for a custom amount and moves the view through its
 * loading, input and error states. start shows loading, then launches the service call on the IO
 * dispatcher in the injected coroutine context. On success, handleSuccess switches to the UI
 * dispatcher to show the input and hide loading. Any exception goes to errorHandler, which
 * relaunches on Main to log it, show the error and hide loading.
 */
package org.velrebex.app.variable

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog

class VariableAmountPresenter @Inject constructor(
    private val view: VariableAmountView,
    private val service: VariableAmountService,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {
    // Reports failures on the main thread
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) {
            STMLog.error("Unable to retrieve data to show variable amount", exception)
            view.showError()
            view.hideLoading()
        }
    }

    fun start(customAmountType: CustomAmountType) {
        STMLog.info("Retrieving data for variable amount for type : ${customAmountType.javaClass.simpleName}")
        view.showLoading()
        // The handler is attached to this launch, so a failure in getVariableAmountData or
        // handleSuccess skips showInput and ends in showError instead.
        launch(dispatcherProvider.io() + errorHandler) {
            val model = service.getVariableAmountData(customAmountType)
            handleSuccess(model)
        }
    }

    private suspend fun handleSuccess(model: VariableAmountUiModel) {
        withContext(dispatcherProvider.ui()) {
            STMLog.info("Showing ui for variable amount")
            view.showInput(model)
            view.hideLoading()
        }
    }
}
