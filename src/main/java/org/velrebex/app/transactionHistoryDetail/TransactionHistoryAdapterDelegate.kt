/*
 * Builds four list-row delegates with the AdapterDelegates view-binding DSL, one for each subtype
 * of TransactionHistoryData, so an adapter can show a mixed history and choose the row layout by
 * the item's type. On bind, each delegate fills in the date, time, meal count with its label, and
 * the amount in the entry's currency. It then sets a click that opens the related campaign,
 * challenge or subscriptions screen. All four share the two top-level formatters.
 */
package org.velrebex.app.transactionHistoryDetail

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import java.text.NumberFormat
import java.util.Currency
import org.velrebex.app.R
import org.velrebex.app.campaign.CampaignActivity
import org.velrebex.app.challenge.ChallengeActivity
import org.velrebex.app.challenge.ui.getPluralTranslation
import org.velrebex.app.databinding.ItemTransactionCampaignBinding
import org.velrebex.app.databinding.ItemTransactionChallengeBinding
import org.velrebex.app.databinding.ItemTransactionGiftBinding
import org.velrebex.app.databinding.ItemTransactionSubscriptionBinding
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.app.utils.getFormattedDate
import org.velrebex.app.utils.getFormattedTime
import org.velrebex.core.api.models.transactionhistory.TransactionHistoryData

// Shared formatters; the currency is switched to the item's currency on every bind.
private val currencyFormatter: NumberFormat = NumberFormat.getCurrencyInstance()
/**
 * Formats the meal count with the default locale's grouping, so 1234 may show as "1,234". It holds
 * no per-row state.
 */
private val numberFormatter: NumberFormat = NumberFormat.getNumberInstance()

/**
 * Handles only gift entries; besides the campaign fields it shows the gift's recipient email, and
 * a click opens that campaign.
 */
fun transactionHistoryGiftDelegate() = adapterDelegateViewBinding<TransactionHistoryData.TransactionHistoryGift, TransactionHistoryData, ItemTransactionGiftBinding>(
    { layoutInflater, root -> ItemTransactionGiftBinding.inflate(layoutInflater, root, false) }
) {
    // Runs on every bind of a recycled row, so every view and the click listener are overwritten
    // rather than added to.
    bind {
        binding.transactionDate.text = getFormattedDate(item.donateTime)
        binding.transactionTime.text = getFormattedTime(item.donateTime)
        // Passes the meal count with the string resource so the label can follow that number.
        binding.transactionMealsLabel.text = binding.getPluralTranslation(R.string.transaction_history_meal, item.meals)
        binding.transactionMeals.text = numberFormatter.format(item.meals)
        // Must run just before the format call, because the shared formatter keeps the currency of
        // whichever row was bound last. Currency.getInstance throws on a code it does not know.
        // With "EUR", an amount of 5 shows as €5.00 in a US locale.
        currencyFormatter.currency = Currency.getInstance(item.currency)
        binding.transactionAmount.text = currencyFormatter.format(item.amount)
        binding.transactionCampaignLabel.text = item.campaignCaption
        binding.transactionGiftMail.text = item.giftEmail

        // The lambda reads item when tapped, so it opens the campaign of the entry the row shows
        // at that moment.
        binding.root.setOnClickListener {
            CampaignActivity.Starter.start(binding.root.context, item.campaignId)
        }
    }
}

/**
 * Shows the same fields as the gift row, without the email.
 */
fun transactionHistoryCampaignDelegate() = adapterDelegateViewBinding<TransactionHistoryData.TransactionHistoryCampaign, TransactionHistoryData, ItemTransactionCampaignBinding>(
    { layoutInflater, root -> ItemTransactionCampaignBinding.inflate(layoutInflater, root, false) }
) {
    bind {
        binding.transactionDate.text = getFormattedDate(item.donateTime)
        binding.transactionTime.text = getFormattedTime(item.donateTime)
        binding.transactionMealsLabel.text = binding.getPluralTranslation(R.string.transaction_history_meal, item.meals)
        binding.transactionMeals.text = numberFormatter.format(item.meals)
        currencyFormatter.currency = Currency.getInstance(item.currency)
        binding.transactionAmount.text = currencyFormatter.format(item.amount)
        binding.transactionCampaignLabel.text = item.campaignCaption

        binding.root.setOnClickListener {
            CampaignActivity.Starter.start(binding.root.context, item.campaignId)
        }
    }
}

/**
 * Uses the campaign row's fields, but the click uses no id from the entry.
 */
fun transactionHistorySubscriptionDelegate() = adapterDelegateViewBinding<TransactionHistoryData.TransactionHistorySubscription, TransactionHistoryData, ItemTransactionSubscriptionBinding>(
    { layoutInflater, root -> ItemTransactionSubscriptionBinding.inflate(layoutInflater, root, false) }
) {
    bind {
        binding.transactionDate.text = getFormattedDate(item.donateTime)
        binding.transactionTime.text = getFormattedTime(item.donateTime)
        binding.transactionMealsLabel.text = binding.getPluralTranslation(R.string.transaction_history_meal, item.meals)
        binding.transactionMeals.text = numberFormatter.format(item.meals)
        currencyFormatter.currency = Currency.getInstance(item.currency)
        binding.transactionAmount.text = currencyFormatter.format(item.amount)
        binding.transactionCampaignLabel.text = item.campaignCaption

        binding.root.setOnClickListener {
            // Opens the main screen on its subscriptions tab rather than a screen for this entry.
            MainActivityStarter.startWithSubscriptionsTab(binding.root.context)
        }
    }
}

/**
 * Shows the challenge name and the campaign caption in separate views.
 */
fun transactionHistoryChallengeDelegate() = adapterDelegateViewBinding<TransactionHistoryData.TransactionHistoryChallenge, TransactionHistoryData, ItemTransactionChallengeBinding>(
    { layoutInflater, root -> ItemTransactionChallengeBinding.inflate(layoutInflater, root, false) }
) {
    bind {
        binding.transactionDate.text = getFormattedDate(item.donateTime)
        binding.transactionTime.text = getFormattedTime(item.donateTime)
        binding.transactionMealsLabel.text = binding.getPluralTranslation(R.string.transaction_history_meal, item.meals)
        binding.transactionMeals.text = numberFormatter.format(item.meals)
        currencyFormatter.currency = Currency.getInstance(item.currency)
        binding.transactionAmount.text = currencyFormatter.format(item.amount)
        binding.challengeName.text = item.challengeName
        binding.campaignName.text = item.campaignCaption

        binding.root.setOnClickListener {
            // Takes the challenge id first and the context second, the reverse of the campaign
            // starter's order.
            ChallengeActivity.Starter.start(item.challengeId, binding.root.context)
        }
    }
}
