package org.velrebex.app.payments

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import org.velrebex.core.payments.StoredPaymentMethod

/**
 * Holds the selected and the newly added payment method; each flow replays its latest value to new collectors.
 * One per screen, shared by the payment components that it embeds.
 */
@ActivityScoped
class PaymentParameters @Inject constructor() {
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
