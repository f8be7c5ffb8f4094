/*
 * Turns the backend's impact feed into at most one UI model for the impact card. getImpact first
 * checks a preferences override that returns a fixed sample video campaign without any network
 * call. Otherwise it fetches the feed, maps each supported item through toUiModel in feed order
 * and keeps only the first result, or null when the feed is empty or holds only unsupported items.
 * The notification setting and an experiment flag are read during mapping, so waiting and empty
 * states reflect the device at fetch time.
 */
package org.velrebex.app.newprofile.impact

import android.app.NotificationManager
import javax.inject.Inject
import org.velrebex.android.view.impact.SnackableUiModel
import org.velrebex.android.view.video.VideoAsset
import org.velrebex.api.impact.ImpactApi
import org.velrebex.api.impact.ImpactItem
import org.velrebex.app.data.PreferencesManager
import org.velrebex.app.experiments.ExperimentIds
import org.velrebex.app.experiments.ExperimentsManager

/**
 * A device that fetches user impact from the backend.
 */
class ImpactService @Inject constructor(
    private val api: ImpactApi,
    private val preferencesManager: PreferencesManager,
    private val notificationManager: NotificationManager,
    private val experimentManager: ExperimentsManager
) {
    suspend fun getImpact(): SnackableUiModel? {
        if (preferencesManager.overrideVideoImpactEnabled) {
            return SnackableUiModel.Campaign.Video(
                "id", "Yemen", "Sample video",
                video = VideoAsset(
                    videoUrl = "https://bitdash-a.akamaihd.net/content/MI201109210084_1/m3u8s/f08e80da-bf1d-4e3d-8899-f0f6155f6efa.m3u8",
                    previewImageUrl = "https://images.ctfassets.net/z0x29akdg5eb/0Vov8O3uNP7zy22jLm4ah/a26eec6cbb7ca5fa16c36ca41e6006d7/PIC_1x1_YEMEN_HC_20221026.png",
                    thumbnailUrl = "https://images.ctfassets.net/z0x29akdg5eb/0Vov8O3uNP7zy22jLm4ah/a26eec6cbb7ca5fa16c36ca41e6006d7/PIC_1x1_YEMEN_HC_20221026.png"
                )
            )
        }
        // The whole list is mapped before the first entry is taken, so an unmappable item anywhere
        // in the feed throws even when the first item would map cleanly.
        return api.getNewImpact()
            .items
            .toUiModel()
            .firstOrNull()
    }

    /**
     * Unsupported items are filtered out first, so they never reach the throwing else branch and
     * are silently skipped instead.
     */
    private suspend fun List<ImpactItem>.toUiModel(): List<SnackableUiModel> {
        return filter { it !is ImpactItem.Unsupported }.map {
            // Each campaign subtype copies its fields across one by one, while DonateMonthly and
            // UnlockImpact carry no item data. WaitingForImpact gets a null scheduled time when
            // the ImpactDeliveryTime experiment is enabled and the item's scheduledAt otherwise.
            // Any subtype not listed falls to else, which throws IllegalStateException naming its
            // class.
            when (it) {
                is ImpactItem.SnackableItemImage -> SnackableUiModel.Campaign.Image(
                    it.id,
                    it.campaignName,
                    it.title,
                    it.text,
                    it.imageUrl
                )
                is ImpactItem.SnackableItemVideo -> SnackableUiModel.Campaign.Video(
                    it.id,
                    it.campaignName,
                    it.title,
                    VideoAsset(
                        it.video.videoUrl,
                        it.video.previewImageUrl,
                        it.video.previewImageUrl
                    )
                )
                is ImpactItem.SnackableItemDonateMonthly -> SnackableUiModel.DonateMonthly()

                is ImpactItem.SnackableItemNumber -> SnackableUiModel.Campaign.Number(
                    it.id,
                    it.campaignName,
                    it.title,
                    it.text,
                    it.value
                )
                is ImpactItem.SnackableItemQuote -> SnackableUiModel.Campaign.Quote(
                    it.id,
                    it.campaignName,
                    it.title,
                    it.text,
                    it.person,
                    it.imageUrl,
                )
                is ImpactItem.SnackableItemStory -> SnackableUiModel.Campaign.Story(
                    it.id,
                    it.campaignName,
                    it.title,
                    it.imageCaption,
                    it.text,
                    it.imageUrl
                )
                is ImpactItem.SnackableItemUnlockImpact -> SnackableUiModel.UnlockImpact()
                is ImpactItem.WaitingForImpact -> SnackableUiModel.WaitingForImpact(
                    areNotificationsEnabled = notificationManager.areNotificationsEnabled(),
                    scheduledAt = if (experimentManager.isExperimentEnabled(ExperimentIds.ImpactDeliveryTime)) null else it.scheduledAt,
                )
                is ImpactItem.NoImpactAvailableItem -> SnackableUiModel.NoImpactAvailable(
                    areNotificationsEnabled = notificationManager.areNotificationsEnabled(),
                )
                is ImpactItem.General -> SnackableUiModel.General(
                    it.id,
                    it.title,
                    it.text,
                    it.imageUrl,
                )
                else -> error("Unable to map snackable item to ui model. Type: ${it::class}")
            }
        }
    }
}
