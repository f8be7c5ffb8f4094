/*
 * Builds the list adapter delegate for a user's top campaigns of a year, and lets the user share
 * that card as an image. On each bind, the header is filled with the year. A layout chosen by
 * UserTopCampaignsItemFactory from the campaign count then replaces whatever itemView held before.
 * A share tap snapshots campaignsContainer into a Bitmap for the listener, and each campaign slot
 * gets its image and name.
 */
package org.velrebex.android.view.impact.reel.delegates

import android.graphics.Bitmap
import android.view.LayoutInflater

import androidx.core.view.drawToBitmap

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import org.velrebex.android.image.load
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.ImageManipulation
import org.velrebex.android.view.R
import org.velrebex.android.view.core.getTranslation
import org.velrebex.android.view.databinding.DelegateReelUserTopCampaignsBinding
import org.velrebex.android.view.databinding.OneCampaignReelContainerLayoutBinding
import org.velrebex.android.view.databinding.OneCampaignReelItemBinding
import org.velrebex.android.view.databinding.ThreeCampaignsReelItemBinding
import org.velrebex.android.view.databinding.TwoCampaignsReelItemBinding
import org.velrebex.android.view.impact.reel.ReelUiItem
import org.velrebex.android.view.impact.reel.TopCampaignsUiModel

fun reelUserTopCampaignsDelegate(shareListener: (Bitmap) -> Unit): AdapterDelegate<List<ReelUiItem>> =
    adapterDelegateViewBinding<ReelUiItem.UserCampaigns, ReelUiItem, DelegateReelUserTopCampaignsBinding>({ layoutInflater, root ->
        DelegateReelUserTopCampaignsBinding.inflate(layoutInflater, root, false)
    }) {
        // The listener is set once per created view holder, not per bind, so it captures whatever
        // the container shows at tap time.
        binding.shareButton.root.setOnClickListener {
            // drawToBitmap needs a laid-out view and throws if the container has not been measured
            // yet.
            val drawable = binding.campaignsContainer.drawToBitmap()
            shareListener.invoke(drawable)
        }

        bind {
            binding.setData(item)
        }
    }

fun DelegateReelUserTopCampaignsBinding.setData(item: ReelUiItem.UserCampaigns) {
    // The literal "{year}" token is swapped for item.year, so a header "Best of {year}" with year
    // "X" becomes "Best of X".
    title.text = getTranslation(R.string.impact_reel_user_campaigns_header)
        .replace("{year}", item.year)

    val inflater = LayoutInflater.from(root.context)
    val view = UserTopCampaignsItemFactory.get(inflater, item.topCampaigns)
    // Holders are recycled, so clearing first keeps each bind from stacking another layout on the
    // previous one.
    itemView.apply {
        removeAllViews()
        addView(view)
    }
}

/**
 * Needs at least three entries, because indexes 1 and 2 throw on shorter lists; entries past the
 * third are not shown.
 */
fun ThreeCampaignsReelItemBinding.setData(campaigns: List<TopCampaignsUiModel>) {
    firstCampaign.setData(campaigns.first())
    secondCampaign.setData(campaigns[1])
    thirdCampaign.setData(campaigns[2])
}

/**
 * Needs at least two entries; any beyond the second are ignored.
 */
fun TwoCampaignsReelItemBinding.setData(campaigns: List<TopCampaignsUiModel>) {
    firstCampaign.setData(campaigns.first())
    secondCampaign.setData(campaigns[1])
}

fun OneCampaignReelContainerLayoutBinding.setData(campaign: TopCampaignsUiModel) {
    this.campaign.setData(campaign)
}

fun OneCampaignReelItemBinding.setData(campaign: TopCampaignsUiModel) {
    campaignImage.load(
        campaign.imageUrl,
        ImageFormat.PNG,
        ImageManipulation.Heart
    )
    campaignName.text = campaign.name
}
