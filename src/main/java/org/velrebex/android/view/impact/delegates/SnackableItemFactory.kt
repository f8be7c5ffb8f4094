/*
 * Turns one impact feed item into a freshly inflated, unattached view. get picks a layout by the
 * item's subtype, fills it from the item's fields and wires the given callbacks to its buttons and
 * player; the caller adds the view to a parent. Video items also register a lifecycle observer
 * that pauses playback, and that observer is removed once the view leaves the window. The waiting
 * and no-impact cards share one helper for their notification prompt.
 */
package org.velrebex.android.view.impact.delegates

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.ImageManipulation
import org.velrebex.android.image.load
import org.velrebex.android.view.databinding.LayoutConvertMonthlyBinding
import org.velrebex.android.view.databinding.LayoutEnableNotificationsBinding
import org.velrebex.android.view.databinding.LayoutGeneralImpactBinding
import org.velrebex.android.view.databinding.LayoutImpactTeaserBinding
import org.velrebex.android.view.databinding.LayoutNoImpactAvailableBinding
import org.velrebex.android.view.databinding.LayoutSnackableNumberBinding
import org.velrebex.android.view.databinding.LayoutSnackableStoryBinding
import org.velrebex.android.view.databinding.LayoutSnackableVideoBinding
import org.velrebex.android.view.databinding.LayoutWaitingForImpactBinding
import org.velrebex.android.view.impact.SnackableUiModel
import org.velrebex.app.databinding.LayoutSnackableImageBinding
import org.velrebex.app.databinding.LayoutSnackableQuoteBinding

/**
 * Builds the view of one impact feed item, unattached: each kind of item gets its own layout (the
 * image and quote layouts are bound through the app's bindings, which hold them).
 */
object SnackableItemFactory {

    /**
     * Used as an expression over a sealed type, this when must cover each subtype, so a subtype
     * added to SnackableUiModel does not compile until it gets a branch here.
     */
    fun get(
        inflater: LayoutInflater,
        item: SnackableUiModel,
        donateClick: () -> Unit,
        exploreClick: () -> Unit,
        lifecycle: Lifecycle,
        playerControlClick: (Boolean) -> Unit,
        enabledNotificationClick: () -> Unit,
        playerStateChange: (Boolean) -> Unit
    ): View = when (item) {
        is SnackableUiModel.Campaign.Image -> LayoutSnackableImageBinding.inflate(inflater).apply {
            snackableImageTitle.text = item.title
            snackableImageText.text = item.text
            snackableImageView.load(item.imageUrl, ImageFormat.WEBP)
        }.root
        is SnackableUiModel.Campaign.Video -> LayoutSnackableVideoBinding.inflate(inflater).apply {
            title.text = item.title
            videoView.setVideo(item.video)
            // Both player callbacks are handed straight to the video view, which decides when to
            // call them.
            videoView.onUserPlayChanged = playerControlClick
            videoView.onPlayingChanged = playerStateChange
            // The video stops when the screen goes to the background, for as long as it is shown.
            val pauser = object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) = videoView.pause()
            }
            // The observer is added as soon as the view is built, so from then on a pause of the
            // lifecycle pauses this video.
            lifecycle.addObserver(pauser)
            root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) = Unit
                // Removing the observer on detach ends the lifecycle's hold on this video view;
                // attaching again does nothing, so the observer is not added back.
                override fun onViewDetachedFromWindow(view: View) = lifecycle.removeObserver(pauser)
            })
        }.root
        is SnackableUiModel.Campaign.Number -> LayoutSnackableNumberBinding.inflate(inflater).apply {
            snackableNumberTitle.text = item.title
            snackableNumberText.text = item.text
            snackableNumberValue.text = item.value
        }.root
        is SnackableUiModel.Campaign.Quote -> LayoutSnackableQuoteBinding.inflate(inflater).apply {
            snackableQuoteTitle.text = item.title
            quoteText.text = item.text
            snackableQuotePerson.text = item.person
            // The quote's portrait loads as JPEG and is cropped to a circle, unlike the WEBP
            // images of the other items.
            quoteImage.load(item.imageUrl, ImageFormat.JPEG, ImageManipulation.Circle)
        }.root
        is SnackableUiModel.Campaign.Story -> LayoutSnackableStoryBinding.inflate(inflater).apply {
            title.text = item.title
            imageCaption.text = item.imageCaption
            text.text = item.text
            image.load(item.imageUrl, ImageFormat.WEBP)
        }.root
        is SnackableUiModel.General -> LayoutGeneralImpactBinding.inflate(inflater).apply {
            title.text = item.title
            text.text = item.text
            // General items use a layout with a caption view but carry no caption, so that view is
            // hidden.
            imageCaption.isVisible = false
            image.load(item.imageUrl, ImageFormat.WEBP)
        }.root
        is SnackableUiModel.DonateMonthly -> LayoutConvertMonthlyBinding.inflate(inflater).apply {
            // donateClick and exploreClick are used only by this card and the next; the other
            // branches ignore them.
            subscribeCta.setOnClickListener { donateClick() }
        }.root
        is SnackableUiModel.UnlockImpact -> LayoutImpactTeaserBinding.inflate(inflater).apply {
            teaserCta.setOnClickListener { exploreClick() }
        }.root
        is SnackableUiModel.WaitingForImpact -> LayoutWaitingForImpactBinding.inflate(inflater).apply {
            // notificationContainer is the included notification prompt, filled by the private
            // setData below.
            notificationContainer.setData(item.areNotificationsEnabled, enabledNotificationClick)
        }.root
        is SnackableUiModel.NoImpactAvailable -> LayoutNoImpactAvailableBinding.inflate(inflater).apply {
            notificationContainer.setData(item.areNotificationsEnabled, enabledNotificationClick)
        }.root
    }

    /**
     * The card asking to turn notifications on shows only while they are off.
     */
    private fun LayoutEnableNotificationsBinding.setData(
        areNotificationsEnabled: Boolean,
        enabledNotificationClick: () -> Unit
    ) {
        // With notifications on, the prompt is hidden; isVisible false sets GONE, so it also takes
        // no space.
        root.isVisible = !areNotificationsEnabled
        // The listener is set in both cases; while the card is hidden it simply gets no clicks.
        cta.setOnClickListener { enabledNotificationClick() }
    }
}
