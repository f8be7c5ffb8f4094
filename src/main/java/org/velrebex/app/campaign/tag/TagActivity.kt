/*
 * Shows one tag's page, chosen by the tag id in its Intent. onCreate shows loading and starts the
 * presenter, which answers with showUiModel or showError. showUiModel binds the tag layout through
 * setData and routes its callbacks: the give buttons open donation selection, and the cards or
 * read-more open the campaign.
 */
package org.velrebex.app.campaign.tag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.view.campaign.tag.TagUiModel
import org.velrebex.android.view.campaign.tag.setData
import org.velrebex.android.view.databinding.ActivityTagsBinding
import org.velrebex.android.view.databinding.LayoutTagsBinding
import org.velrebex.android.view.video.VideoController
import org.velrebex.app.campaign.CampaignActivity
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.donations.DonationSelectionActivity

/**
 * A tag's page: its image, name and description, and its campaigns; a card opens its campaign and
 * its give button the donation screen. Nothing in the app opens it: it is started by its Intent.
 */
@AndroidEntryPoint(BaseActivity::class)
class TagActivity : Hilt_TagActivity(), TagView {

    @Inject
    lateinit var presenter: TagPresenter

    private val binding by lazy { ActivityTagsBinding.inflate(layoutInflater) }
    /**
     * Tied to this activity's lifecycle; created on the first showUiModel call and reused by later
     * ones.
     */
    private val videoController by lazy { VideoController(lifecycle) }
    /**
     * Throws when the Intent lacks the extra; getIntent is the only shown way to set it.
     */
    private val tagId get() = intent.getStringExtra(TAG_ID_EXTRA)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.showLoading()
        presenter.start(tagId)
    }

    override fun showUiModel(uiModel: TagUiModel) {
        binding.root.showContent {
            // Both give listeners start donation selection with the id they receive. The second
            // argument of the card and read-more callbacks is ignored.
            LayoutTagsBinding.bind(binding.root.bindingView).setData(
                uiModel,
                campaignCtaListener = { DonationSelectionActivity.Starter.start(this, it) },
                endlessCtaListener = { DonationSelectionActivity.Starter.start(this, it) },
                cardClickListener = { campaignId, _ -> CampaignActivity.start(this, campaignId) },
                readMoreClickListener = { campaignId, _ -> CampaignActivity.start(this, campaignId) },
                videoController = videoController
            )
        }
    }

    override fun showError() {
        binding.root.showError { presenter.start(tagId) }
    }

    companion object {
        private const val TAG_ID_EXTRA = "tagId"

        fun getIntent(context: Context, tagId: String) =
            Intent(context, TagActivity::class.java).putExtra(TAG_ID_EXTRA, tagId)
    }
}
