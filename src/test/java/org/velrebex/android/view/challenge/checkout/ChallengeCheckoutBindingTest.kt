/*
 * Binds a challenge checkout model in euros to an inflated layout and reads back the header,
 * amount, total and meals texts. The default locale is set to US before binding so that number
 * grouping and decimal marks are fixed. Texts are loaded before the layout is bound.
 */
package org.velrebex.android.view.challenge.checkout

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import java.math.BigDecimal
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.velrebex.app.downloadTexts
import org.velrebex.android.view.databinding.LayoutChallengeCheckoutBinding
import org.velrebex.currency.STMCurrency

/**
 * A challenge's checkout shows the amount in its currency, as amount and total, and the meals that it pays for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChallengeCheckoutBindingTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), org.velrebex.app.R.style.AppTheme)

    @Test
    fun theAmountShowsInItsCurrencyAndTheMealsItPaysForInTheirPluralText() {
        // US locale gives the comma grouping and decimal point in "€1,000.00" and "1,250 meals".
        Locale.setDefault(Locale.US)
        downloadTexts(context)
        val binding = LayoutChallengeCheckoutBinding.inflate(LayoutInflater.from(context))
        // EUR with 2 decimals and two rates; the expected 1,250 meals equals 1000 divided by the
        // last rate, 0.80.
        val euro = STMCurrency("EUR", 2, BigDecimal("1.08"), BigDecimal("0.80"))

        // The amount is 1000, bound together with the campaign, challenge ids and the header text
        // "Run for Yemen".
        bind(binding, ChallengeCheckoutUiModel("c1", "Yemen", BigDecimal("1000"), euro, "ch1", "", "Run for Yemen"))

        assertEquals("Run for Yemen", binding.checkoutCampaignHeader.text.toString())
        assertEquals("€1,000.00", binding.checkoutAmount.text.toString())
        // For this model the total shows the same €1,000.00 as the amount.
        assertEquals("€1,000.00", binding.checkoutTotalAmount.text.toString())
        assertEquals("1,250 meals", binding.checkoutMeals.text.toString())
    }
}
