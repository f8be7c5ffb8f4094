/*
 * Supplies an adapter delegate for STMCampaigns reel items that, on each bind, writes the names of
 * the item's top campaigns into the three campaign title views of the inflated layout through the
 * setData extension.
 */
package org.velrebex.android.view.impact.reel.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.android.view.databinding.DelegateReelStmTopCampaignsBinding
import org.velrebex.android.view.impact.reel.ReelUiItem
import org.velrebex.android.view.impact.reel.TopCampaignsUiModel

/**
 * Reads fixed indexes 0 to 2, so a shorter list throws IndexOutOfBoundsException and any entries
 * after the third are ignored.
 */
fun DelegateReelStmTopCampaignsBinding.setData(campaigns: List<TopCampaignsUiModel>) {
    // Expects at least three campaigns
    firstCampaign.titleTextView.text = campaigns[0].name
    secondCampaign.titleTextView.text = campaigns[1].name
    thirdCampaign.titleTextView.text = campaigns[2].name
}

fun reelSTMTopCampaignsDelegate(): AdapterDelegate<List<ReelUiItem>> =
    adapterDelegateViewBinding<ReelUiItem.STMCampaigns, ReelUiItem, DelegateReelStmTopCampaignsBinding>(
        viewBinding = { layoutInflater, root -> DelegateReelStmTopCampaignsBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.setData(item.topCampaigns)
        }
    }
