package org.velrebex.core.payments

import javax.inject.Inject
import org.velrebex.core.misc.util.rx.RefreshingCache
import org.velrebex.core.user.User
import org.velrebex.core.user.UserConfigurable

/**
 * The stored payment methods belong to a user: each user handed on refetches them.
 */
class PaymentCacheRefresher @Inject constructor(
    private val paymentsCache: RefreshingCache<List<StoredPaymentMethod>>
) : UserConfigurable {
    override fun configure(user: User) = paymentsCache.clear()
}
