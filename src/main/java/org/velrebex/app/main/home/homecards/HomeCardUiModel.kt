/*
 * Defines the parcelable display models for the cards on the home screen, one data class per card
 * kind under a sealed parent. Every card kind exposes homeCardId. Because the parent is sealed, a
 * when over it can cover every kind without an else branch. @Parcelize generates the parcel code,
 * so a card can be put into a Bundle or saved state.
 */
package org.velrebex.app.main.home.homecards

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import org.velrebex.app.campaign.progress.ProgressModel
import org.velrebex.app.ui.video.VideoAsset
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.SocialShare

/**
 * The sealed subtypes are Gift, Campaign, TableJoin, OverView and Zakat. HomeCardTags is nested
 * here but does not extend this class.
 */
sealed class HomeCardUiModel : Parcelable {

    /**
     * Each subtype overrides this in its primary constructor, so the id takes part in data class
     * equals and hashCode.
     */
    abstract val homeCardId: String

    @Parcelize
    data class Gift(
        override val homeCardId: String,
        val title: String?,
        val tagLine: String?,
        val imageUrl: ImageUrl,
        val videoAsset: VideoAsset?
    ) : HomeCardUiModel(), Parcelable

    /**
     * Nothing here ties tagsRemainingCount to the size of tags; the two values are stored
     * independently.
     */
    @Parcelize
    data class Campaign(
        override val homeCardId: String,
        val title: String,
        val tags: List<HomeCardTags>,
        val tagsRemainingCount: Int,
        val imageUrl: ImageUrl,
        val videoAsset: VideoAsset?,
        val campaignId: String,
        val endDate: ZonedDateTime?,
        val socialShare: SocialShare,
        val progressModel: ProgressModel?
    ) : HomeCardUiModel(), Parcelable

    @Parcelize
    data class TableJoin(
        override val homeCardId: String,
        val title: String?,
        val numberOfMembers: Int,
        val imageUrl: ImageUrl
    ) : HomeCardUiModel(), Parcelable

    /**
     * The meal and user totals are Long, unlike the Int member count in TableJoin.
     */
    @Parcelize
    data class OverView(
        override val homeCardId: String,
        val numberOfMeals: Long,
        val numberOfUsers: Long,
        val imageUrl: ImageUrl,
        val share: SocialShare
    ) : HomeCardUiModel(), Parcelable

    /**
     * Title and tagLine are non-null here, unlike the nullable ones in Gift.
     */
    @Parcelize
    data class Zakat(
        override val homeCardId: String,
        val title: String,
        val tagLine: String,
        val imageUrl: ImageUrl,
        val videoAsset: VideoAsset?
    ) : HomeCardUiModel(), Parcelable

    /**
     * Campaign uses this as the element type of its tags list.
     */
    @Parcelize
    data class HomeCardTags(
        val text: String
    ) : Parcelable
}
