/*
 * Shows each basket amount as a currency-formatted row and reports the tapped amount through
 * onClick. Rows are inflated from the item binding, and each bind formats its amount with one
 * formatter shared by all holders.
 */
package org.velrebex.app.amountselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import org.velrebex.app.databinding.ItemBasketAmountBinding

class BasketAdapter(
    val model: BasketUiModel,
    private val onClick: (BigDecimal) -> Unit
) : RecyclerView.Adapter<BasketAdapter.ViewHolder>() {

    /**
     * The formatter uses the default locale's currency style, and its currency is replaced from
     * the model before each bind.
     */
    private val currencyFormatter = NumberFormat.getCurrencyInstance()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemBasketAmountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = model.basketItem.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The currency is set on every bind so the symbol follows the model, for example "EUR"
        // formats 5 with the euro sign.
        currencyFormatter.currency = Currency.getInstance(model.currency.currencyCode)
        holder.bind(model.basketItem[position])
    }

    inner class ViewHolder(
        val binding: ItemBasketAmountBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BasketItem) = binding.apply {
            basketAmount.text = currencyFormatter.format(item.amount)
            // The listener captures this item's amount, so a recycled row reports the amount it
            // was last bound to.
            root.setOnClickListener { onClick(item.amount) }
        }
    }
}
