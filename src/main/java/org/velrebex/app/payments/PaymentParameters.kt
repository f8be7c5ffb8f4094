package org.velrebex.app.payments

import kotlinx.coroutines.flow.MutableSharedFlow
import org.velrebex.core.payments.StoredPaymentMethod

/**
 * Holds the selected and the newly added payment method; each flow replays its latest value to new collectors.
 */
class PaymentParameters {
    /**
     * Replay of 1 hands the latest method to late collectors; with no extra buffer, emit can
     * suspend until slow collectors take the replayed value.
     */
    val selectedPayment = MutableSharedFlow<StoredPaymentMethod>(1, 0)
    val newCreditCard = MutableSharedFlow<StoredPaymentMethod>(1, 0)

    suspend fun setNewCreditCard(creditCard: StoredPaymentMethod) =
        newCreditCard.emit(creditCard)

    suspend fun setSelectedPayment(storedPaymentMethod: StoredPaymentMethod) =
        selectedPayment.emit(storedPaymentMethod)

}
