package org.velrebex.app.payments

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import org.velrebex.core.payments.PaymentMethodService
import org.velrebex.core.payments.SelectedMethod
import org.velrebex.core.payments.StoredPaymentMethod

/**
 * The payment method that the screen pays with: the one selected at the start, then each one that the user
 * chooses or adds.
 */
@ActivityScoped
class PaymentMethodCoordinator @Inject constructor(
    private val paymentMethodService: PaymentMethodService,
    private val paymentParameters: PaymentParameters
) {
    fun selectedPaymentMethods(): Flow<StoredPaymentMethod> = merge(
        flow {
            val selected = paymentMethodService.getSelectedPaymentMethod()
            if (selected is SelectedMethod.StoredPayment) emit(selected.paymentMethod)
        },
        paymentParameters.selectedPayment,
        paymentParameters.newCreditCard
    )
}
