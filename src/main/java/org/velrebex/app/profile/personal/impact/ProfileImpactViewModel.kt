/*
 * Builds the profile impact screen as an ordered list of items, and handles voucher claims for it.
 * getUiModel, required by UiStateViewModel, reads the user's statistics first and branches on
 * whether any campaign was donated to. With no donations it lists NoDonation, challenges, voucher
 * and share-love; with donations it lists stats, impact, achievements, campaigns, features and
 * friends before those same last three. claimVoucher runs in a coroutine and reports progress and
 * outcome through VoucherSideEffect values. A successful claim also emits Event.VoucherClaim, one
 * of the event classes handed to the base class.
 */
package org.velrebex.app.profile.personal.impact

import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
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
import org.velrebex.app.analytics.AnalyticsEvent
import org.velrebex.app.analytics.AnalyticsParameter
import org.velrebex.app.analytics.AnalyticsService
import org.velrebex.app.analytics.UserPropertyKey
import org.velrebex.app.campaign.toCampaignCard
import org.velrebex.app.community2.CommunityService
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.eventbus.Event
import org.velrebex.app.eventbus.STMEventBus
import org.velrebex.app.friends.FriendsService
import org.velrebex.app.notifications.NotificationChannelCreator
import org.velrebex.app.profile.personal.impact.voucher.toClaimUiModel
import org.velrebex.app.reminders.ReminderService
import org.velrebex.app.user.UserManager
import org.velrebex.app.viewmodel.UiStateViewModel
import org.velrebex.app.viewmodel.launch

/**
 * The base class receives the injected dispatcher and the event classes this screen is tied to;
 * claimVoucher emits one of them, Event.VoucherClaim, itself.
 */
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
     * Items are appended in a fixed order, so list position follows the sequence of calls below;
     * every service call runs one after another in this suspend function.
     */
    override suspend fun getUiModel(): ProfileImpactUiModel {
        val items = mutableListOf<ProfileImpactUIItem>()

        // Stats
        val statistics = userManager.getStatistics()
        // Only the first entry of latestCampaigns sets the analytics user property; an empty list
        // leaves the property unchanged.
        statistics.latestCampaigns.firstOrNull()?.let {
            AnalyticsService.setUserProperty(UserPropertyKey.LastCampaign, it.campaignId)
        }

        // A campaignsCount of 0 or less takes the NoDonation branch, which skips every
        // statistics-based item.
        val hasAnyDonation = statistics.campaignsCount > 0

        if (!hasAnyDonation) {
            items.add(ProfileImpactUIItem.NoDonation)
        } else {
            items.add(getProfileStats(statistics))

            // Impact
            impactService.getImpact()?.let { items.add(ProfileImpactUIItem.Impact(it)) }

            // Achievements
            items.add(getAchievementUiItem())

            // Campaigns
            items.add(getCampaignCards(statistics))

            // Features
            items.add(getFeatureStates())

            // Friends
            val friendsUiModel = friendsService.getUiModel()
            // Only the Connected.Friends state adds an item; any other friends state leaves
            // friends out of the list.
            if (friendsUiModel is FriendsUiModel.Connected.Friends) {
                items.add(ProfileImpactUIItem.Friends(friendsUiModel))
            }
        }

        // Challenges
        items.add(getChallengesImpactItem())

        // Voucher
        items.add(ProfileImpactUIItem.Voucher)

        // Share Love
        items.add(ProfileImpactUIItem.ShareLove)

        return ProfileImpactUiModel(items)
    }

    /**
     * If the claim coroutine throws, this logs the error and emits HideLoading then ClaimError, so
     * a ShowLoading is still followed by HideLoading.
     */
    private val voucherErrorHandler = CoroutineExceptionHandler { _, exception ->
        STMLog.error("Error when claiming voucher", exception)
        emitEffect(VoucherSideEffect.HideLoading)
        emitEffect(VoucherSideEffect.ClaimError)
    }

    fun claimVoucher(voucherId: String) {
        // Adding the handler to the dispatcher context sends failures from the claim call to
        // voucherErrorHandler.
        launch(coroutineDispatcher + voucherErrorHandler) {

            emitEffect(VoucherSideEffect.ShowLoading)

            val claimResult = voucherApi.claimVoucher(voucherId)

            // Only ClaimResult.Success records analytics and broadcasts the event; any other
            // result is still passed to the UI through the Claim effect below.
            if (claimResult.result == ClaimResult.Success) {
                AnalyticsService.track(
                    AnalyticsEvent.VoucherClaimed,
                    AnalyticsParameter.VoucherCode(voucherId.lowercase(Locale.ROOT))
                )
                STMEventBus.emit(Event.VoucherClaim)
            }

            // The outcome effect is emitted before HideLoading, so the result arrives while
            // loading is still shown.
            emitEffect(VoucherSideEffect.Claim(claimResult.toClaimUiModel()))
            emitEffect(VoucherSideEffect.HideLoading)
        }
    }

    /**
     * Built in both branches of getUiModel, so challenges appear whether or not the user has
     * donated.
     */
    private suspend fun getChallengesImpactItem(): ProfileImpactUIItem.Challenge {
        val challenges = communityService.getMyChallenges()
        return ProfileImpactUIItem.Challenge(
            challenges = challenges,
            hasAccount = userManager.hasAccount()
        )
    }

    private fun getCampaignCards(userStatistics: UserStatistics): ProfileImpactUIItem.Campaigns {
        val campaignCards = userStatistics.latestCampaigns.map { it.toCampaignCard() }
        return ProfileImpactUIItem.Campaigns(campaignCards)
    }

    private suspend fun getAchievementUiItem(): ProfileImpactUIItem.Achievements {
        val achievements = achievementService.getAchievementsByUnlockedTime()
        // The pick is made from the whole list, wherever locked entries sit in it; with none
        // locked, randomOrNull gives null and listOfNotNull adds nothing, so at most four entries
        // result.
        val randomLocked = achievements
            .filter { it.unlockedAt == null }
            .randomOrNull()
        // The list holds up to the first three achievements in unlock-time order, plus one
        // randomly chosen locked achievement when one remains.
        val top3AndOneLocked = achievements
            .take(3) + listOfNotNull(randomLocked)
        return ProfileImpactUIItem.Achievements(top3AndOneLocked.toListUiModel())
    }

    /**
     * The three checks run in sequence, and each one's result maps directly to one flag.
     */
    private suspend fun getFeatureStates(): ProfileImpactUIItem.Features {
        val areNotificationsEnabled = notificationChannelCreator.notificationsEnabled()
        val hasReminder = reminderService.hasReminder()
        val isFacebookConnected = friendsService.isFaceBookConnected()
        return ProfileImpactUIItem.Features(
            areNotificationsEnabled = areNotificationsEnabled,
            hasReminder = hasReminder,
            isFacebookConnected = isFacebookConnected
        )
    }

    private fun getProfileStats(userStatistics: UserStatistics): ProfileImpactUIItem.Stats {
        // Meals and campaigns use plural resources, so the label agrees with the count, for
        // example 1 meal against 5 meals.
        val mealItem = ProfileStatItem.ProfileStatItemNonGlobal(
            R.plurals.meals_label,
            value = userStatistics.mealsSharedCount
        )
        val campaignItem = ProfileStatItem.ProfileStatItemNonGlobal(
            R.plurals.goals_label,
            value = userStatistics.campaignsCount
        )
        // A count of 0 shows the global strings in place of a number; a count of 3 gives the
        // plural countries label with value 3.
        val countriesItem =
            if (userStatistics.countriesDonatedToCount == 0) {
                ProfileStatItem.ProfileStatItemGlobal(R.string.countries_plural, R.string.campaigns_global)
            } else {
                ProfileStatItem.ProfileStatItemNonGlobal(
                    R.plurals.countries_label,
                    value = userStatistics.countriesDonatedToCount
                )
            }
        return ProfileImpactUIItem.Stats(mealItem, campaignItem, countriesItem)
    }
}
