/*
 * Builds the campaign list's adapter delegate for CampaignItems.Endless entries. It inflates an
 * EndlessCampaignHomecardBinding for each card, and its bind block fills the card from the current
 * item.
 */
package org.velrebex.android.view.campaign.list.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.load
import org.velrebex.android.view.campaign.list.CampaignItems
import org.velrebex.android.view.campaign.picker.CampaignId
import org.velrebex.android.view.databinding.EndlessCampaignHomecardBinding

/**
 * An endless campaign's card: its give button reports the campaign.
 */
fun endlessDelegate(
    ctaListener: (CampaignId) -> Unit = {}
): AdapterDelegate<List<CampaignItems>> =
    adapterDelegateViewBinding<CampaignItems.Endless, CampaignItems, EndlessCampaignHomecardBinding>(
        { layoutInflater, root -> EndlessCampaignHomecardBinding.inflate(layoutInflater, root, false) }
    ) {
        // Runs each time a holder is bound to an item, so every field is set again from that item.
        bind {
            binding.title.text = item.title
            binding.imageView.load(item.imageUrl, ImageFormat.WEBP)
            // The listener is set again on every bind, so a recycled card reports the campaign it
            // now shows.
            binding.giveButton.setOnClickListener { ctaListener(item.campaignId) }
        }
    }
