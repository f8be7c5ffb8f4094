/*
 * Binds the tag screen's header and its campaign list. The toolbar takes status-bar insets as
 * margin, and the title is placed over the bottom edge of the header image after layout. The
 * image, texts and every listener are then handed on, and the list binding receives the click and
 * scroll callbacks.
 */
package org.velrebex.android.view.campaign.tag

import androidx.core.view.ViewCompat
import dev.chrisbanes.insetter.applyInsetter
import org.velrebex.android.image.ContentfulFocus
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.load
import org.velrebex.android.view.R
import org.velrebex.android.view.campaign.list.setData
import org.velrebex.android.view.campaign.picker.CampaignId
import org.velrebex.android.view.core.context
import org.velrebex.android.view.databinding.LayoutTagsBinding
import org.velrebex.android.view.video.VideoController

fun LayoutTagsBinding.setData(
    uiModel: TagUiModel,
    shareClickListener: (CampaignId) -> Unit = {},
    campaignCtaListener: (CampaignId) -> Unit = {},
    cardClickListener: (CampaignId, position: Int) -> Unit = { _, _ -> },
    endlessCtaListener: (CampaignId) -> Unit = {},
    campaignsScrolled: () -> Unit = {},
    videoController: VideoController,
    readMoreClickListener: (CampaignId, position: Int) -> Unit = { _, _ -> }
) {
    // Removes any ViewCompat insets listener on the collapsing toolbar, so only the toolbar's
    // insetter below reacts to status-bar insets.
    ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbar, null)
    toolbar.applyInsetter {
        type(statusBars = true) {
            margin(false)
        }
    }

    // Posted so it runs after layout, when headerImage.bottom is known. For example, a bottom of
    // 600 px and a grid_2 of 32 px give y = 568, overlapping the image.
    titleLayout.post { titleLayout.y = headerImage.bottom.toFloat() - context.resources.getDimensionPixelSize(R.dimen.grid_2) }

    headerImage.load(
        imageUrl = uiModel.imageUrl,
        imageFormat = ImageFormat.WEBP,
        focus = ContentfulFocus.Faces
    )
    title.text = uiModel.title
    subTitle.text = uiModel.subTitle
    // The first listeners are passed by position, and three of them share the (CampaignId) -> Unit
    // type. Swapping them would still compile, so their order must follow the list binding's
    // parameters.
    campaigns.setData(
        uiModel.campaigns,
        campaignCtaListener,
        cardClickListener,
        endlessCtaListener,
        shareClickListener,
        campaignsScrolled,
        videoController = videoController,
        readMoreClickListener = readMoreClickListener
    )
}
