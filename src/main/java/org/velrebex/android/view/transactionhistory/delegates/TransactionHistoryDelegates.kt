/*
 * Builds the row delegates of the donation-history list, one per subtype of TransactionUiModel;
 * each delegate takes an item only when the item is an instance of its first type argument, so all
 * four can share one adapter, as the profile's last-donation row does. Each delegate inflates its
 * own item layout. On every bind it fills the shared columns through setRow, then its own
 * captions, then sets the row's click listener. setRow formats numbers and amounts in the device's
 * default locale.
 */
package org.velrebex.android.view.transactionhistory.delegates

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import java.math.BigDecimal
import java.text.NumberFormat
import java.time.ZonedDateTime
import java.util.Currency
import org.velrebex.android.view.R
import org.velrebex.android.translation.getPluralTranslation
import org.velrebex.android.view.databinding.ItemTransactionCampaignBinding
import org.velrebex.android.view.databinding.ItemTransactionChallengeBinding
import org.velrebex.android.view.databinding.ItemTransactionGiftBinding
import org.velrebex.android.view.databinding.ItemTransactionSubscriptionBinding
import org.velrebex.android.view.transactionhistory.TransactionUiModel
import org.velrebex.app.utils.getFormattedDate
import org.velrebex.app.utils.getFormattedTime

/**
 * Rows of the donation history, one delegate per kind of transaction. Campaign, subscription and
 * gift rows report their campaign id when tapped, challenge rows their challenge id.
 */
fun transactionHistoryCampaignDelegate(campaignListener: (String) -> Unit): AdapterDelegate<List<TransactionUiModel>> =
    adapterDelegateViewBinding<TransactionUiModel.Campaign, TransactionUiModel, ItemTransactionCampaignBinding>(
        { layoutInflater, root -> ItemTransactionCampaignBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            with(binding) {
                // setRow fills the five columns all rows share; the delegates differ only in their
                // captions and in the id they report below.
                setRow(transactionDate, transactionTime, transactionMeals, transactionMealsLabel, transactionAmount,
                    item.donateTime, item.meals, item.amount, item.currency)
                transactionCampaignLabel.text = item.campaignCaption
                // The listener is set again on each bind, so a recycled row reports the id of the
                // item it shows now, not the one it was first bound to.
                root.setOnClickListener { campaignListener(item.campaignId) }
            }
        }
    }

/**
 * The same row as the campaign one, over a Subscription item and its own layout.
 */
fun transactionHistorySubscriptionDelegate(campaignListener: (String) -> Unit): AdapterDelegate<List<TransactionUiModel>> =
    adapterDelegateViewBinding<TransactionUiModel.Subscription, TransactionUiModel, ItemTransactionSubscriptionBinding>(
        { layoutInflater, root -> ItemTransactionSubscriptionBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            with(binding) {
                setRow(transactionDate, transactionTime, transactionMeals, transactionMealsLabel, transactionAmount,
                    item.donateTime, item.meals, item.amount, item.currency)
                transactionCampaignLabel.text = item.campaignCaption
                root.setOnClickListener { campaignListener(item.campaignId) }
            }
        }
    }

/**
 * Gift rows add the gift's e-mail to the campaign row.
 */
fun transactionHistoryGiftDelegate(campaignListener: (String) -> Unit): AdapterDelegate<List<TransactionUiModel>> =
    adapterDelegateViewBinding<TransactionUiModel.Gift, TransactionUiModel, ItemTransactionGiftBinding>(
        { layoutInflater, root -> ItemTransactionGiftBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            with(binding) {
                setRow(transactionDate, transactionTime, transactionMeals, transactionMealsLabel, transactionAmount,
                    item.donateTime, item.meals, item.amount, item.currency)
                transactionCampaignLabel.text = item.campaignCaption
                transactionGiftMail.text = item.giftEmail
                root.setOnClickListener { campaignListener(item.campaignId) }
            }
        }
    }

/**
 * The only delegate whose tap goes to a challenge; the profile's last-donation row passes its
 * challenge-detail callback here.
 */
fun transactionHistoryChallengeDelegate(challengeListener: (String) -> Unit): AdapterDelegate<List<TransactionUiModel>> =
    adapterDelegateViewBinding<TransactionUiModel.Challenge, TransactionUiModel, ItemTransactionChallengeBinding>(
        { layoutInflater, root -> ItemTransactionChallengeBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            with(binding) {
                setRow(transactionDate, transactionTime, transactionMeals, transactionMealsLabel, transactionAmount,
                    item.donateTime, item.meals, item.amount, item.currency)
                challengeName.text = item.challengeName
                campaignName.text = item.campaignCaption
                root.setOnClickListener { challengeListener(item.challengeId) }
            }
        }
    }

/**
 * The columns every row has: date and time, meals (count and plural label) and the amount in the
 * transaction's currency.
 */
private fun setRow(
    date: TextView,
    time: TextView,
    meals: TextView,
    mealsLabel: TextView,
    amount: TextView,
    donateTime: ZonedDateTime,
    mealCount: Int,
    value: BigDecimal,
    currency: String,
) {
    date.text = donateTime.getFormattedDate()
    time.text = donateTime.getFormattedTime()
    // Grouped by the default locale: 1234 meals read "1,234" in an English locale and "1.234" in a
    // German one.
    meals.text = NumberFormat.getNumberInstance().format(mealCount)
    mealsLabel.text = mealsLabel.context.getPluralTranslation(R.string.transaction_history_meal, mealCount)
    // A new currency format on each bind, in the default locale but with the transaction's ISO
    // 4217 code; setting the currency also sets its fraction digits, so 12.5 with "EUR" in a US
    // locale reads "€12.50". An unknown code makes Currency.getInstance throw
    // IllegalArgumentException.
    amount.text = NumberFormat.getCurrencyInstance().apply { this.currency = Currency.getInstance(currency) }.format(value)
}
