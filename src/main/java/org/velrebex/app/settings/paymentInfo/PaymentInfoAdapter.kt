/*
 * Shows stored payment methods in a RecyclerView list, using PaymentInfoDiffCallback to work out
 * list updates. Each row gets an image, a description, a status label and a delete control.
 * Tapping delete calls onActiveSubscription when the method backs an active subscription,
 * otherwise onClick with that method. Google Pay rows hide the delete control.
 */
package org.velrebex.app.settings.paymentInfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.android.translation.TranslationTextView
import org.velrebex.app.R
import org.velrebex.app.databinding.ItemPaymentMethodSettingBinding
import org.velrebex.app.utils.load
import org.velrebex.core.api.models.responses.PaymentMethodStatus
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat
import org.velrebex.core.misc.ui.DebouncingOnClickListener
import org.velrebex.core.payments.PaymentUtils
import org.velrebex.core.payments.StoredPaymentMethod

class PaymentInfoAdapter(
  private val onClick: (StoredPaymentMethod) -> Unit,
  private val onActiveSubscription: () -> Unit,
) : ListAdapter<StoredPaymentMethod, PaymentInfoAdapter.ViewHolder>(PaymentInfoDiffCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    ViewHolder(
      ItemPaymentMethodSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = getItem(position)
    holder.bind(item)
  }

  inner class ViewHolder(val binding: ItemPaymentMethodSettingBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(storedPaymentMethod: StoredPaymentMethod): ItemPaymentMethodSettingBinding =
      binding.apply {
        paymentMethodView.load(url = storedPaymentMethod.imageUrl, format = ImageFormat.PNG)

        // ACTIVE hides the label, while EXPIRED and REVOKED show it with their own text. Any other
        // status leaves the label in whatever state this recycled row last had.
        when (storedPaymentMethod.status) {
          PaymentMethodStatus.ACTIVE -> paymentMethodStatusLabel.gone()
          PaymentMethodStatus.EXPIRED ->
            paymentMethodStatusLabel.setLabel(R.string.payment_method_expired_label)
          PaymentMethodStatus.REVOKED ->
            paymentMethodStatusLabel.setLabel(R.string.payment_method_revoked_label)
          else -> Unit
        }

        paymentDeleteCta.setDeleteCtaVisibility(PaymentUtils.isGooglePay(storedPaymentMethod))
        paymentMethodDescription.text = storedPaymentMethod.displayDescription
        // A new listener is set on each bind and captures this bind's item, so a reused holder
        // acts on its current method rather than an earlier one.
        paymentDeleteCta.setOnClickListener(
          object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
              if (storedPaymentMethod.hasActiveSubscription) {
                onActiveSubscription()
              } else {
                onClick(storedPaymentMethod)
              }
            }
          }
        )
      }

    /**
     * Makes the label visible again, because an ACTIVE bind on this recycled row may have hidden
     * it.
     */
    private fun TranslationTextView.setLabel(stringRes: Int) {
      visible()
      setTranslationKey(stringRes)
    }

    private fun ImageView.setDeleteCtaVisibility(isGooglePay: Boolean) {
      if (isGooglePay) gone() else visible()
    }
  }
}
