/*
 * Renders CampaignItems.Campaign entries of a campaign list as campaign_card views.
 * CampaignCardViews looks up the card's views once per inflated card and serves as the binding of
 * adapterDelegateViewBinding. Its bind block refills every view for each item, because a recycled
 * card keeps what the previous item set.
 */
package org.velrebex.android.view.campaign.list.delegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.load
import org.velrebex.android.view.R
import org.velrebex.android.view.campaign.list.CampaignItems
import org.velrebex.android.view.campaign.picker.CampaignId
import org.velrebex.android.view.video.ImpactVideoView

/**
 * The views of campaign_card that a list fills (its binding class waits for its progress include).
 */
internal class CampaignCardViews(private val view: View) : ViewBinding {
    /**
     * A missing id makes this non-null property throw while the card is built, so every id must
     * exist in campaign_card.
     */
    val title: TextView = view.findViewById(R.id.campaignTitle)
    val headerImage: ImageView = view.findViewById(R.id.headerImageView)
    val video: ImpactVideoView = view.findViewById(R.id.video)
    val share: View = view.findViewById(R.id.homeCardCampaignShare)
    val tags: ChipGroup = view.findViewById(R.id.homeCardTagContainer)
    val giveCta: View = view.findViewById(R.id.giveCta)
    val readMoreCta: View = view.findViewById(R.id.readMoreCta)
    val progress: View = view.findViewById(R.id.layoutProgress)

    /**
     * The inflated card, which the delegate uses as the item view.
     */
    override fun getRoot() = view
}

/**
 * A campaign's card: its video when it has one (played by the list's video controller), else its
 * image; the give button only while the campaign takes donations.
 */
fun campaignDelegate(
    ctaListener: (CampaignId) -> Unit = {},
    cardClickListener: (CampaignId, position: Int) -> Unit = { _, _ -> },
    shareClickListener: (CampaignId) -> Unit = {},
    readMoreClickListener: (CampaignId, position: Int) -> Unit = { _, _ -> }
): AdapterDelegate<List<CampaignItems>> =
    adapterDelegateViewBinding<CampaignItems.Campaign, CampaignItems, CampaignCardViews>(
        { layoutInflater, root -> CampaignCardViews(layoutInflater.inflate(R.layout.campaign_card, root, false)) }
    ) {
        bind {
            with(binding) {
                title.text = item.title
                // Exactly one of video and image is visible; with a video the image is not loaded.
                video.isVisible = item.videoAsset != null
                headerImage.isVisible = item.videoAsset == null
                item.videoAsset?.let { video.setVideo(it) } ?: headerImage.load(item.imageUrl, ImageFormat.WEBP)
                // Chips of the card's previous item are removed first, or tags would pile up on
                // recycling.
                tags.removeAllViews()
                item.tags.forEach { tags.addView(Chip(context).apply { text = it }) }
                progress.isVisible = false
                giveCta.isVisible = item.isCtaVisible
                giveCta.setOnClickListener { ctaListener(item.campaignId) }
                // The position is read when the click happens, so it follows moves made after
                // binding.
                readMoreCta.setOnClickListener { readMoreClickListener(item.campaignId, bindingAdapterPosition) }
                share.setOnClickListener { shareClickListener(item.campaignId) }
                // A tap on the card reports the same position, also read at click time.
                root.setOnClickListener { cardClickListener(item.campaignId, bindingAdapterPosition) }
            }
        }
    }
