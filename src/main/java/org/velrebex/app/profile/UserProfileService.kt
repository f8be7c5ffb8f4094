package org.velrebex.app.profile

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.velrebex.core.api.ProfileApi
import org.velrebex.core.user.UserManager

/**
 * The Profile tab's data: a user without an account sees the meals they shared; a signed-in user
 * sees their profile as the backend keeps it.
 */
class UserProfileService @Inject constructor(
    private val userManager: UserManager,
    private val profileApi: ProfileApi,
) {

    /**
     * Emits again each time the user changes (sign-in, sign-out, a donation that refreshed it).
     */
    fun getUserProfile(): Flow<UserProfileUiModel> = userManager.getUserFlowWithLogin().map { user ->
        if (user.hasAccount) {
            profileApi.getUserProfile(user.userId).getDataOrThrow().toKnownUser()
        } else {
            UserProfileUiModel.UnknownUser(user.numberOfMeals)
        }
    }
}
