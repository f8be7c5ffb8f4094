/*
 * Receives uncaught failures from the presenter's coroutines and re-launches in the presenter's
 * scope on Dispatchers.Main. There, for every exception, it first hides loading. It then forwards
 * any exception that is not a PaymentCancelledException to handlePaymentError. CreditCardPresenter
 * passes itself as both arguments.
 */
package org.velrebex.app.payments.addmethod.creditcard

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.velrebex.app.config.Presenter
import org.velrebex.core.payments.PaymentCancelledException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Handles failures of the presenter's coroutines on the main thread; a cancelled payment
 * only hides the loading indicator.
 */
class CreditCardPresenterExceptionHandler(
    private val presenter: Presenter,
    private val creditCardPresenter: CreditCardPresenter
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // handleException can run on the thread of the failed coroutine, for example IO, so the
        // view work is moved to Main.
        presenter.launch(Dispatchers.Main) {
            creditCardPresenter.view.hideLoading()
            if (exception !is PaymentCancelledException) {
                creditCardPresenter.handlePaymentError(exception)
            }
        }
    }
}
