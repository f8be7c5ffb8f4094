package org.velrebex.app.settings.deleteaccount

/**
 * Outcome of a deletion request: done, or refused while a subscription is active.
 */
sealed interface DeleteAccountResult {
    data object Success : DeleteAccountResult
    data object SubscriptionActive : DeleteAccountResult
}
