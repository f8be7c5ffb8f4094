package org.velrebex.app.payments.addmethod

import javax.inject.Inject
import org.velrebex.app.payments.PaymentActivity
import org.velrebex.app.payments.addmethod.typepicker.PaymentTypePickerFragment

/**
 * Opens the screens that add a payment method over the paying screen.
 */
class PaymentNavigator @Inject constructor(private val activity: PaymentActivity) {
    fun showPaymentTypePicker() {
        PaymentTypePickerFragment.newInstance(false)
            .show(activity.supportFragmentManager, PaymentTypePickerFragment.TAG)
    }
}
