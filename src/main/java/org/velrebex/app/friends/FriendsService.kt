package org.velrebex.app.friends

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.velrebex.core.api.SocialApi
import org.velrebex.core.user.UserManager
import org.velrebex.core.user.friend.Friend
import org.velrebex.core.user.friend.FriendsResponse

/**
 * The user's friends who give: known once the user has connected Facebook, and read again each
 * time the user changes (connecting Facebook signs the user in).
 */
class FriendsService @Inject constructor(
    private val userManager: UserManager,
    private val socialApi: SocialApi
) {
    fun getUiModel(): Flow<FriendsUiModel> = userManager.getUserFlowWithLogin().map { user ->
        if (user.isFacebookUser) socialApi.getFriends().toUiModel() else FriendsUiModel.NotConnected
    }

    suspend fun isFaceBookConnected(): Boolean = userManager.getUserSuspended().isFacebookUser
}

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
