/*
 * Builds the adapter delegate that shows a profile's achievements row. The delegate inflates the
 * row layout once per view holder, and each bind calls setData with the current item and both
 * click callbacks. setData rebuilds the row's container from the item's achievement list, giving
 * each child view the achievement click callback and wiring the see-all button.
 */
package org.velrebex.android.view.profile.impact.delegates

import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.android.view.achievements.setData
import org.velrebex.android.view.databinding.AchievementItemBinding
import org.velrebex.android.view.databinding.LayoutUserProfileAchievementBinding
import org.velrebex.android.view.newProfile.impact.ProfileImpactUIItem

internal fun profileAchievementDelegate(
    seeAllClick: () -> Unit,
    achievementClick: (achievementId: String) -> Unit
) =
    adapterDelegateViewBinding<ProfileImpactUIItem.Achievements, ProfileImpactUIItem, LayoutUserProfileAchievementBinding>(
        { layoutInflater, root ->
            LayoutUserProfileAchievementBinding.inflate(layoutInflater, root, false)
        }
    ) {
        bind { binding.setData(item, seeAllClick, achievementClick) }
    }

/**
 * Callers that leave out the callbacks get handlers that do nothing.
 */
internal fun LayoutUserProfileAchievementBinding.setData(
    item: ProfileImpactUIItem.Achievements,
    seeAllClick: () -> Unit = {},
    achievementClick: (achievementId: String) -> Unit = {}
) {
    seeAll.setOnClickListener { seeAllClick() }
    // Bind runs again on recycled rows, so old children are removed first; without this,
    // achievements from an earlier item would pile up. An empty list leaves the container empty.
    achievementsListContainer.removeAllViews()
    for (achievement in item.achievementList) {
        // The child is inflated against root but not attached; the container adopts it through
        // addView below.
        val achievementItemBinding = AchievementItemBinding.inflate(
            LayoutInflater.from(root.context),
            root,
            false
        )
        achievementItemBinding.setData(achievement, achievementClick)
        // Each achievement takes an equal share of the row width
        achievementItemBinding.root.layoutParams =
            LinearLayout.LayoutParams(0, MATCH_PARENT).apply {
                // With width 0, weight decides the split: three achievements get one third of the
                // width each.
                weight = 1f
            }
        achievementsListContainer.addView(achievementItemBinding.root)
    }
    achievementsListContainer.clipChildren = true
}
