/*
 * Fills the friends container with one of three layouts, chosen by the kind of FriendsUiModel
 * passed to setData. The container is cleared first, then exactly one child layout is inflated and
 * attached to it. Both connected states wire their button to the share callback, passing the
 * model's SocialShare. The not-connected state wires the Facebook connect button instead. The
 * friends state also builds a list whose rows open a friend's profile.
 */
package org.velrebex.app.friends

import androidx.recyclerview.widget.LinearLayoutManager
import java.text.NumberFormat
import org.velrebex.app.challenge.ui.getLayoutInflater
import org.velrebex.app.databinding.LayoutFacebookNotConnectedBinding
import org.velrebex.app.databinding.LayoutFriendsBinding
import org.velrebex.app.databinding.LayoutFriendsContainerBinding
import org.velrebex.app.databinding.LayoutNoFriendsContentBinding
import org.velrebex.app.profile.friend.FriendProfileActivity
import org.velrebex.core.api.models.SocialShare

fun LayoutFriendsContainerBinding.setData(
    uiModel: FriendsUiModel,
    facebookClickListener: () -> Unit,
    shareClickListener: (SocialShare) -> Unit = {}
) {

    // Clearing first keeps repeated setData calls from stacking layouts, because each show
    // function attaches its inflated layout straight to root.
    root.removeAllViews()

    if (uiModel is FriendsUiModel.Connected.Friends) {
        // The lambda captures this model's socialShare, so the inflated button only needs a
        // callback with no arguments.
        showFriends(uiModel) { shareClickListener.invoke(uiModel.socialShare) }
    } else if (uiModel is FriendsUiModel.Connected.NoFriends) {
        showNoFriends { shareClickListener.invoke(uiModel.socialShare) }
    } else if (uiModel is FriendsUiModel.NotConnected) {
        // If uiModel matches none of these branches, the container is left empty after the clear.
        showNotConnected(facebookClickListener)
    }

}

private fun LayoutFriendsContainerBinding.showNoFriends(
    shareClickListener: () -> Unit
) {
    LayoutNoFriendsContentBinding
        .inflate(getLayoutInflater(), root, true)
        .apply {

            noFriendsButton.setOnClickListener { shareClickListener() }

        }
}

private fun LayoutFriendsContainerBinding.showFriends(
    friends: FriendsUiModel.Connected.Friends,
    shareClickListener: () -> Unit
) {

    LayoutFriendsBinding
        .inflate(getLayoutInflater(), root, true)
        .apply {

            setAdapter(this, friends.friends)
            // Uses the default-locale formatter, so 1234 friends show as "1,234" in an English
            // locale.
            friendCount.text = numberFormat.format(friends.friends.size)
            tellFriendsButton.setOnClickListener { shareClickListener() }

        }
}

private fun setAdapter(
    binding: LayoutFriendsBinding,
    list: List<FriendUiModel>
) = with(binding) {

    // A row click passes that friend's profileId, and the container's context starts the profile
    // screen.
    val friendsAdapter = FriendsAdapter(list) { id ->
        FriendProfileActivity.Starter.start(root.context, id)
    }

    friendsRecyclerView.layoutManager = LinearLayoutManager(root.context)
    friendsRecyclerView.adapter = friendsAdapter

}

private fun LayoutFriendsContainerBinding.showNotConnected(
    facebookClickListener: () -> Unit
) {
    LayoutFacebookNotConnectedBinding
        .inflate(getLayoutInflater(), root, true)
        .apply {

            facebookConnectButton.setOnClickListener { facebookClickListener.invoke() }

        }
}

/**
 * Created once, when the file is first loaded, so it keeps the default locale from that moment.
 */
private val numberFormat = NumberFormat.getInstance()
