package org.velrebex.android.view.impact.reel

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.velrebex.android.view.databinding.LayoutImpactReelBinding

/**
 * The year's reel as pages: each page that is reached advances the progress and is reported, and only the page
 * of the top campaigns bursts confetti; the time page runs its animation forward, then back to the time's frame.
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

    @Test
    fun theTimePageRunsBackOnceWhenBoundAgainBeforeItsRunEnds() {
        val binding = LayoutImpactReelBinding.inflate(LayoutInflater.from(context))
        binding.setData(YearlyImpactReelUiModel(listOf(YearlyImpactReelUiItem.DonationTime(DonationTimeOfTheDayUiModel.Lunch))), {}, {}, {})
        // shown in a visible window, where an animation plays
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        try {
            Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(binding.root)
        } finally {
            System.clearProperty("robolectric.areWindowsMarkedVisible")
        }
        shadowOf(Looper.getMainLooper()).idle()
        val recycler = binding.viewpager.getChildAt(0) as RecyclerView
        val holder = recycler.findViewHolderForAdapterPosition(0)!!
        val lottie = holder.itemView.findViewById<LottieAnimationView>(org.velrebex.app.R.id.timeLottieView)
        // an animation of 300 frames, as the time page's holds
        lottie.setComposition(LottieCompositionFactory.fromJsonStringSync(
            """{"v":"5.7.4","fr":60,"ip":0,"op":300,"w":10,"h":10,"layers":[]}""", "reel-time").value!!)
        assertTrue(lottie.isAnimating)

        // the page is bound again (scrolled away and back) while its forward run plays
        recycler.adapter!!.bindViewHolder(holder, 0)
        // frame by frame, well past the 7 s of the two runs (a run that keeps going never idles)
        repeat(5000) { shadowOf(Looper.getMainLooper()).runOneTask() }

        // it ran back to the lunch frame and stopped there
        assertFalse(lottie.isAnimating)
        assertEquals(135f, lottie.frame.toFloat(), 1f)
    }
}
