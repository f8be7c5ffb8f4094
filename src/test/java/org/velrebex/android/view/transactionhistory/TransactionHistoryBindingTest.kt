/*
 * Inflates the donation history layout fresh for each test and fills it with setData, once from a
 * state with no donations and once from a state with transactions. The tests check which sections
 * show, whether the tax export is enabled, the year choices and each transaction row. The list is
 * checked only after layOut, because rows exist only once the RecyclerView has been laid out.
 */
package org.velrebex.android.view.transactionhistory

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.math.BigDecimal
import java.time.Year
import java.time.ZonedDateTime
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.velrebex.android.view.R
import org.velrebex.android.view.databinding.LayoutTransactionHistoryBinding

/**
 * The donation history screen's content as setData fills it from each state of the model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransactionHistoryBindingTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), org.velrebex.app.R.style.AppTheme)
    private lateinit var binding: LayoutTransactionHistoryBinding
    /**
     * Read once per test instance; each state's year range is given relative to it.
     */
    private val thisYear = Year.now()

    @Before
    fun setUp() {
        // Amounts format by the default locale: under US, 4.00 EUR reads "€4.00".
        Locale.setDefault(Locale.US)
        binding = LayoutTransactionHistoryBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * RecyclerView adds its row views only during layout, so without this call childCount would
     * stay 0; exactly 1080 px wide and up to 4000 px tall leaves room for both rows.
     */
    private fun layOut() {
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        binding.root.measure(spec, View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        binding.root.layout(0, 0, 1080, binding.root.measuredHeight)
    }

    @Test
    fun aYearWithoutDonationsHidesTheListAndDisablesTheTaxExport() {
        binding.setData(
            TransactionHistoryUiModel.NoCurrentTransactionHistory(thisYear.minusYears(2), thisYear),
            taxNotificationClosed = false,
        )
        assertEquals(View.GONE, binding.transactionHistoryItemContainer.visibility)
        assertEquals(View.VISIBLE, binding.noCurrentTransactionLayout.root.visibility)
        assertFalse(binding.transactionHistoryTaxExport.isEnabled)
        // The year choices run from the first year through this one, inclusive: two years back
        // gives 3 entries.
        assertEquals(3, binding.transactionYearDropDown.adapter.count)
    }

    @Test
    fun transactionsGetARowEachAndAClosedTaxNoticeStaysHidden() {
        var opened = ""
        binding.setData(
            TransactionHistoryUiModel.TransactionHistory(
                thisYear, thisYear,
                listOf(
                    TransactionUiModel.Campaign(BigDecimal("8.00"), "Yemen", "Meals for Yemen", "c1", "EUR", ZonedDateTime.now(), 10),
                    TransactionUiModel.Challenge(BigDecimal("4.00"), "Meals for Syria", "EUR", ZonedDateTime.now(), 5, "ch1", "Run"),
                ),
            ),
            taxNotificationClosed = true,
            campaignListener = { opened = "campaign $it" },
            challengeListener = { opened = "challenge $it" },
        )
        // taxNotificationClosed true keeps the tax notice hidden even though there are
        // transactions.
        assertEquals(View.GONE, binding.transactionHistoryNotificationContainer.visibility)
        assertTrue(binding.transactionHistoryTaxExport.isEnabled)

        layOut()
        val list = binding.transactionHistoryRecyclerView
        // One row per transaction, in list order: the campaign row first, then the challenge row.
        assertEquals(2, list.childCount)
        assertEquals("Meals for Yemen", list.getChildAt(0).findViewById<TextView>(R.id.transactionCampaignLabel).text.toString())
        assertEquals("€4.00", list.getChildAt(1).findViewById<TextView>(R.id.transactionAmount).text.toString())
        // Tapping the challenge row calls challengeListener with its challenge id, not
        // campaignListener.
        list.getChildAt(1).performClick()
        assertEquals("challenge ch1", opened)
    }
}
