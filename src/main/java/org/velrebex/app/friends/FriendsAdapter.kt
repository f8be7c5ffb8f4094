/*
 * Shows a fixed list of friends in a RecyclerView, one row per FriendUiModel. Each row shows the
 * friend's image and name. Tapping a row reports its profileId through friendClicked. The adapter
 * never changes its list and sends no change notifications.
 */
package org.velrebex.app.friends

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.app.R
import org.velrebex.app.databinding.LayoutFriendsItemBinding
import org.velrebex.app.utils.load
import org.velrebex.core.misc.util.image.ImageFormat

class FriendsAdapter(
    private val friends: List<FriendUiModel>,
    private val friendClicked: (String) -> Unit
) : RecyclerView.Adapter<FriendsAdapter.FriendsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendsViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = LayoutFriendsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FriendsViewHolder(binding)
    }

    override fun getItemCount() = friends.size

    override fun onBindViewHolder(holder: FriendsViewHolder, position: Int) {
        holder.bind(friends[position])
    }

    /**
     * Declared inner so bind can reach the adapter's friendClicked.
     */
    inner class FriendsViewHolder(
        val binding: LayoutFriendsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(friend: FriendUiModel) = binding.apply {

            // The listener is set again on every bind, so a recycled row reports the friend it
            // currently shows.
            root.setOnClickListener { friendClicked.invoke(friend.profileId) }

            friendImage.load(
                friend.imageUrl,
                ImageFormat.JPEG,
                placeholder = R.drawable.ic_profile_placeholder
            )
            friendsName.text = friend.name

        }

    }
}
