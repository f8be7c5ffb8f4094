/*
 * Callbacks from the presenter to the screen that lists stored payment methods: loading, the list,
 * a header, and errors given as text or a string resource.
 */
package org.velrebex.app.payments.addmethod

import androidx.annotation.StringRes
import org.velrebex.core.payments.StoredPaymentMethod

interface PaymentMethodView {
    fun showLoading()
    fun hideLoading()
    fun showStoredPaymentMethods(storedPaymentMethods: List<StoredPaymentMethod>)
    fun hideStoredPaymentMethodHeader()
    fun showError(msg: String)
    fun showError(@StringRes translationKey: Int)
}
