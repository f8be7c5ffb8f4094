/*
 * Defines the closed set of entries a profile impact list can hold: three singletons with no data
 * and seven data classes, each wrapping the UI models one section needs. Because the class is
 * sealed, a `when` over an item can be exhaustive without an else branch, so every such `when`
 * must handle any new subclass.
 */
package org.velrebex.android.view.newProfile.impact

import org.velrebex.android.view.achievements.AchievementUiModel
import org.velrebex.android.view.campaign.card.CampaignCardUiModel
import org.velrebex.android.view.challenge.MyChallengeCardUiModel
import org.velrebex.app.friends.FriendsUiModel
import org.velrebex.android.view.impact.SnackableUiModel

sealed class ProfileImpactUIItem {
    object ShareLove : ProfileImpactUIItem()

    object Voucher: ProfileImpactUIItem()

    object NoDonation : ProfileImpactUIItem()

    /**
     * The showEmptyContainer flag is separate from challengeCards, so this type does not tie it to
     * the list being empty.
     */
    data class Challenge(
            val challengeCards: List<MyChallengeCardUiModel>,
            val showEmptyContainer: Boolean
    ) : ProfileImpactUIItem()

    data class Impact(
            val snackableItem: SnackableUiModel
    ) : ProfileImpactUIItem()

    data class Stats(
            val mealsSharedCount: ProfileStatItem,
            val goals: ProfileStatItem,
            val countriesDonatedToCount: ProfileStatItem
    ) : ProfileImpactUIItem()

    data class Features(
            val notificationEnabled: Boolean,
            val remindersEnabled: Boolean,
            val findFriends: Boolean
    ) : ProfileImpactUIItem()

    data class Campaigns(
            val campaignCards: List<CampaignCardUiModel>
    ) : ProfileImpactUIItem()

    data class Achievements(
            val achievementList: List<AchievementUiModel>
    ) : ProfileImpactUIItem()

    /**
     * Typed to the Connected.Friends case only, so other FriendsUiModel states cannot be stored
     * here.
     */
    data class Friends(
            val friendsUiModel: FriendsUiModel.Connected.Friends
    ) : ProfileImpactUIItem()
}
