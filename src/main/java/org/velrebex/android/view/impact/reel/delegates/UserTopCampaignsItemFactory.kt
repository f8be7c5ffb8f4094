/*
 * Picks the campaign layout that matches the list size, fills it through the setData extensions,
 * and returns its root for the delegate to insert into itemView.
 */
package org.velrebex.android.view.impact.reel.delegates

import android.view.LayoutInflater
import android.view.View

import org.velrebex.android.view.databinding.OneCampaignReelContainerLayoutBinding
import org.velrebex.android.view.databinding.ThreeCampaignsReelItemBinding
import org.velrebex.android.view.databinding.TwoCampaignsReelItemBinding
import org.velrebex.android.view.impact.reel.TopCampaignsUiModel

object UserTopCampaignsItemFactory {
    fun get(
        inflater: LayoutInflater,
        topCampaigns: List<TopCampaignsUiModel>
    ): View =
        when (topCampaigns.size) {
            1 -> OneCampaignReelContainerLayoutBinding.inflate(inflater).apply {
                setData(topCampaigns.first())
            }.root
            2 -> TwoCampaignsReelItemBinding.inflate(inflater).apply {
                setData(topCampaigns)
            }.root
            else -> ThreeCampaignsReelItemBinding.inflate(inflater).apply {
                setData(topCampaigns)
            }.root
        }
}
