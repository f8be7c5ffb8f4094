/*
 * Shows the given PaymentType entries in a RecyclerView, one row per entry in list order, each
 * with the type's icon and translated label. Tapping a row passes that type's key string, not the
 * enum itself, to the onClick callback given at construction.
 */
package org.velrebex.app.payments.addmethod.typepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.app.databinding.PaymentTypeItemViewBinding

class PaymentTypeAdapter(
    private val paymentTypes: List<PaymentType>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<PaymentTypeAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: PaymentTypeItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(paymentTypes: PaymentType, onClick: (String) -> Unit) = binding.apply {
            // The listener is set again on every bind, so a recycled row reports the key of the
            // entry it currently shows.
            itemView.setOnClickListener { onClick(paymentTypes.key) }

            paymentTypeIcon.setImageDrawable(ContextCompat.getDrawable(root.context, paymentTypes.drawableResource))
            paymentTypeText.setTranslationKey(paymentTypes.translationKey)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = PaymentTypeItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(paymentTypes[position], onClick)
    }

    override fun getItemCount() = paymentTypes.size
}
