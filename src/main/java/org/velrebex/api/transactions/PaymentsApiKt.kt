/*
 * Shortcuts over getTransactions: the first listed transaction, or whether yearFirstDonation is
 * set.
 */
@file:JvmName("PaymentsApiKt")

package org.velrebex.api.transactions

suspend fun PaymentsApi.getLastTransaction(): Transaction? {
    return getTransactions(limit = 1).data.firstOrNull()
}

suspend fun PaymentsApi.hasDonated(): Boolean {
    return getTransactions().yearFirstDonation != null
}
