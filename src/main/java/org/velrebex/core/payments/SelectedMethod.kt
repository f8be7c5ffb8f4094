/*
 * Models the payment-method choice as a stored method, none existing, or none selected.
 */
package org.velrebex.core.payments

sealed class SelectedMethod {
    data class StoredPayment(val paymentMethod: StoredPaymentMethod) : SelectedMethod()
    object NoneExist : SelectedMethod()
    object NoneSelected : SelectedMethod()
}
