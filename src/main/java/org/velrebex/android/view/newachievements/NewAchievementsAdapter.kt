/*
 * A RecyclerView adapter for a fixed list of achievements, one item each. Every view holder fills
 * its item through NewAchievementItemBinding.setData, which also wires taps so the achievement id
 * reaches the listener given to the adapter.
 */
package org.velrebex.android.view.newachievements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.android.view.databinding.NewAchievementItemBinding

class NewAchievementsAdapter(
    private val achievements: List<NewAchievementUiModel>,
    private val clickListener: (String) -> Unit
) : RecyclerView.Adapter<NewAchievementsAdapter.AchievementViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementViewHolder {
        // With attachToParent false, RecyclerView attaches the view later, and the parent only
        // supplies layout params.
        val binding = NewAchievementItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AchievementViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return achievements.size
    }

    override fun onBindViewHolder(holder: AchievementViewHolder, position: Int) {
        holder.bind(achievements[position])
    }

    /**
     * Declared inner so bind can pass the adapter's clickListener to setData.
     */
    inner class AchievementViewHolder(val binding: NewAchievementItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(achievement: NewAchievementUiModel) {
            binding.setData(achievement, clickListener)
        }
    }
}
