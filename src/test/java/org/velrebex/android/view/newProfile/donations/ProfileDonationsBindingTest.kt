/*
 * Binds the profile donations layout with a fixed euro overview and an optional last transaction.
 * The opened list records which detail callback ran, prefixed by its kind. setUp sets the US
 * locale and initialises TranslationHandler before each test binds. Without a transaction the
 * history container must be hidden while the totals still show. With a challenge transaction the
 * history holds one row that opens the challenge.
 */
package org.velrebex.android.view.newProfile.donations

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import java.math.BigDecimal
import java.time.ZonedDateTime
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.velrebex.android.translation.TranslationHandler
import org.velrebex.android.translation.persistence.Persistence
import org.velrebex.android.view.databinding.LayoutProfileDonationsBinding
import org.velrebex.android.view.transactionhistory.TransactionUiModel
import org.velrebex.currency.STMCurrency

/**
 * The profile's donations: the last donation shows as a history row that opens what it went to, and without one
 * the history is hidden.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileDonationsBindingTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), org.velrebex.app.R.style.AppTheme)
    /**
     * A field, so every test method binds a freshly inflated layout.
     */
    private val binding = LayoutProfileDonationsBinding.inflate(LayoutInflater.from(context))
    /**
     * The overview has a total of 120 and a yearly 20, in EUR with 2 decimals.
     */
    private val overView = DonationOverViewUiModel(
        BigDecimal("120"), BigDecimal("20"), STMCurrency("EUR", 2, BigDecimal("1.08"), BigDecimal("0.80"))
    )
    private val opened = mutableListOf<String>()

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        // TranslationHandler is initialised before any binding, and setUp runs before each test.
        TranslationHandler.init(context, "", Persistence.SharedPreferences)
    }

    /**
     * Binds the given last transaction with the fixed overview; the campaign and challenge
     * callbacks add prefixed ids so the assertion tells which one ran, and the others do nothing.
     */
    private fun show(lastTransaction: TransactionUiModel?) = binding.setData(
        ProfileDonationsUiModel(lastTransaction, overView),
        showCampaignDetail = { opened += "campaign $it" },
        showChallengeDetail = { opened += "challenge $it" },
        showTransactionsOverview = {},
        openTaxLearnMore = {},
    )

    @Test
    fun withoutALastDonationTheHistoryIsHidden() {
        show(null)

        assertEquals(View.GONE, binding.donationHistoryContainer.visibility)
        // With US locale and 2 decimals, 120 shows as "€120.00" and 20 as "€20.00".
        assertEquals("€120.00", binding.donationStatContainer.total.statCount.text.toString())
        assertEquals("€20.00", binding.donationStatContainer.year.statCount.text.toString())
    }

    @Test
    fun aLastChallengeDonationsRowOpensItsChallenge() {
        // A challenge transaction of 8 EUR whose challenge id is ch1.
        show(
            TransactionUiModel.Challenge(
                BigDecimal("8"), "Yemen", "EUR", ZonedDateTime.now(), 10, "ch1", "Run for Yemen"
            )
        )

        assertEquals(View.VISIBLE, binding.donationHistoryContainer.visibility)
        // The last transaction adds one row to the history container.
        assertEquals(1, binding.donationHistoryContainer.childCount)
        binding.donationHistoryContainer.getChildAt(0).performClick()
        // The row of a challenge transaction calls showChallengeDetail with its challenge id,
        // never the campaign callback.
        assertEquals(listOf("challenge ch1"), opened)
    }
}
