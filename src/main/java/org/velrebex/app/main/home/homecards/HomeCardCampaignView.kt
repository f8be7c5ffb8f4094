/*
 * Binds one campaign card on the home screen and drives its header video and goal progress bar as
 * the card gains or loses selection. Each constructor inflates the same layout into this view.
 * `setData` must run first: it sets the title and the donate callback, and it picks a video or an
 * image header. It also schedules the tag chips for the next draw and stores the goal percent in
 * `progressPercent`. `select` later reads that percent to animate the progress bar from zero and
 * start the video. `unselect` clears the bar and pauses the video.
 */
package org.velrebex.app.main.home.homecards

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.OneShotPreDrawListener

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import org.velrebex.android.translation.TranslationButton
import org.velrebex.app.R
import org.velrebex.app.campaign.progress.ProgressModel
import org.velrebex.app.campaign.progress.setData
import org.velrebex.app.databinding.LayoutCampaignProgressBinding
import org.velrebex.app.ui.SlidingOverlayLayout
import org.velrebex.app.ui.video.STMVideoView
import org.velrebex.app.utils.load
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.misc.util.ViewUtils
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * Chip background alpha on the 0–255 scale: 0.2 × 255 = 51.0, truncated to 51.
 */
private const val TAG_ALPHA_IN_INT = (0.2 * 255).toInt()

class HomeCardCampaignView : SlidingOverlayLayout, SelectableView {
    // Set only by `setData`; it stays null when the progress model is not a goal, and then
    // `select` skips the bar animation.
    private var progressPercent: Int? = null

    constructor(context: Context) : super(context) { FrameLayout.inflate(context, R.layout.layout_homecard_campaign, this) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { FrameLayout.inflate(context, R.layout.layout_homecard_campaign, this) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { FrameLayout.inflate(context, R.layout.layout_homecard_campaign, this) }

    fun setData(uiModel: HomeCardUiModel.Campaign, onDonateClick: (String) -> Unit) {
        findViewById<TextView>(R.id.campaignTitle).text = uiModel.title
        // The lambda captures this model's `campaignId`, and a later `setData` call replaces the
        // listener.
        findViewById<TranslationButton>(R.id.campaignDonateButton).setOnClickListener { onDonateClick(uiModel.campaignId) }
        setHeaderVisual(uiModel)

        // The tag chips are built once, just before the next draw, and the listener then removes
        // itself.
        OneShotPreDrawListener.add(this) { setTags(uiModel.tags, uiModel.tagsRemainingCount) }

        progressPercent = when (uiModel.progressModel) {
            is ProgressModel.GoalUiModel -> uiModel.progressModel.progressPercent
            else -> null
        }

        // Binds the included progress layout against this view's hierarchy, so the progress bar
        // shares this card's view tree.
        LayoutCampaignProgressBinding.bind(this@HomeCardCampaignView).setData(uiModel.progressModel)
    }

    fun setShareListener(onShareClick: () -> Unit) {
        findViewById<ImageView>(R.id.homeCardCampaignShare).setOnClickListener {
            onShareClick()
        }
    }

    // Clears the chip container first, so repeated calls rebuild the chips rather than append to
    // them; an empty list leaves the container empty. Tapping a tag or the overflow chip logs
    // `HOME_CARD_TAGS` and then calls `performClick` on the whole card, so a tag tap behaves like
    // a card tap.
    internal fun setTags(tags: List<HomeCardUiModel.HomeCardTags>, tagsRemainingCount: Int) {
        findViewById<ChipGroup>(R.id.homeCardTagContainer).removeAllViews()
        tags.forEach {
            val view = LayoutInflater.from(context).inflate(R.layout.item_tag, null)
            val chip = view.findViewById<Chip>(R.id.homeCampaignTag)
            chip.text = it.text
            chip.background.alpha = TAG_ALPHA_IN_INT
            findViewById<ChipGroup>(R.id.homeCardTagContainer).addView(view)
            view.setOnClickListener {
                FirebaseAnalyticsService.track(AnalyticsEvent.HOME_CARD_TAGS)
                performClick()
            }
        }

        // The count is tags.size - 2, so it is negative when there are fewer than two tags. The
        // chip is hidden unless the count is above zero.
        if (tagsRemainingCount > 0) {
            findViewById<Chip>(R.id.homeCardRemainingTagsCount).visible()
            // With a count of 3 this gives "+3" in left-to-right layouts and "3+" in right-to-left
            // ones.
            val remainingText = getRemainingCount(tagsRemainingCount)
            findViewById<Chip>(R.id.homeCardRemainingTagsCount).text = remainingText
            findViewById<Chip>(R.id.homeCardRemainingTagsCount).background.alpha = TAG_ALPHA_IN_INT
            findViewById<Chip>(R.id.homeCardRemainingTagsCount).setOnClickListener {
                FirebaseAnalyticsService.track(AnalyticsEvent.HOME_CARD_TAGS)
                performClick()
            }
        } else {
            findViewById<Chip>(R.id.homeCardRemainingTagsCount).gone()
        }
    }

    private fun getRemainingCount(tagsRemainingCount: Int): String {
        return if (ViewUtils.isRTL(this)) "$tagsRemainingCount+"
        else "+$tagsRemainingCount"
    }

    // A video asset takes precedence, and the image view is hidden. Only without one is the image
    // shown and loaded as WEBP.
    private fun setHeaderVisual(campaign: HomeCardUiModel.Campaign) {
        if (null != campaign.videoAsset) {
            // Copying to a local gives `setVideo` a value that is already known to be non-null.
            val videoSettings = campaign.videoAsset
            findViewById<STMVideoView>(R.id.homeCardVideo).setVideo(videoSettings)
            findViewById<ImageView>(R.id.headerImageView).gone()
            findViewById<STMVideoView>(R.id.homeCardVideo).visible()
        } else {
            findViewById<STMVideoView>(R.id.homeCardVideo).gone()
            findViewById<ImageView>(R.id.headerImageView).visible()
            findViewById<ImageView>(R.id.headerImageView).load(campaign.imageUrl, ImageFormat.WEBP)
        }
    }

    // Each selection restarts the bar from 0 up to the stored percent with an accelerating curve;
    // for example, 40 animates from 0 to 40. The video's `play` is called even when the image
    // header is the one showing.
    override fun select() {
        progressPercent?.let {
            val progressAnim = ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.campaignProgressBar), "progress", 0, it)
            progressAnim.interpolator = AccelerateInterpolator()
            progressAnim.start()
        }
        findViewById<STMVideoView>(R.id.homeCardVideo).play()
    }

    // Resetting the progress to 0 lets the next `select` animate from an empty bar.
    override fun unselect() {
        findViewById<ProgressBar>(R.id.campaignProgressBar).progress = 0
        findViewById<STMVideoView>(R.id.homeCardVideo).pause()
    }
}
