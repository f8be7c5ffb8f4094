/*
 * Renders a fixed list of achievements as grid cells, each showing a name, a PNG badge image and a
 * progress indicator. The list is given once at construction and never changes, so new data needs
 * a new adapter. Clicks report the achievement id to the supplied listener.
 */
package org.velrebex.app.achievements

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.app.databinding.AchievementItemBinding
import org.velrebex.app.utils.load
import org.velrebex.core.misc.util.image.ImageFormat

class AchievementsAdapter(
    private val achievements: List<AchievementUIModel>,
    private val clickListener: (String) -> Unit
) : RecyclerView.Adapter<AchievementsAdapter.AchievementViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementViewHolder {
        val binding = AchievementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return AchievementViewHolder(binding)
    }

    override fun getItemCount(): Int = achievements.count()

    override fun onBindViewHolder(holder: AchievementViewHolder, position: Int) {
        holder.bind(achievements[position])
    }

    inner class AchievementViewHolder(val binding: AchievementItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A recycled holder gets a new click listener and has every field reset here, so no state
         * from a previous achievement remains.
         */
        fun bind(achievement: AchievementUIModel): AchievementItemBinding = binding.apply {
            binding.root.setOnClickListener { clickListener(achievement.achievementId) }

            binding.achievementName.text = achievement.name
            binding.achievementBadge.load(achievement.imageUrl, ImageFormat.PNG)

            // One-step achievements show an empty progress badge.
            if (achievement.hasProgress()) {
                // Max is set before progress, so with totalSteps 5 and currentSteps 3 the
                // indicator shows three fifths filled.
                binding.progressBadge.max = achievement.totalSteps
                binding.progressBadge.setProgressCompat(achievement.currentSteps, true)
                // Color.parseColor throws IllegalArgumentException when the colour string cannot
                // be parsed.
                binding.progressBadge.setIndicatorColor(Color.parseColor(achievement.color))
            } else {
                // Reset without animation so a recycled cell does not keep an earlier
                // achievement's progress.
                binding.progressBadge.setProgressCompat(0, false)
            }
        }
    }
}
