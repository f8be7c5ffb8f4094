package org.velrebex.android.view.impact.reel

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.velrebex.android.view.databinding.LayoutImpactReelBinding

/**
 * The year's reel as pages: each page that is reached advances the progress and is reported, and only the page
 * of the top campaigns bursts confetti.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImpactReelBindingTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), org.velrebex.app.R.style.AppTheme)

    @Test
    fun reachingTheTopCampaignsPageBurstsConfettiAndAdvancesTheProgress() {
        val binding = LayoutImpactReelBinding.inflate(LayoutInflater.from(context))
        val campaigns = listOf(TopCampaignsUiModel("", "Yemen"), TopCampaignsUiModel("", "Syria"), TopCampaignsUiModel("", "Gaza"))
        val items = listOf(
            YearlyImpactReelUiItem.UserMealsShared(12),
            YearlyImpactReelUiItem.STMCampaigns(campaigns),
            YearlyImpactReelUiItem.Conclusion,
        )
        val reached = mutableListOf<YearlyImpactReelUiItem>()
        binding.setData(YearlyImpactReelUiModel(items), { reached += it }, {}, {})
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        binding.root.measure(exactly, exactly)
        binding.root.layout(0, 0, 1000, 1000)
        assertFalse(binding.konfettiView.isActive())

        binding.viewpager.setCurrentItem(1, false)

        assertEquals(items.take(2), reached)
        assertEquals(2, binding.progressBar.progress)
        assertEquals(3, binding.progressBar.max)
        assertTrue(binding.konfettiView.isActive())
    }
}
