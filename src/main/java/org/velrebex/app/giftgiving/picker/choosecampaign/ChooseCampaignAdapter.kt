/*
 * Renders a fixed list of campaign UI models as clickable rows. Each row shows the campaign image,
 * loaded as JPEG from its URL, and its caption. Tapping a row passes a GiftCampaign, built from
 * only that campaign's image URL and id, to the onClick callback.
 */
package org.velrebex.app.giftgiving.picker.choosecampaign

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.app.databinding.ItemCampaignBinding
import org.velrebex.app.giftgiving.picker.giftdetails.GiftCampaign
import org.velrebex.app.utils.load
import org.velrebex.core.misc.util.image.ImageFormat

class ChooseCampaignAdapter(
    private val campaigns: List<ChooseCampaignUiModel>,
    private val onClick: (GiftCampaign) -> Unit
) : RecyclerView.Adapter<ChooseCampaignAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(campaigns[position])
    }

    override fun getItemCount(): Int = campaigns.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCampaignBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemCampaignBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(campaign: ChooseCampaignUiModel) = binding.apply {
            chooseCampaignImage.load(campaign.imageUrl, ImageFormat.JPEG)
            chooseCampaignText.setText(campaign.caption)

            // The listener is set again on every bind, so a recycled row always reports the
            // campaign it currently shows.
            binding.root.setOnClickListener {
                onClick(GiftCampaign(campaign.imageUrl, campaign.campaignId))
            }
        }
    }
}
