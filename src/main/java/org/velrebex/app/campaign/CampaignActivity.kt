/*
 * Shows one campaign, found by the id in its Intent, and lets the user share it or start a
 * donation to it. onCreate shows a loading state and asks the injected presenter for the campaign.
 * The presenter answers with showCampaignDetail, which fills the header and the content view, or
 * with showError, whose retry starts the presenter again. The last model is kept for the share
 * action. The companion opens the screen from code or from a campaigns deep link.
 */
package org.velrebex.app.campaign

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.app.R
import org.velrebex.app.campaign.details.CampaignView
import org.velrebex.app.campaign.progress.setData
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.databinding.ActivityCampaignBinding
import org.velrebex.app.databinding.ItemCampaignTagBinding
import org.velrebex.app.databinding.LayoutCampaignBinding
import org.velrebex.app.deeplinks.DeeplinkStarter
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.app.utils.load
import org.velrebex.app.utils.startActivityWithAnimation
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * One campaign: header, progress, tags, story, gallery, location and updates, with share in the
 * toolbar and the give button that opens the donation screen for this campaign.
 */
@AndroidEntryPoint(BaseActivity::class)
class CampaignActivity : Hilt_CampaignActivity(), CampaignView {

    @Inject
    lateinit var presenter: CampaignPresenter

    private val binding by lazy { ActivityCampaignBinding.inflate(layoutInflater) }
    /**
     * Lazily bound on first use, which happens inside showContent's block.
     */
    private val contentBinding by lazy { LayoutCampaignBinding.bind(binding.campaignContentView.bindingView) }
    /**
     * Null until the first showCampaignDetail call; the share action does nothing until then.
     */
    private var model: CampaignUiModel? = null

    /**
     * Throws when the Intent lacks the extra, so each start has to go through getIntent or the
     * deep link.
     */
    private val campaignId get() = intent.getStringExtra(CAMPAIGN_ID_EXTRA)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.campaignToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The give button is wired before any data arrives because it needs only the id; its
        // visibility is set later from the model.
        binding.campaignGiveCta.setOnClickListener { DonationSelectionActivity.Starter.start(this, campaignId) }
        binding.campaignContentView.showLoading()
        presenter.start(campaignId)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> { finish(); true }
        // Returns true even when there is nothing to share yet, so the menu click is always
        // consumed.
        R.id.action_share -> { model?.let { presenter.shareContent(it.socialShare) }; true }
        else -> super.onOptionsItemSelected(item)
    }

    override fun showCampaignDetail(campaignDetail: CampaignUiModel) {
        model = campaignDetail
        binding.campaignHeaderText.text = campaignDetail.title
        binding.campaignImage.load(campaignDetail.headerImageUrl, ImageFormat.JPEG)
        if (campaignDetail.isCtaVisible) binding.campaignGiveCta.visible() else binding.campaignGiveCta.gone()
        binding.campaignContentView.showContent {
            with(contentBinding) {
                layoutProgress.setData(campaignDetail.progressModel)
                // Clears the tags first, so a repeated load, for example after a retry, does not
                // add the chips twice.
                campaignTagContainer.removeAllViews()
                campaignDetail.tagsUiModel.forEach { tag ->
                    val chip = ItemCampaignTagBinding.inflate(LayoutInflater.from(this@CampaignActivity), campaignTagContainer, false)
                    chip.campaignTag.text = tag.text
                    campaignTagContainer.addView(chip.root)
                }
                layoutCampaignStory.campaignStoryText.text = campaignDetail.storyUiModel.intro
                layoutCampaignStory.campaignStoryDetailIntro.text = campaignDetail.storyUiModel.details
                layoutCampaignImage.campaignViewPager.adapter = CampaignPagerAdapter(campaignDetail.images)
                layoutCampaignImage.campaignRecyclerView.adapter =
                    CampaignAdapter(campaignDetail.images) { layoutCampaignImage.campaignViewPager.currentItem = it }
                val location = campaignDetail.locationUiModel
                // With no location, the whole map card is hidden; otherwise only its name is set.
                if (location == null) layoutCampaignMap.root.gone() else layoutCampaignMap.campaignLocationName.text = location.name
                layoutCampaignUpdates.campaignUpdateCount.text = campaignDetail.updateUiModels.size.toString()
                val updates = CampaignUpdatesAdapter(campaignDetail.updateUiModels)
                layoutCampaignUpdates.campaignUpdateRecyclerView.adapter = updates
                // the latest update (the backend's first) on its card; its see-all control has no target
                val latest = campaignDetail.updateUiModels.firstOrNull()
                // Binds the standalone card through the adapter's own ViewHolder, so it matches a
                // list row. With no updates, the card is hidden.
                if (latest == null) itemCampaignUpdate.root.gone() else updates.ViewHolder(itemCampaignUpdate).bind(latest)
                itemCampaignUpdate.campaignUpdateSeeAllCta.gone()
            }
        }
    }

    override fun showError() {
        binding.campaignContentView.showError { presenter.start(campaignId) }
    }

    /**
     * Opens a campaign by its id; as a deep link, `campaigns/<campaignId>`.
     */
    companion object Starter : DeeplinkStarter {
        private const val CAMPAIGN_ID_EXTRA = "campaignId"
        private const val CAMPAIGN_PATH = "campaigns"

        fun getIntent(context: Context, campaignId: String) =
            Intent(context, CampaignActivity::class.java).putExtra(CAMPAIGN_ID_EXTRA, campaignId)

        fun start(context: Context, campaignId: String) {
            context.startActivityWithAnimation(getIntent(context, campaignId))
        }

        /**
         * Matches only two-segment paths whose first segment is campaigns; for segments
         * [campaigns, abc], start then takes abc as the id.
         */
        override fun canHandle(uri: Uri): Boolean =
            uri.pathSegments.size == 2 && uri.pathSegments.first() == CAMPAIGN_PATH

        override fun start(context: Context, deeplinkUri: Uri) = start(context, deeplinkUri.pathSegments[1])
    }
}
