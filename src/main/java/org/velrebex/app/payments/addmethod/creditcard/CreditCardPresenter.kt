/*
 * Turns entered card params into a stored payment method through PaymentMethodService on the IO
 * dispatcher. It then saves the result into PaymentParameters and closes the view on the UI
 * dispatcher. Failures in that coroutine reach CreditCardPresenterExceptionHandler, which calls
 * handlePaymentError. handlePaymentError uses the remembered cardParams so the view can offer a
 * retry.
 */
package org.velrebex.app.payments.addmethod.creditcard

import androidx.annotation.VisibleForTesting
import com.stripe.android.model.CardParams
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.payments.PaymentParameters
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.payments.PaymentMethodService
import org.velrebex.core.payments.StoredPaymentMethod
import kotlin.coroutines.CoroutineContext
import javax.inject.Inject

class CreditCardPresenter @Inject constructor(
    private val paymentMethodService: PaymentMethodService,
    private val paymentParameters: PaymentParameters,
    private val dispatcherProvider: DispatcherProvider,
    internal val view: CreditCardView,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * Holds the most recently submitted params; while it is still null, handlePaymentError only
     * logs and shows nothing.
     */
    private var cardParams: CardParams? = null

    /**
     * This presenter is passed as both the coroutine scope and the presenter whose view and error
     * method the handler uses.
     */
    private var errorHandler: CoroutineExceptionHandler = CreditCardPresenterExceptionHandler(this, this)

    fun onValidCardEntered(cardParams: CardParams) {
        view.showLoading()
        // Stored before the launch, so an error thrown inside the coroutine can find the params to
        // retry with.
        this.cardParams = cardParams
        // Loading is shown before this launch; it is hidden either by handlePaymentMethod on
        // success or by the exception handler on failure.
        launch(dispatcherProvider.io() + errorHandler) {
            val paymentMethod =
                paymentMethodService.createCreditCardPaymentMethod(cardParams)

            handlePaymentMethod(paymentMethod)
        }
    }

    @VisibleForTesting
    internal suspend fun handlePaymentMethod(paymentMethod: StoredPaymentMethod) {
        // Switches to the UI dispatcher because the view calls and the parameter update must run
        // off the IO thread.
        withContext(dispatcherProvider.ui()) {
            paymentParameters.setNewCreditCard(paymentMethod)
            STMLog.info("Created credit card payment method")
            view.hideLoading()
            view.dismiss()
        }
    }

    @VisibleForTesting
    internal fun handlePaymentError(error: Throwable) {
        STMLog.error("Unable to create credit card payment method", error)
        cardParams?.let {
            view.showPaymentError(error, it)
        }
    }
}
