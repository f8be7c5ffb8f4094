package org.velrebex.app.profile

/**
 * The Profile tab as its presenter sees it: the user's profile, or a retry after a failed load.
 */
interface UserProfileView {
    fun showProfile(uiModel: UserProfileUiModel)
    fun showErrorRetry()
}
