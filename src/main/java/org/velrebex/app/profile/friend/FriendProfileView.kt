/*
 * Callbacks to the friend profile screen: its profile, or a retry.
 */
package org.velrebex.app.profile.friend

interface FriendProfileView {
    fun showProfile(profileUiModel: FriendProfileUiModel)
    fun showRetry()
}
