/*
 * Shows a fixed list of user profiles as friend item rows in a RecyclerView. Each row gets an
 * image and a name, and taps are passed to profileClicked with that row's userId. The item count
 * follows the list size.
 */
package org.velrebex.android.view.newachievement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.load
import org.velrebex.android.view.R
import org.velrebex.android.view.databinding.FriendItemBinding

class FeaturedProfilesAdapter(
    private val friends: List<AchievementUserProfileUiModel>,
    private val profileClicked: (profileId: String) -> Unit
) : RecyclerView.Adapter<FeaturedProfilesAdapter.FriendViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        // attachToRoot is false because RecyclerView attaches each row itself.
        val binding = FriendItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FriendViewHolder(binding)
    }

    override fun getItemCount() = friends.size

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        holder.bind(friends[position])
    }

    /**
     * Inner, so each holder can call the adapter's profileClicked callback.
     */
    inner class FriendViewHolder(val binding: FriendItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(profile: AchievementUserProfileUiModel) = binding.apply {

            // The listener is replaced on every bind, so a recycled row reports the userId of the
            // profile it now shows.
            root.setOnClickListener {
                profileClicked(profile.userId)
            }

            friendImage.load(
                imageUrl = profile.profileImageUrl,
                placeholder = R.drawable.ic_profile_placeholder,
                format = ImageFormat.PNG
            )
            friendName.text = profile.displayName
            // Set false on every bind, so rows in this list never show the join date.
            friendDateJoined.isVisible = false
        }
    }
}
