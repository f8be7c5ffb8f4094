/*
 * onCreate sets up the page and its share menu, shows loading and starts the presenter. The
 * presenter answers with showRamadanUiModel or showErrorRetry. The content view's loaded layout
 * holds two parts, each bound from its own child view: the text-and-image content and the campaign
 * list. The list shares a lifecycle-bound video controller.
 */
package org.velrebex.app.ramadan

import android.os.Bundle
import androidx.core.text.HtmlCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.view.campaign.list.setData
import org.velrebex.android.view.databinding.ActivityRamadanBinding
import org.velrebex.android.view.databinding.LayoutCampaignsBinding
import org.velrebex.android.view.databinding.LayoutRamadanContentBinding
import org.velrebex.android.view.ramadan.RamadanUiModel
import org.velrebex.android.view.video.VideoController
import org.velrebex.app.R
import org.velrebex.app.campaign.CampaignActivity
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.app.utils.load
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * The Ramadan page: its content page and the Ramadan campaigns (a card opens its campaign, its give
 * button the donation screen), with share in the toolbar. Nothing in the app opens it: it is
 * started by its Intent.
 */
@AndroidEntryPoint(BaseActivity::class)
class RamadanActivity : Hilt_RamadanActivity(), RamadanView {

    @Inject
    lateinit var presenter: RamadanPresenter

    /**
     * Inflated on first use, which is setContentView in onCreate.
     */
    private val binding by lazy { ActivityRamadanBinding.inflate(layoutInflater) }
    /**
     * Tied to this activity's lifecycle and handed to the campaign list for its videos.
     */
    private val videoController by lazy { VideoController(lifecycle) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The share menu is inflated into the toolbar itself.
        binding.toolBar.inflateMenu(R.menu.menu_share)
        // the menu's white icon would not show on this page's white bar
        binding.toolBar.menu.findItem(R.id.action_share).setIcon(R.drawable.ic_share)
        // Returning true marks the click as handled.
        binding.toolBar.setOnMenuItemClickListener { presenter.shareSocialRamadan(); true }
        // Loading shows until the presenter answers.
        binding.contentStateView.showLoading()
        presenter.start()
    }

    override fun showRamadanUiModel(uiModel: RamadanUiModel) {
        binding.contentStateView.showContent {
            val content = binding.contentStateView.bindingView
            // The loaded layout holds both parts, so each is bound from its own child view.
            with(LayoutRamadanContentBinding.bind(content.findViewById(R.id.ramadanContentLayout))) {
                contentTitle.text = uiModel.content.title
                // The body is HTML, rendered in compact mode.
                contentText.text = HtmlCompat.fromHtml(uiModel.content.bodyHtml, HtmlCompat.FROM_HTML_MODE_COMPACT)
                contentImage.load(uiModel.content.imageUrl, ImageFormat.JPEG)
            }
            LayoutCampaignsBinding.bind(content.findViewById(R.id.ramadanCampaigns)).setData(
                uiModel.campaigns,
                campaignCtaListener = { DonationSelectionActivity.Starter.start(this, it) },
                endlessCtaListener = { DonationSelectionActivity.Starter.start(this, it) },
                cardClickListener = { campaignId, _ -> CampaignActivity.start(this, campaignId) },
                readMoreClickListener = { campaignId, _ -> CampaignActivity.start(this, campaignId) },
                videoController = videoController
            )
        }
    }

    override fun showErrorRetry() {
        // Retry runs the presenter's start again.
        binding.contentStateView.showError { presenter.start() }
    }
}
