/*
 * Binds a fixed list of friend profiles into featured-user rows, each showing an AvatarView with
 * the profile photo and badge. Tapping an avatar passes that profile's id to the click callback
 * the caller supplied.
 */
package org.velrebex.app.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.velrebex.app.databinding.FeaturedUserItemBinding
import org.velrebex.core.user.friend.FriendProfile

class FeaturedUserAdapter(
  private val friendProfile: List<FriendProfile>,
  private val onClick: (String) -> Unit
) : RecyclerView.Adapter<FeaturedUserAdapter.ViewHolder>() {

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(friendProfile[position], onClick)
  }

  override fun getItemCount(): Int {
    return friendProfile.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = FeaturedUserItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
    return ViewHolder(binding)
  }

  inner class ViewHolder(val binding: FeaturedUserItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * RecyclerView reuses holders, so the click listener is set again on every bind. This replaces
     * the old listener, and a tap reports the profile now shown rather than one bound earlier.
     */
    fun bind(friendProfile: FriendProfile, onClick: (String) -> Unit): FeaturedUserItemBinding {

      with(binding) {
        avatarView.setBadgeImageUrl(friendProfile.badgeAchievement.badgeImageUrl)
        avatarView.setUserImageUrl(friendProfile.profileImageUrl)
        avatarView.setOnClickListener {
          onClick(friendProfile.profileId)
        }
      }

      return binding
    }

  }
}
