/*
 * Shows a fixed list of header items in a RecyclerView, with one inflated row per item. Each row
 * shows the item's drawable and the text named by its string resource id. The adapter never
 * changes the list, so the item count always equals the size of the list passed in.
 */
package org.velrebex.app.giftgiving.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.app.databinding.LayoutGiftOnboardingHeaderItemBinding

class GiftOnboardingHeaderAdapter(
    private val headerItems: List<GiftOnboardingHeaderItem>
) : RecyclerView.Adapter<GiftOnboardingHeaderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with attachToRoot set to false because RecyclerView attaches each
        // row view itself.
        val binding = LayoutGiftOnboardingHeaderItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(headerItems[position])
    }

    override fun getItemCount(): Int {
        return headerItems.size
    }

    inner class ViewHolder(val binding: LayoutGiftOnboardingHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GiftOnboardingHeaderItem) = binding.apply {
            giftOnboardingHeaderImage.setImageResource(item.imageId)
            giftOnboardingHeaderText.setTranslationKey(item.textId)
        }
    }
}
