/*
 * Builds the thank-you screen model shown after a payment. getUiModel polls the payments API for
 * the newest transactions, takes the first one, then loads that campaign's thank-you message, the
 * achievements unlocked by that kind of transaction, the current user and a teaser choice, and
 * combines them into one ThankYouUiModel. The chosen teaser is saved to preferences so a later
 * visit can pick a different one. Achievement errors are logged and replaced by an empty list,
 * while other errors are not caught here.
 */
package org.velrebex.app.thankyou

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.velrebex.android.view.newachievements.unlocked.UnlockedItemUiItem
import org.velrebex.android.view.newachievements.unlocked.UnlockedStartParams
import org.velrebex.android.view.thankyou.ThankYouContent
import org.velrebex.android.view.thankyou.ThankYouNextContent
import org.velrebex.android.view.thankyou.ThankYouUiModel
import org.velrebex.android.view.thankyou.ThankyouTeaser
import org.velrebex.api.achievements.unlocked.ActionId
import org.velrebex.api.campaigns.CampaignsApi
import org.velrebex.api.transactions.PaymentsApi
import org.velrebex.api.transactions.Transaction
import org.velrebex.app.achievements.AchievementsService
import org.velrebex.app.achievements.toUiModel
import org.velrebex.app.core.coroutines.pollUntil
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.data.PreferencesManager
import org.velrebex.app.user.UserManager
import org.velrebex.app.utils.VersionProvider
import org.velrebex.app.viewmodel.UiStateViewModel

@HiltViewModel
class ThankYouViewModel @Inject constructor(
    private val api: CampaignsApi,
    private val userManager: UserManager,

    private val paymentsApi: PaymentsApi,
    private val achievementService: AchievementsService,

    private val versionProvider: VersionProvider,
    private val preferencesManager: PreferencesManager,
    private val stateHandle: SavedStateHandle,
    coroutineDispatcher: CoroutineDispatcher,
) : UiStateViewModel<Nothing, ThankYouUiModel>(coroutineDispatcher) {

    private val hasNotificationsEnabled: Boolean
        get() {
            // A missing key reads as false, so a screen opened without this argument counts as
            // lacking notification permission.
            return stateHandle.get<Boolean>("hasNotificationPermission") ?: false
        }

    override suspend fun getUiModel(): ThankYouUiModel {
        val lastTransactions = getLatestTransactions()
        // first() throws if the filtered list is empty, so getUiModel fails rather than showing a
        // screen without a transaction.
        val lastTransaction = lastTransactions.first()

        val thankYouResponse = api.getThankYou(lastTransaction.campaignId)

        val unlockedItems = getSafeUnlockedAchievement(lastTransaction)
        val nextContent = getNextContent(unlockedItems)

        val user = userManager.getUser()
        // Only a non-null teaser is stored, so when no teaser is shown the previously saved key
        // stays unchanged.
        val thankyouTeaser = getThankyouTeaser()?.also {
            preferencesManager.setLastShownThankYouTeaser(it)
        }


        // Arguments are positional, so their order must match ThankYouUiModel; a user without an
        // email falls back to the stored guest email.
        return ThankYouUiModel(
            thankYouResponse.imageUrl,
            thankYouResponse.message,
            lastTransaction.campaignName,
            lastTransaction.meals,
            getContent(lastTransaction),
            nextContent,
            user.firstname,
            user.email ?: preferencesManager.guestEmail,
            thankyouTeaser
        )
    }

    private suspend fun getThankyouTeaser(): ThankyouTeaser? {
        val hasAccount = userManager.hasAccount()
        val lastTeaser = ThankyouTeaser.fromKey(preferencesManager.lastShownThankyouTeaser)
        val notificationsRequired =
            !hasNotificationsEnabled && versionProvider.isAndroid13OrAbove()

        // Account holders see Notifications only on Android 13 or above without permission,
        // otherwise nothing. For guests needing notifications, a stored SignUp yields
        // Notifications and a stored Notifications yields SignUp, so the two teasers alternate
        // across visits.
        return when {
            hasAccount && notificationsRequired -> ThankyouTeaser.Notifications
            hasAccount -> null
            notificationsRequired && lastTeaser == ThankyouTeaser.SignUp -> ThankyouTeaser.Notifications

            else -> ThankyouTeaser.SignUp
        }
    }

    private fun getContent(lastTransaction: Transaction.TransactionItem): ThankYouContent {
        // Every transaction item other than Subscription is shown as a donation.
        return when (lastTransaction) {
            is Transaction.TransactionItem.Subscription -> ThankYouContent.Subscription
            else ->
                ThankYouContent.Donation
        }
    }

    private fun getNextContent(unlockedItems: List<UnlockedItemUiItem>): ThankYouNextContent? {
        // No unlocked achievements means no follow-up content.
        return if (unlockedItems.isEmpty()) {
            null
        } else {
            ThankYouNextContent.Achievements(UnlockedStartParams(unlockedItems))
        }
    }

    private suspend fun getSafeUnlockedAchievement(transactionItem: Transaction.TransactionItem): List<UnlockedItemUiItem> {
        return try {
            // Uses the same Subscription test as getContent, so the achievement action matches the
            // content shown.
            val actionId =
                if (transactionItem is Transaction.TransactionItem.Subscription) ActionId.SUBSCRIBE else ActionId.DONATE
            achievementService.getUnlockedItems(actionId).toUiModel()
        } catch (e: Exception) {
            STMLog.error(
                "Unable to retrieve achievements. Showing thank you without",
                e
            )
            emptyList()
        }
    }

    /**
     * Polls for up to the two latest transactions until at least one is returned.
     */
    private suspend fun getLatestTransactions(): List<Transaction.TransactionItem> {
        // Each call asks for at most two transactions, and the non-empty check runs before
        // filterIsInstance drops entries that are not TransactionItem.
        val transactionsResponse = pollUntil(
            delay = 1000,
            numberOfRuns = 5,
            onPreCondition = { it.isNotEmpty() },
            onMapResponse = { paymentsApi.getTransactions(null, null, 2).data }
        ).filterIsInstance<Transaction.TransactionItem>()
        return transactionsResponse
    }
}
