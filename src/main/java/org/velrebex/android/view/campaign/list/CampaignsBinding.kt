package org.velrebex.android.view.campaign.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.velrebex.android.view.campaign.list.delegates.campaignDelegate
import org.velrebex.android.view.campaign.list.delegates.endlessDelegate
import org.velrebex.android.view.campaign.list.delegates.urgentDelegate
import org.velrebex.android.view.campaign.picker.CampaignId
import org.velrebex.android.view.databinding.LayoutCampaignsBinding
import org.velrebex.android.view.video.VideoController

/**
 * Shows the campaigns, each kind with its own card; campaignsScrolled is told each time the user
 * has scrolled the list, and the video controller plays the video of the card in view.
 */
fun LayoutCampaignsBinding.setData(
    campaigns: List<CampaignItems>,
    campaignCtaListener: (CampaignId) -> Unit = {},
    cardClickListener: (CampaignId, position: Int) -> Unit = { _, _ -> },
    endlessCtaListener: (CampaignId) -> Unit = {},
    shareClickListener: (CampaignId) -> Unit = {},
    campaignsScrolled: () -> Unit = {},
    videoController: VideoController,
    readMoreClickListener: (CampaignId, position: Int) -> Unit = { _, _ -> }
) {
    val delegateAdapter = ListDelegationAdapter(
        campaignDelegate(campaignCtaListener, cardClickListener, shareClickListener, readMoreClickListener),
        endlessDelegate(endlessCtaListener),
        urgentDelegate { campaignId, _ -> cardClickListener(campaignId, campaigns.indexOfFirst { it.campaignId == campaignId }) }
    )
    with(campaignsRecyclerView) {
        layoutManager = LinearLayoutManager(context)
        adapter = delegateAdapter
        // setData can run again on the same list: the listeners of an earlier call go first.
        clearOnScrollListeners()
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) campaignsScrolled()
            }
        })
    }
    delegateAdapter.items = campaigns
    delegateAdapter.notifyDataSetChanged()
    videoController.attach(campaignsRecyclerView)
}
