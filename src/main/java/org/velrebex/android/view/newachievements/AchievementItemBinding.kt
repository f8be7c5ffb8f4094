/*
 * Fills one achievement item view from a NewAchievementUiModel, greys the badge until it is
 * complete and routes taps to the callback with the achievement id.
 */
package org.velrebex.android.view.newachievements

import android.view.View
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.load
import org.velrebex.android.image.toGreyScale
import org.velrebex.android.view.databinding.NewAchievementItemBinding

fun NewAchievementItemBinding.setData(
    achievement: NewAchievementUiModel,
    achievementClick: (String) -> Unit
) {
    root.setOnClickListener {
        achievementClick(achievement.id)
    }
    achievementName.setText(achievement.name)
    achievementBadge.load(achievement.imageUrl, ImageFormat.PNG)
    // Achievements that are not completed yet are shown greyed out
    if (achievement.currentSteps < achievement.totalSteps) {
        achievementBadge.toGreyScale()
    }
    // Only multi-step achievements get a bar: 2 of 5 steps shows a bar at 2 out of 5, while a
    // one-step achievement hides it.
    if (achievement.hasProgress()) {
        progressBadge.visibility = View.VISIBLE
        // Max is set before the progress so the new value is not clamped to an earlier max.
        progressBadge.max = achievement.totalSteps
        progressBadge.setProgressCompat(achievement.currentSteps, true)
    } else {
        // Hidden explicitly so a recycled view does not keep a bar from an earlier item.
        progressBadge.visibility = View.GONE
    }
}
