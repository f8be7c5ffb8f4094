package org.velrebex.core.api.models.homepages

import java.time.ZonedDateTime
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.api.models.campaigns.Goal
import org.velrebex.core.api.models.campaigns.LatestContribution
import org.velrebex.core.api.models.campaigns.Progress
import org.velrebex.core.api.models.campaigns.Tag

/**
 * A [HomeCard] is a content card displayed on the home page. Supported cards are
 *
 * - [Campaign]s
 * - [TableJoin]s
 * - [Gift]s
 * - [OverView]s
 * - [Zakat]s
 * - [Unsupported]
 *
 */
sealed class HomeCard {
    /**
     * Every subtype declares id as a constructor property of a data class, so it is part of equals
     * and hashCode along with all other fields. Two cards with the same id but different content
     * are not equal, and the same id on two subtypes still gives unequal cards. Anything that
     * dedupes or diffs cards by identity should compare id directly, not the cards.
     */
    abstract val id: String
    /**
     * Nullable here only so that Unsupported can carry no video. Every other subtype overrides it
     * with a non-null Video, which Kotlin allows because Video is a subtype of Video?. Code
     * holding a plain HomeCard must handle null, but once a card is matched to Campaign,
     * TableJoin, Gift, Zakat or OverView, its video is never null. Loosening any of those
     * overrides to Video? would force null checks wherever that subtype's video is read.
     */
    abstract val video: Video?
    abstract val imageUrl: ImageUrl

    /**
     * A [TableJoin] card is about joining a table.
     *
     * @property id A unique identifier for this card
     * @property video Video data required for rendering the card
     * @property imageUrl An [ImageUrl] required for rendering the card
     * @property title The data about the card that must be rendered
     * @property numberOfTableMembers The number of members of the table
     */
    data class TableJoin(
        override val id: String,
        override val video: Video,
        override val imageUrl: ImageUrl,
        val title: String,
        val numberOfTableMembers: Int,
    ) : HomeCard()

    /**
     * A Zakat card with a title and a tagline.
     *
     * @property id A unique identifier for this card
     * @property video Video data required for rendering the card
     * @property imageUrl An [ImageUrl] required for rendering the card
     * @property title The data about the card that must be rendered
     * @property tagline The data about the card that must be rendered
     */
    data class Zakat(
        override val id: String,
        override val video: Video,
        override val imageUrl: ImageUrl,
        val title: String,
        val tagline: String,
    ) : HomeCard()

    /**
     * A Gift card with a title and a tagline.
     *
     * @property id A unique identifier for this card
     * @property video Video data required for rendering the card
     * @property imageUrl An [ImageUrl] required for rendering the card
     * @property title The data about the card that must be rendered
     * @property tagline The data about the card that must be rendered
     */
    data class Gift(
        override val id: String,
        override val video: Video,
        override val imageUrl: ImageUrl,
        val title: String,
        val tagline: String,
    ) : HomeCard()

    /**
     * The Campaign card holds the name of the campaign, the goal if it has one, a deadline if one was set,
     * the progress, some statistics about the campaign contributions and a social share mechanism.
     *
     * @property id A unique identifier for this card
     * @property video Video data required for rendering the card
     * @property imageUrl An [ImageUrl] required for rendering the card
     * @property campaignId The id of the campaign represented by this card
     * @property title The name of the campaign represented by this card
     * @property tags Tags associated with this campaign
     * @property goal The target of the campaign to reach or null if none
     * @property progress The progress of users funding the campaign
     * @property endDate Date when the contributions will no longer be accepted or null if none was set
     * @property contributorCount The number of users who have funded the campaign
     * @property latestContribution Latest contribution made
     * @property socialShare The social share information for this campaign
     */
    data class Campaign(
        override val id: String,
        override val video: Video,
        override val imageUrl: ImageUrl,
        val campaignId: String,
        val title: String,
        val tags: List<Tag>,
        val goal: Goal?,
        val progress: Progress,
        val endDate: ZonedDateTime?,
        val contributorCount: Int,
        val latestContribution: LatestContribution,
        val socialShare: SocialShare,
    ) : HomeCard()

    /**
     * The Overview card holds the number of users in the community and the number of meals
     * that the community donated. It can also be shared.
     *
     * @property id A unique identifier for this card
     * @property video Video data required for rendering the card
     * @property imageUrl An [ImageUrl] required for rendering the card
     * @property userCount The user count to be displayed
     * @property mealsCount The meals count to be displayed
     * @property socialShare Social target in the form of [SocialShare]
     */
    data class OverView(
        override val id: String,
        override val video: Video,
        override val imageUrl: ImageUrl,
        val userCount: Long,
        val mealsCount: Long,
        val socialShare: SocialShare,
    ) : HomeCard()

    /**
     * A [Unsupported] card represents any other card for which parsing logic isn't defined.
     *
     * @property id A unique identifier for this card
     * @property video Video data for rendering the card or null if it has none
     * @property imageUrl An [ImageUrl] required for rendering the card
     */
    data class Unsupported(
        override val id: String,
        override val video: Video?,
        override val imageUrl: ImageUrl,
    ) : HomeCard()
}
