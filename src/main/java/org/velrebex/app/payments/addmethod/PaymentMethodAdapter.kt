/*
 * Binds a fixed list of stored payment methods to rows that show a label, details, an optional
 * status label and a logo, and reports taps. A tapped row first hands its method to the caller's
 * onClick and then asks the adapter to rebind every row. The list itself is never changed here, so
 * the rows only show different data when the owner builds a new adapter.
 */
package org.velrebex.app.payments.addmethod

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.ItemPaymentMethodsBinding
import org.velrebex.app.utils.load
import org.velrebex.core.api.models.responses.PaymentMethodStatus
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat
import org.velrebex.core.payments.StoredPaymentMethod

/**
 * storedPayment is read by position for each row and its size gives the row count. onClick runs
 * from a row's click listener on the UI thread.
 */
class PaymentMethodAdapter(
    private val storedPayment: List<StoredPaymentMethod>,
    private val onClick: (StoredPaymentMethod) -> Unit
) :
    RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemPaymentMethodsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(storedPayment: StoredPaymentMethod) = binding.apply {
            setLabel(storedPayment)
            setClickListener(storedPayment)
        }

        private fun ItemPaymentMethodsBinding.setLabel(storedMethod: StoredPaymentMethod) {
            // A method whose type is exactly AndroidPayCard gets the translated Google Pay label
            // and blank details instead of its own display fields.
            if (storedMethod.type == "AndroidPayCard") {
                paymentMethodLabel.text =
                    root.context.getTranslation(R.string.payment_methods_googlepay_label)
                paymentMethodDetails.text = ""
            } else {
                paymentMethodLabel.text = storedMethod.displayType
                paymentMethodDetails.text = storedMethod.displayDescription
            }

            // ACTIVE hides the status label, while EXPIRED and REVOKED show a translated one. Any
            // other status leaves the label's text and visibility as they were.
            when (storedMethod.status) {
                PaymentMethodStatus.ACTIVE -> paymentMethodStatusLabel.gone()
                PaymentMethodStatus.EXPIRED -> setExpiredLabel()
                PaymentMethodStatus.REVOKED -> setRevokedLabel()
                else -> {
                }
            }
            paymentMethodLogo.load(storedMethod.imageUrl, ImageFormat.JPEG)
        }

        /**
         * Shows revoked label
         */
        private fun ItemPaymentMethodsBinding.setRevokedLabel() {
            paymentMethodStatusLabel.setTranslationKey(R.string.payment_method_revoked_label)
            paymentMethodStatusLabel.visible()
        }

        /**
         * Shows expired label
         */
        private fun ItemPaymentMethodsBinding.setExpiredLabel() {
            paymentMethodStatusLabel.setTranslationKey(R.string.payment_method_expired_label)
            paymentMethodStatusLabel.visible()
        }

        private fun setClickListener(storedMethod: StoredPaymentMethod) {
            binding.root.setOnClickListener {
                onClick(storedMethod)
                // Runs after the callback and rebinds every row from the same list.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPaymentMethodsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val element = storedPayment[position]
        holder.bind(element)
    }

    override fun getItemCount() = storedPayment.size
}
