package org.velrebex.app.payments.addmethod.typepicker

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.velrebex.app.R

/**
 * Parcelable so a type can travel in a Bundle; key is what clicks report.
 */
@Parcelize
enum class PaymentType(val key: String, val translationKey: Int, val drawableResource: Int) : Parcelable {
    CREDITCARD("CreditCard", R.string.payment_methods_creditordebitcard_label, R.drawable.ic_credit_card),
    PAYPAL("PayPalAccount", R.string.payment_methods_paypal_label, R.drawable.bt_ic_paypal)
}

/**
 * The payment types that the app can add, of the backend's payment method type keys, in their order.
 */
fun List<String>.getPaymentOptions(): List<PaymentType> =
    mapNotNull { key -> PaymentType.values().firstOrNull { it.key == key } }
