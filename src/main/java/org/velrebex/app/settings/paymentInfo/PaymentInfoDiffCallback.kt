package org.velrebex.app.settings.paymentInfo

import androidx.recyclerview.widget.DiffUtil
import org.velrebex.core.payments.StoredPaymentMethod

/**
 * A stored method is the same row while its token is; its contents change with any of its fields.
 */
class PaymentInfoDiffCallback : DiffUtil.ItemCallback<StoredPaymentMethod>() {
    override fun areItemsTheSame(oldItem: StoredPaymentMethod, newItem: StoredPaymentMethod) = oldItem.token == newItem.token

    override fun areContentsTheSame(oldItem: StoredPaymentMethod, newItem: StoredPaymentMethod) = oldItem == newItem
}
