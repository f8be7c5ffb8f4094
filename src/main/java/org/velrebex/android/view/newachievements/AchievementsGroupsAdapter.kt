/*
 * A RecyclerView adapter that shows a fixed list of achievement groups, one item per group. Each
 * view holder passes its group and the adapter's click listener to the setData extension of the
 * group binding, so taps end up in the callback given to the adapter.
 */
package org.velrebex.android.view.newachievements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.android.view.databinding.ItemAchievementGroupBinding

class AchievementsGroupsAdapter(
    private val achievementGroups: List<AchievementGroupUiModel>,
    private val clickListener: (String) -> Unit
) : RecyclerView.Adapter<AchievementsGroupsAdapter.AchievementsGroupViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AchievementsGroupViewHolder {
        // With attachToParent false, RecyclerView adds the view itself, and the parent only
        // supplies layout params.
        val binding = ItemAchievementGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AchievementsGroupViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return achievementGroups.size
    }

    override fun onBindViewHolder(holder: AchievementsGroupViewHolder, position: Int) {
        holder.bind(achievementGroups[position])
    }

    /**
     * Declared inner so bind can reach the adapter's clickListener.
     */
    inner class AchievementsGroupViewHolder(val binding: ItemAchievementGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(achievementGroupUiModel: AchievementGroupUiModel) {
            binding.setData(achievementGroupUiModel, clickListener)
        }
    }
}
