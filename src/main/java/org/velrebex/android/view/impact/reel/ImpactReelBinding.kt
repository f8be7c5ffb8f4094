package org.velrebex.android.view.impact.reel

import android.graphics.Bitmap
import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import org.velrebex.android.view.databinding.LayoutImpactReelBinding
import org.velrebex.android.view.impact.reel.delegates.reelConclusionDelegate
import org.velrebex.android.view.impact.reel.delegates.reelImpactDelegate
import org.velrebex.android.view.impact.reel.delegates.reelIntroductionDelegate
import org.velrebex.android.view.impact.reel.delegates.reelSTMTopCampaignsDelegate
import org.velrebex.android.view.impact.reel.delegates.reelTimeDelegate
import org.velrebex.android.view.impact.reel.delegates.reelUserMealsDelegate
import org.velrebex.android.view.impact.reel.delegates.reelUserTopCampaignsDelegate

/**
 * One burst of confetti from the upper middle of the screen, spreading all round.
 */
private val confetti = Party(
    spread = 360,
    position = Position.Relative(0.5, 0.3),
    emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(100),
)

/**
 * The year's reel as pages, one slide each: the progress bar counts the pages seen so far, a page whose item
 * has confetti bursts it when it is selected, and every selected item goes to onPageChanged. The share buttons
 * of the slides hand their picture to onShareClicked.
 */
fun LayoutImpactReelBinding.setData(
    data: YearlyImpactReelUiModel,
    onPageChanged: (YearlyImpactReelUiItem) -> Unit,
    onCloseClicked: () -> Unit,
    onShareClicked: (Bitmap) -> Unit,
) {
    closeView.setOnClickListener { onCloseClicked() }
    progressBar.max = data.items.size
    viewpager.adapter = ListDelegationAdapter(
        reelIntroductionDelegate(),
        reelUserTopCampaignsDelegate(onShareClicked),
        reelUserMealsDelegate(onShareClicked),
        reelTimeDelegate(),
        reelImpactDelegate(onShareClicked),
        reelSTMTopCampaignsDelegate(),
        reelConclusionDelegate(),
    ).apply { items = data.items.map { it.toReelUiItem() } }
    viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val item = data.items[position]
            progressBar.progress = position + 1
            if (item.hasConfetti) konfettiView.start(confetti)
            onPageChanged(item)
        }
    })
}

/**
 * The slide of the reel's list delegates that shows this item.
 */
private fun YearlyImpactReelUiItem.toReelUiItem(): ReelUiItem = when (this) {
    is YearlyImpactReelUiItem.Introduction -> ReelUiItem.Introduction(name)
    is YearlyImpactReelUiItem.UserCampaigns -> ReelUiItem.UserCampaigns(year, topCampaigns)
    is YearlyImpactReelUiItem.UserMealsShared -> ReelUiItem.UserMealsShared(mealsShared)
    is YearlyImpactReelUiItem.DonationTime -> ReelUiItem.DonationTime(timeMostUsersDonate)
    is YearlyImpactReelUiItem.Impact -> ReelUiItem.Impact(year, campaignsSupported, mealsShared, newSupporters)
    is YearlyImpactReelUiItem.STMCampaigns -> ReelUiItem.STMCampaigns(topCampaigns)
    YearlyImpactReelUiItem.Conclusion -> ReelUiItem.Conclusion
}
