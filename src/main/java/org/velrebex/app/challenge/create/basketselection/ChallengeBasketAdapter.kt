/*
 * Shows each BasketUnits entry as a clickable row with a pluralised duration label and a
 * locale-formatted meal count. Tapping a row passes that basket's size to onClick.
 */
package org.velrebex.app.challenge.create.basketselection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.NumberFormat
import org.velrebex.android.translation.getPluralTranslation
import org.velrebex.app.challenge.create.BasketUnits
import org.velrebex.app.databinding.ItemChallengeBasketBinding

class ChallengeBasketAdapter(
    private val context: Context,
    private val basketList: List<BasketUnits>,
    val onClick: (mealsCount: Int) -> Unit,
) : RecyclerView.Adapter<ChallengeBasketAdapter.ViewHolder>() {
    /**
     * Uses the default locale's grouping, so a basket size of 1500 shows as 1,500 under a US
     * English locale.
     */
    private val numberFormatter = NumberFormat.getNumberInstance()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChallengeBasketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(basketList[position])
    }

    override fun getItemCount() = basketList.size

    inner class ViewHolder(val binding: ItemChallengeBasketBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(basket: BasketUnits) = binding.apply {
            // The plural form is picked by duration, and its {timeUnitQuantity} placeholder is
            // then filled with that same number, so a duration of 3 gives the plural text with 3
            // in it.
            val durationLabel = getPluralTranslation(context, basket.translationKey, basket.duration)
                .replace("{timeUnitQuantity}", basket.duration.toString())
            this.durationLabel.text = durationLabel
            mealsLabel.text = numberFormatter.format(basket.basketSize)
            // The callback gets only the meal count, not the position or the basket, so two
            // baskets of equal size look the same to the caller.
            root.setOnClickListener { onClick(basket.basketSize) }
        }
    }
}
