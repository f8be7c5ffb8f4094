/*
 * Feeds basket choices to a ViewPager2 as pages, repeating the list so swiping can cycle through
 * it many times. Every adapter position is mapped back to a basket index with a modulo before any
 * lookup, so binding, ids and clicks all share one index space. Fixed items report their raw
 * adapter position through onClick, while custom-amount items call onVariableAmountClick. After
 * the user picks an amount, the host calls updateVariableAmount, which writes the amount into the
 * shared model and redraws every copy of that item.
 */
package org.velrebex.app.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import org.velrebex.app.databinding.LayoutSubscriptionBasketItemBinding
import org.velrebex.app.utils.load
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * The basket list is repeated this many times, so swiping runs through it repeatedly before the
 * pager reaches an end.
 */
private const val MAX_ITEM_MULTIPLIER = 40

class SubBasketItemAdapter(
    val uiModel: SubscriptionUIModel,
    private val onClick: (Int) -> Unit,
    private val onVariableAmountClick: () -> Unit
) : RecyclerView.Adapter<SubBasketItemAdapter.SubBasketViewHolder>() {

    /**
     * The default locale sets the symbols and grouping, and the model sets the currency and its
     * minimum decimals. For example, with decimalDigits 2 an amount of 5 is shown with two
     * decimals. Currency.getInstance throws IllegalArgumentException for an unknown currency code.
     */
    private val currencyFormatter: NumberFormat = NumberFormat.getCurrencyInstance().apply {
        currency = Currency.getInstance(uiModel.currencyDetails.currencyCode)
        minimumFractionDigits = uiModel.currencyDetails.decimalDigits
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubBasketViewHolder {

        val itemBinding = LayoutSubscriptionBasketItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return SubBasketViewHolder(itemBinding)
    }

    /**
     * For example, 3 basket items give 120 pages. An empty list gives 0, so no position is ever
     * resolved by a modulo of zero while binding.
     */
    override fun getItemCount() = uiModel.basketItems.size * MAX_ITEM_MULTIPLIER

    override fun onBindViewHolder(holder: SubBasketViewHolder, position: Int) {
        holder.bind(uiModel.basketItems[getResolvedPosition(position)])
    }

    /**
     * The id comes from the image URL hash rather than the amount, so it stays the same when a
     * custom amount changes.
     */
    override fun getItemId(position: Int): Long =
        uiModel.basketItems[getResolvedPosition(position)].imageUrl.hashCode().toLong()

    /**
     * Expects at least one custom-amount item; first throws NoSuchElementException otherwise. Only
     * the first custom item is updated, then each repetition of it is notified. For example, with
     * 3 items and the custom item at index 2, positions 2, 5, 8 … 119 are redrawn.
     */
    fun updateVariableAmount(amount: BigDecimal) {
        val firstCustomAmountItemPos = uiModel.basketItems.indexOfFirst {
            it.isCustomAmount
        }

        uiModel.basketItems.first { it.isCustomAmount }.apply {
            this.amount = amount
        }

        getItemCount().let { itemCount ->
            for (i in firstCustomAmountItemPos until itemCount step uiModel.basketItems.size) {
                notifyItemChanged(i)
            }
        }
    }

    /** Position can get bigger than the actual item list size.
     * getResolvedPosition maps it to the correct range */
    fun getResolvedPosition(position: Int) = position % uiModel.basketItems.size

    inner class SubBasketViewHolder(
        val binding: LayoutSubscriptionBasketItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Click listeners and visibility are reset on every bind because a recycled holder may
         * have shown the other kind of item.
         */
        fun bind(subBasketItem: SubBasketItem) =
            binding.apply {
                subscriptionItemImage.apply {
                    load(
                        subBasketItem.imageUrl,
                        ImageFormat.PNG
                    )
                }
                if (subBasketItem.isCustomAmount) {
                    itemView.setOnClickListener {
                        onVariableAmountClick()
                    }
                    showCustomAmount(subBasketItem)
                    subscriptionItemEdit.visible()
                } else {
                    itemView.setOnClickListener {
                        // The unresolved adapter position is passed, so the host scrolls to the
                        // exact copy that was tapped.
                        onClick(adapterPosition)
                    }
                    subscriptionCustomAmountText.gone()
                    subscriptionItemEdit.gone()
                    subscriptionItemAmount.setText(currencyFormatter.format(subBasketItem.amount))
                    subscriptionItemAmount.visible()
                }
            }

        private fun showCustomAmount(
            item: SubBasketItem
        ) = binding.apply {
            // compareTo ignores scale, so both 0 and 0.00 count as no amount chosen yet and show
            // the prompt text.
            if (BigDecimal.ZERO.compareTo(item.amount) == 0) {
                binding.subscriptionItemAmount.gone()
                binding.subscriptionCustomAmountText.visible()
            } else {
                binding.subscriptionCustomAmountText.gone()
                binding.subscriptionItemAmount.visible()
                binding.subscriptionItemAmount.setText(currencyFormatter.format(item.amount))
            }
        }
    }
}
