package org.velrebex.android.view.newProfile

import java.time.ZonedDateTime
import org.velrebex.android.view.core.views.badge.BadgeUiModel
import org.velrebex.android.view.newProfile.impact.UserSignState

/**
 * ProfileUiModel contains information about the profile screen
 *
 * @property userName the account name of the user. `null` when there is no account name.
 * @property profileImageUrl the url of the account profile image.
 * @property userJoinedDate the date of when the user joined
 * @property userSignInState the sign in state of a user
 * @property levelUiModel the ui model that holds all the needed information about user levels
 * @property badgeUiModel the ui model of the user's badge
 */
data class ProfileUiModel(
    val userName: String?,
    val profileImageUrl: String?,
    val userJoinedDate: ZonedDateTime,
    val userSignInState: UserSignState,
    val levelUiModel: ProfileLevelUiModel,
    val badgeUiModel: BadgeUiModel,
    val hasDonated: Boolean,
    val newProfile: Boolean
)
