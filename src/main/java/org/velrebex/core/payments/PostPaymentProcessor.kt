/*
 * Runs after a payment: it fetches the user with true and calls clearFresh on the stored-methods
 * cache. The overload taking a response also emits a Donation event and wraps the response in
 * PaymentResult.Success.
 */
package org.velrebex.core.payments

import org.velrebex.core.eventbus.Event
import org.velrebex.core.eventbus.STMEventBus
import org.velrebex.core.misc.util.rx.RefreshingCache
import org.velrebex.core.user.UserManager
import javax.inject.Inject

class PostPaymentProcessor @Inject constructor(
    private val userManager: UserManager,
    private val paymentsCache: RefreshingCache<List<StoredPaymentMethod>>
) {
    suspend fun finishPayment(response: TransactionResponse): PaymentResult {
        userManager.getUserSuspended(true)
        paymentsCache.clearFresh()
        STMEventBus.emit(Event.Donation)
        return PaymentResult.Success(response)
    }
    /**
     * Performs the same two steps, without the event or a result.
     */
    suspend fun finishPayment() {
        userManager.getUserSuspended(true)
        paymentsCache.clearFresh()
    }
}
