/*
 * Two groups of checks on views inflated from their layouts, with the default locale set to US
 * before each test. The first binds the impact header with current and next caption values and
 * checks the captions and the meal count. The second builds a ListDelegationAdapter from three
 * reel delegates and checks that three item types get three view types. It then creates and binds
 * two holders directly and reads their texts.
 */
package org.velrebex.android.view.impact

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import java.math.BigDecimal
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.velrebex.android.view.databinding.DelegateReelImpactBinding
import org.velrebex.android.view.databinding.DelegateUserMealsBinding
import org.velrebex.android.view.databinding.LayoutImpactBinding
import org.velrebex.android.view.impact.reel.ReelUiItem
import org.velrebex.android.view.impact.reel.delegates.reelConclusionDelegate
import org.velrebex.android.view.impact.reel.delegates.reelImpactDelegate
import org.velrebex.android.view.impact.reel.delegates.reelUserMealsDelegate
import org.velrebex.currency.STMCurrency

/**
 * The impact header's binding (which caption it shows) and the year-in-review reel's delegates
 * (each slide type gets its own item view), on views inflated from their layouts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImpactViewsTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), org.velrebex.app.R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    /**
     * EUR with 2 decimals and two rates, used only inside the header model.
     */
    private val euro = STMCurrency("EUR", 2, BigDecimal("1.08"), BigDecimal("0.80"))

    @Before
    fun setUp() {
        // US locale makes 1234 format as "1,234".
        Locale.setDefault(Locale.US)
    }

    /**
     * The header has 12 meals and the amount 9.60 in euros; only the current and next captions
     * vary between calls.
     */
    private fun header(current: String?, next: String) =
        ImpactHeaderUiModel(12, BigDecimal("9.60"), euro, current, next)

    @Test
    fun headerHidesTheNextCaptionWhenItIsTheCurrentOne() {
        val binding = LayoutImpactBinding.inflate(inflater)
        // Current and next are both "Yemen", so the next caption is hidden.
        binding.setData(header("Yemen", "Yemen"))
        assertEquals("Yemen", binding.currentCampaignCaption.text.toString())
        assertEquals(View.GONE, binding.nextCampaignCaption.visibility)
        assertEquals("12", binding.impactHeaderContainer.mealCount.text.toString())

        val other = LayoutImpactBinding.inflate(inflater)
        // A null current caption with next "Syria" leaves the next caption shown with that text.
        other.setData(header(null, "Syria"))
        assertEquals("Syria", other.nextCampaignCaption.text.toString())
        assertEquals(View.VISIBLE, other.nextCampaignCaption.visibility)
    }

    @Test
    fun reelAdapterGivesEachSlideTypeItsOwnDelegate() {
        // ListDelegationAdapter asks each delegate in turn whether it handles an item, and each
        // delegate gets its own view type.
        val adapter = ListDelegationAdapter<List<ReelUiItem>>(
            reelUserMealsDelegate {},
            reelImpactDelegate {},
            reelConclusionDelegate(),
        )
        adapter.items = listOf(
            ReelUiItem.UserMealsShared(1234),
            ReelUiItem.Impact("2025", 3, 40, 5),
            ReelUiItem.Conclusion,
        )
        // Three distinct view types for the three items show that each item matched a different
        // delegate.
        val types = (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
        assertEquals(3, types.toSet().size)

        val parent = FrameLayout(context)
        // Creates and binds holders through the adapter's public methods with a throwaway parent,
        // without a RecyclerView layout pass.
        val holder: RecyclerView.ViewHolder = adapter.createViewHolder(parent, types[0])
        adapter.bindViewHolder(holder, 0)
        val meals = DelegateUserMealsBinding.bind(holder.itemView)
        // The meals slide shows 1234 with US grouping as "1,234".
        assertEquals("1,234", meals.mealsText.text.toString())

        val impact = adapter.createViewHolder(parent, types[1])
        adapter.bindViewHolder(impact, 1)
        // The impact slide gets an item view separate from the meals slide's.
        assertNotEquals(meals.root, impact.itemView)
        // The impact slide's meal count shows the third value of Impact("2025", 3, 40, 5).
        assertEquals("40", DelegateReelImpactBinding.bind(impact.itemView).mealCount.amount.text.toString())
    }
}
