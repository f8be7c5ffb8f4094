/*
 * Models the friends screen state: either not connected, or connected with a social share plus
 * either no friends or a list of friend models.
 */
package org.velrebex.app.friends

import org.velrebex.core.api.models.SocialShare

sealed class FriendsUiModel {
    object NotConnected : FriendsUiModel()

    sealed class Connected : FriendsUiModel() {
        abstract val socialShare: SocialShare

        data class NoFriends(
            override val socialShare: SocialShare
        ) : Connected()

        data class Friends(
            val friends: List<FriendUiModel>,
            override val socialShare: SocialShare
        ) : Connected()
    }
}
