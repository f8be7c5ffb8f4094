/*
 * Renders the transaction history screen from one of three UI model states: no history at all, no
 * transactions in the selected year, or a list of transactions. Both states that carry a
 * first-donation year also get a year dropdown and a tax export button, and each of those choices
 * is passed back through a listener. The list state puts a delegation adapter with four item
 * delegates on the RecyclerView, enables the export button and shows a tax notification banner
 * unless it is closed. The no-transactions-in-year state shows a message with the year filled in
 * and disables the export button, so the two states keep switching the same views between them.
 */
package org.velrebex.android.view.transactionhistory

import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import java.time.Year
import java.time.ZonedDateTime
import org.velrebex.android.view.R
import org.velrebex.android.view.core.getTranslation
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.android.view.databinding.LayoutTransactionHistoryBinding
import org.velrebex.android.view.transactionhistory.delegates.transactionHistoryChallengeDelegate
import org.velrebex.android.view.transactionhistory.delegates.transactionHistoryCampaignDelegate
import org.velrebex.android.view.transactionhistory.delegates.transactionHistoryGiftDelegate
import org.velrebex.android.view.transactionhistory.delegates.transactionHistorySubscriptionDelegate

/**
 * Placeholder in the translated text that gets replaced by the selected year.
 */
private const val SELECTED_YEAR = "{selectedYear}"

/**
 * Drawable alpha runs from 0 to 255, so 20 leaves the banner background mostly transparent.
 */
private const val NOTIFICATION_ALPHA = 20

internal fun LayoutTransactionHistoryBinding.setData(
    uiModel: TransactionHistoryUiModel,
    taxNotificationClosed: Boolean,
    closeListener: () -> Unit = {},
    campaignListener: (String) -> Unit = {},
    challengeListener: (String) -> Unit = {},
    yearListener: (Year) -> Unit = {},
    taxListener: () -> Unit = {},
    donateListener: () -> Unit = {}
) {
    return when (uiModel) {
        is TransactionHistoryUiModel.NoTransactionHistory -> {
            showNoTransactions(donateListener)
        }
        is TransactionHistoryUiModel.NoCurrentTransactionHistory -> {
            showNoCurrentYearTransaction(uiModel.selectedYear.value)
            setYearsDropdown(uiModel.yearFirstDonation, uiModel.selectedYear, yearListener, taxListener)
        }
        is TransactionHistoryUiModel.TransactionHistory -> {
            setHistoryData(uiModel, taxNotificationClosed, closeListener, campaignListener, challengeListener)
            setYearsDropdown(uiModel.yearFirstDonation, uiModel.selectedYear, yearListener, taxListener)
        }
    }
}

private fun LayoutTransactionHistoryBinding.setYearsDropdown(
    yearFirstDonation: Year,
    selectedYear: Year,
    yearListener: (Year) -> Unit,
    taxListener: () -> Unit
) {
    val years = mutableListOf<Int>()
    // Current year in the device's default time zone.
    val thisYear = ZonedDateTime.now().year
    val firstDonationYear = yearFirstDonation.value

    // Years from the current one down to the year of the first donation
    if (firstDonationYear <= thisYear) {
        var index = thisYear
        while (true) {
            years.add(index)
            if (index == firstDonationYear) break
            index -= 1
        }
    }

    val adapter = ArrayAdapter(
        root.context,
        R.layout.item_dropdown_menu,
        years
    )
    with(transactionYearDropDown) {
        setAdapter(adapter)
        // Passing false for the filter argument sets the text without filtering the dropdown list.
        setText(selectedYear.toString(), false)
        setOnItemClickListener { _, _, index, _ ->
            val selectedYearFromDropDown: Int = adapter.getItem(index)!!
            val year = Year.of(selectedYearFromDropDown)

            yearListener(year)
        }
    }

    transactionHistoryTaxExport.setOnClickListener {
        taxListener()
    }
}

private fun LayoutTransactionHistoryBinding.showNoCurrentYearTransaction(yearSelected: Int) {
    noCurrentTransactionLayout.root.visible()
    transactionHistoryHeaderContainer.visible()
    transactionHistoryItemContainer.gone()

    noCurrentTransactionLayout.transactionHistoryNoDonation.text = getTranslation(R.string.transaction_history_initial_text).replace(SELECTED_YEAR, yearSelected.toString())

    // With no data for the chosen year, export is turned off. enableTaxExportButton turns it back
    // on in the list state.
    disableTaxExportButton()
}

private fun LayoutTransactionHistoryBinding.disableTaxExportButton() {
    with(transactionHistoryTaxExport) {
        isEnabled = false
        setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_export_grey, null),
            null, null, null
        )
        setTextColor(ContextCompat.getColorStateList(context, R.color.color_text__hint))
        strokeColor = ContextCompat.getColorStateList(context, R.color.color_text__hint)
    }
}

private fun LayoutTransactionHistoryBinding.showNoTransactions(donateListener: () -> Unit) {
    transactionHistoryHeaderContainer.gone()
    noTransactionsLayout.root.visible()

    noTransactionsLayout.donateButton.setOnClickListener {
        donateListener()
    }
}

internal fun LayoutTransactionHistoryBinding.setHistoryData(
    uiModel: TransactionHistoryUiModel.TransactionHistory,
    taxNotificationClosed: Boolean,
    closeListener: () -> Unit,
    campaignListener: (String) -> Unit,
    challengeListener: (String) -> Unit
) {
    // A new adapter is built on every call, and each delegate handles one kind of history item.
    val delegateAdapter = ListDelegationAdapter(
        transactionHistoryCampaignDelegate(campaignListener),
        transactionHistoryChallengeDelegate(challengeListener),
        transactionHistorySubscriptionDelegate(campaignListener),
        transactionHistoryGiftDelegate(campaignListener)
    )

    with(transactionHistoryRecyclerView) {
        // Without this check, each call on the same RecyclerView would add another divider.
        if (itemDecorationCount == 0) {
            addItemDecoration(
                DividerItemDecoration(
                    root.context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
        adapter = delegateAdapter
    }
    delegateAdapter.items = uiModel.transactionData
    // Refreshes everything at once, because the whole list is replaced.
    delegateAdapter.notifyDataSetChanged()

    transactionHistoryHeaderContainer.visible()
    // Hides the message that showNoCurrentYearTransaction may have shown for an earlier year.
    noCurrentTransactionLayout.root.gone()
    transactionHistoryItemContainer.visible()

    setTaxNotification(taxNotificationClosed, closeListener)
    enableTaxExportButton()
}

private fun LayoutTransactionHistoryBinding.enableTaxExportButton() {
    with(transactionHistoryTaxExport) {
        isEnabled = true
        setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_export, null),
            null, null, null
        )
        setTextColor(ContextCompat.getColorStateList(context, R.color.color_primary))
        strokeColor = ContextCompat.getColorStateList(context, R.color.color_primary)
    }
}

private fun LayoutTransactionHistoryBinding.setTaxNotification(
    taxNotificationClosed: Boolean,
    closeListener: () -> Unit
) {
    if (!taxNotificationClosed) {
        transactionHistoryNotificationContainer.visible()
        transactionHistoryNotificationContainer.background.alpha = NOTIFICATION_ALPHA
    } else {
        transactionHistoryNotificationContainer.gone()
    }

    // Hides the banner right away. Whether it stays hidden on the next render depends on the
    // taxNotificationClosed value the caller passes in.
    transactionHistoryClose.setOnClickListener {
        closeListener()
        transactionHistoryNotificationContainer.gone()
    }
}
