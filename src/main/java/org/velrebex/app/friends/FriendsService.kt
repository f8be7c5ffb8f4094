package org.velrebex.app.friends

import org.velrebex.core.user.friend.Friend
import org.velrebex.core.user.friend.FriendsResponse

fun FriendsResponse.toUiModel(): FriendsUiModel.Connected {
    // An empty donor list maps to NoFriends; either way the social share is carried over.
    return if (this.recentDonors.isEmpty()) {
        FriendsUiModel.Connected.NoFriends(this.socialShare)
    } else {
        FriendsUiModel.Connected.Friends(this.recentDonors.map { it.toUiModel() }, this.socialShare)
    }
}

/**
 * First and last name are joined by one space, so "Ada" and "Lee" give "Ada Lee".
 */
fun Friend.toUiModel(): FriendUiModel = FriendUiModel(
    this.profile.profileId,
    "${this.profile.firstname} ${this.profile.lastname}",
    this.profile.profileImageUrl
)
