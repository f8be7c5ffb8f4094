/*
 * Builds the profile impact screen as a list of UI items drawn from user statistics and several
 * services, and runs voucher claims that report progress through side effects. getUiModel picks a
 * short list when the user has no campaigns and a fuller one otherwise; both end with the
 * challenge, share and voucher items. A successful claim emits Event.VoucherClaim, which is one of
 * the event types passed to the base class. Failures during a claim go to a dedicated exception
 * handler.
 */
package org.velrebex.app.newprofile.impact

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import org.velrebex.app.friends.FriendsUiModel
import org.velrebex.android.view.newProfile.impact.ProfileImpactUIItem
import org.velrebex.android.view.newProfile.impact.ProfileImpactUiModel
import org.velrebex.android.view.newProfile.impact.ProfileStatItem
import org.velrebex.api.user.UserStatistics
import org.velrebex.api.vouchers.ClaimResult
import org.velrebex.api.vouchers.VouchersApi
import org.velrebex.app.R
import org.velrebex.app.achievements.AchievementsService
import org.velrebex.app.achievements.toListUiModel
import org.velrebex.app.campaign.toCampaignCard
import org.velrebex.app.community2.CommunityService
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.eventbus.Event
import org.velrebex.app.eventbus.STMEventBus
import org.velrebex.app.friends.FriendsService
import org.velrebex.app.notifications.NotificationChannelCreator
import org.velrebex.app.profile.voucher.toClaimUiModel
import org.velrebex.app.reminders.ReminderService
import org.velrebex.app.user.UserManager
import org.velrebex.app.viewmodel.UiStateViewModel
import org.velrebex.app.viewmodel.launch

@HiltViewModel
class ProfileImpactViewModel @Inject constructor(
    private val userManager: UserManager,
    private val achievementService: AchievementsService,
    private val friendsService: FriendsService,
    private val reminderService: ReminderService,
    private val communityService: CommunityService,
    private val impactService: ImpactService,
    private val notificationChannelCreator: NotificationChannelCreator,
    private val voucherApi: VouchersApi,
    private val coroutineDispatcher: CoroutineDispatcher
) : UiStateViewModel<VoucherSideEffect, ProfileImpactUiModel>(
    coroutineDispatcher,
    listOf(
        Event.Reminders::class,
        Event.User::class,
        Event.NotificationSettingsChanged::class,
        Event.Donation::class,
        Event.Subscription::class,
        Event.Challenge::class,
        Event.VoucherClaim::class
    )
) {

    var navigatesToSystemSetting = false

    /**
     * Attached only to the claim coroutine in claimVoucher. Because ShowLoading is emitted before
     * the API call, hiding the loading state here first keeps a failed claim from leaving the
     * spinner up before ClaimError is shown.
     */
    private val voucherErrorHandler = CoroutineExceptionHandler { _, exception ->
        STMLog.error("Error when claiming voucher", exception)
        emitEffect(VoucherSideEffect.HideLoading)
        emitEffect(VoucherSideEffect.ClaimError)
    }

    override suspend fun getUiModel(): ProfileImpactUiModel {
        val profileImpactUiItems: MutableList<ProfileImpactUIItem> = mutableListOf()
        val userStatistics = userManager.getStatistics()

        // A count of zero or below yields NoDonation plus the three trailing items, four in all.
        // Any positive count yields stats, achievements, the optional impact, campaigns, features
        // and the optional friends row, then the same three trailing items.
        if (userStatistics.campaignsCount <= 0) {
            profileImpactUiItems.add(ProfileImpactUIItem.NoDonation)
        } else {
            profileImpactUiItems.add(getProfileStats(userStatistics))
            profileImpactUiItems.add(getAchievementUiItem())
            // The impact row is skipped when the service returns null.
            impactService.getImpact()?.let {
                profileImpactUiItems.add(ProfileImpactUIItem.Impact(it))
            }
            profileImpactUiItems.add(getCampaignCards(userStatistics))
            profileImpactUiItems.add(getFeatureStates())

            val friendsUiModel = friendsService.getUiModel()
            // Only the connected-with-friends state adds a row; every other friends state leaves
            // it out.
            if (friendsUiModel is FriendsUiModel.Connected.Friends) {
                profileImpactUiItems.add(ProfileImpactUIItem.Friends(friendsUiModel))
            }
        }

        // These three items are added for every user, whatever the campaign count.
        profileImpactUiItems.add(getChallengesImpactItem())
        profileImpactUiItems.add(ProfileImpactUIItem.ShareLove)
        profileImpactUiItems.add(ProfileImpactUIItem.Voucher)
        return ProfileImpactUiModel(profileImpactUiItems)
    }

    /**
     * Pairs the user's challenges with whether an account exists, so the item can tell the two
     * cases apart.
     */
    private suspend fun getChallengesImpactItem(): ProfileImpactUIItem.Challenge {
        val challenge = communityService.getMyChallenges()
        val hasAccount = userManager.hasAccount()

        return ProfileImpactUIItem.Challenge(
            challenge = challenge,
            hasAccount = hasAccount
        )
    }

    private fun getCampaignCards(userStatistics: UserStatistics): ProfileImpactUIItem.Campaigns {
        return ProfileImpactUIItem.Campaigns(userStatistics.latestCampaigns.map { it.toCampaignCard() })
    }

    private suspend fun getAchievementUiItem(): ProfileImpactUIItem.Achievements {
        // Shows the first three achievements in unlock-time order plus one random achievement with
        // no unlockedAt, when the list holds one.
        val sortedAchievements = achievementService.getAchievementsByUnlockedTime()
        // Example: for a sorted list A, B, C, D in which only D has a null unlockedAt, the result
        // is A, B, C, D. With no null entries the result is just the first three, and an empty
        // list gives an empty result.
        return ProfileImpactUIItem.Achievements(
            achievements = (sortedAchievements.take(3) +
                    listOfNotNull(sortedAchievements.filter { it.unlockedAt == null }.randomOrNull())).toListUiModel()
        )
    }

    private suspend fun getFeatureStates(): ProfileImpactUIItem.Features {
        return ProfileImpactUIItem.Features(
            notificationsEnabled = notificationChannelCreator.notificationsEnabled(),
            hasReminder = reminderService.hasReminder(),
            isFaceBookConnected = friendsService.isFaceBookConnected()
        )
    }

    /**
     * Meals and campaign counts are always shown as numbers; campaigns appear under the goals
     * label.
     */
    private fun getProfileStats(userStatistics: UserStatistics): ProfileImpactUIItem.Stats {
        return ProfileImpactUIItem.Stats(
            ProfileStatItem.ProfileStatItemNonGlobal(
                R.string.meals_label,
                userStatistics.mealsSharedCount
            ),
            ProfileStatItem.ProfileStatItemNonGlobal(
                R.string.goals_label,
                userStatistics.campaignsCount
            ),
            if (userStatistics.countriesDonatedToCount == 0) {
                // Exactly zero countries shows a global label pair with no number instead of a
                // count; for example 0 gives the global item and 3 gives a numbered item showing
                // 3.
                ProfileStatItem.ProfileStatItemGlobal(
                    R.string.countries_plural,
                    R.string.campaigns_global
                )
            } else {
                ProfileStatItem.ProfileStatItemNonGlobal(
                    R.string.countries_label,
                    userStatistics.countriesDonatedToCount
                )
            }
        )
    }

    /**
     * The steps run in order: ShowLoading, the API call, the bus event only on
     * ClaimResult.Success, then a Claim effect for any returned result, and finally HideLoading.
     * Non-success results therefore still reach the UI through toClaimUiModel rather than through
     * the error handler.
     */
    fun claimVoucher(voucherId: String) {
        // Combining the dispatcher with the handler routes any thrown exception to
        // voucherErrorHandler instead of the default handling.
        launch(coroutineDispatcher.plus(voucherErrorHandler)) {
            emitEffect(VoucherSideEffect.ShowLoading)
            val result = voucherApi.claimVoucher(voucherId)
            if (result.result == ClaimResult.Success) {
                // Emitted before the Claim effect, so subscribers to VoucherClaim receive it
                // before the UI gets the claim result.
                STMEventBus.emit(Event.VoucherClaim)
            }
            emitEffect(VoucherSideEffect.Claim(result.toClaimUiModel()))
            emitEffect(VoucherSideEffect.HideLoading)
        }
    }
}
