/*
 * Defines the closed set of impact feed item types, so a when over them can cover each case
 * without an else. Campaign items share an id, a campaign name and a title, and differ in what
 * they show. The other five cases are cards not tied to a campaign.
 */
package org.velrebex.android.view.impact

import java.time.ZonedDateTime
import org.velrebex.android.view.video.VideoAsset

/**
 * One item of the user's impact feed, as the profile shows it: a piece of a campaign's impact, or
 * a card that stands in while there is none (donate monthly, unlock, waiting, none available).
 */
sealed class SnackableUiModel {

    /**
     * Nested sealed class, so one branch on Campaign matches all five campaign kinds at once.
     */
    sealed class Campaign : SnackableUiModel() {
        abstract val id: String
        abstract val campaignName: String
        abstract val title: String

        data class Image(
            override val id: String,
            override val campaignName: String,
            override val title: String,
            val text: String,
            val imageUrl: String
        ) : Campaign()

        data class Video(
            override val id: String,
            override val campaignName: String,
            override val title: String,
            val video: VideoAsset
        ) : Campaign()

        data class Number(
            override val id: String,
            override val campaignName: String,
            override val title: String,
            val text: String,
            val value: String
        ) : Campaign()

        data class Quote(
            override val id: String,
            override val campaignName: String,
            override val title: String,
            val text: String,
            val person: String,
            val imageUrl: String
        ) : Campaign()

        data class Story(
            override val id: String,
            override val campaignName: String,
            override val title: String,
            val imageCaption: String,
            val text: String,
            val imageUrl: String
        ) : Campaign()
    }

    /**
     * A plain class rather than a data class or object, so it carries no data and two instances
     * are not equal.
     */
    class DonateMonthly : SnackableUiModel()

    class UnlockImpact : SnackableUiModel()

    /**
     * scheduledAt is nullable, so readers must handle a waiting card that has no time.
     */
    data class WaitingForImpact(
        val areNotificationsEnabled: Boolean,
        val scheduledAt: ZonedDateTime?
    ) : SnackableUiModel()

    /**
     * Carries only the notification flag, which decides whether the card's notification prompt
     * shows.
     */
    data class NoImpactAvailable(
        val areNotificationsEnabled: Boolean
    ) : SnackableUiModel()

    data class General(
        val id: String,
        val title: String,
        val text: String,
        val imageUrl: String
    ) : SnackableUiModel()
}
