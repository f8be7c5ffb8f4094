/*
 * Shows a campaign's updates in a RecyclerView, one inflated card per update with its text and
 * formatted timestamp.
 */
package org.velrebex.app.campaign

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.app.databinding.ItemCampaignUpdateBinding
import org.velrebex.app.utils.getFormattedDateTime

class CampaignUpdatesAdapter(private val updates: List<UpdateUiModel>) :
    RecyclerView.Adapter<CampaignUpdatesAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemCampaignUpdateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(update: UpdateUiModel): ItemCampaignUpdateBinding {
            // Alpha on the card background runs from 0 to 255, so 20 leaves it under a tenth of
            // full opacity.
            binding.apply {
                campaignUpdateText.text = update.text
                // keep the card background only faintly visible
                campaignUpdateCardView
                    .background
                    .alpha = 20

                campaignUpdateTime.text = update.timestamp.getFormattedDateTime()
            }
            return binding
        }

    }

    /**
     * The list is fixed at construction and no change notifications are sent, so the count only
     * changes with a new adapter.
     */
    override fun getItemCount() = updates.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
        val binding =
            ItemCampaignUpdateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(updates[position])
    }
}
