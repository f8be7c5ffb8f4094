/*
 * Binds the user profile layout from a UserProfileUiModel. The public setData first wires the
 * achievements and login buttons, then branches on the model type. A known user gets the profile
 * header, meals donated and, only when they have challenge cards, the impact section. An unknown
 * user gets the login header and meals donated but no impact section. All counts go through one
 * shared default-locale formatter and plural translations.
 */
package org.velrebex.app.profile

import java.text.NumberFormat
import org.velrebex.app.R
import org.velrebex.app.challenge.ui.getPluralTranslation
import org.velrebex.app.challenge.ui.getTranslation
import org.velrebex.app.community2.ui.setData
import org.velrebex.app.databinding.LayoutUserProfileBinding
import org.velrebex.app.databinding.LayoutUserProfileHeaderBinding
import org.velrebex.app.databinding.LayoutUserProfileImpactBinding
import org.velrebex.app.utils.load
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

private val numberFormatter: NumberFormat = NumberFormat.getNumberInstance()

fun LayoutUserProfileBinding.setData(
    uiModel: UserProfileUiModel,
    shareListener: (SocialShare) -> Unit,
    onAchievementClick: () -> Unit,
    onUsiClick: () -> Unit,
    friendsClick: () -> Unit
) {
    achievementsCta.setOnClickListener {
        onAchievementClick()
    }
    loginHeader.loginCta.setOnClickListener {
        onUsiClick()
    }

    // Each branch sets the visibility of both headers and the impact container, so rebinding the
    // layout with the other model type leaves no stale section showing.
    when (uiModel) {
        is UserProfileUiModel.KnownUser -> setUserProfileData(uiModel, shareListener, friendsClick)
        is UserProfileUiModel.UnknownUser -> showLoginView(uiModel)
    }
}

private fun LayoutUserProfileBinding.showLoginView(user: UserProfileUiModel.UnknownUser) {
    loginHeader.root.visible()
    profileHeader.root.gone()
    userImpactContainer.gone()
    // Passing false keeps the donations row visible even when zero meals are shared.
    userDonations.setData(user.mealsShared, false)
}

private fun LayoutUserProfileBinding.setUserProfileData(
    user: UserProfileUiModel.KnownUser,
    shareListener: (SocialShare) -> Unit,
    friendsClick: () -> Unit
) {
    profileHeader.root.visible()
    loginHeader.root.gone()
    profileHeader.setData(user, friendsClick)
    userDonations.setData(user.mealsShared, false)

    // The impact section appears only when there is at least one challenge card; with an empty
    // list, mealsRaised and the carousel are not bound.
    if (user.challenges.challengeCards.isNotEmpty()) {
        userImpactContainer.visible()

        // External impact summary
        communityImpact.setData(user.mealsRaised)

        // Carousel
        userChallenge.setData(user.challenges, shareListener)
    } else {
        userImpactContainer.gone()
    }
}

/**
 * The count and its plural label come from the same number, so 1 gets the singular form and 1234
 * gets the plural form, formatted for the default locale.
 */
fun LayoutUserProfileImpactBinding.setData(mealsRaised: Int) {
    this.mealsRaised.text = numberFormatter.format(mealsRaised)
    mealsRaisedLabel.text = getPluralTranslation(R.string.meals_raised, mealsRaised)
}

fun LayoutUserProfileHeaderBinding.setData(
    uiModel: UserProfileUiModel.KnownUser,
    friendsClick: () -> Unit
) {
    profileImage.load(
        url = uiModel.profileImageUrl,
        format = ImageFormat.JPEG,
        placeholder = R.drawable.ic_profile_placeholder
    )
    val userName = uiModel.userName
    // A null or empty name falls back to a translated placeholder, so the label is never left
    // blank.
    if (userName.isNullOrEmpty()) {
        profileUserName.text = getTranslation(R.string.user_name_empty)
    } else {
        profileUserName.text = uiModel.userName
    }

    // Zero friends shows the add-friends button; any other count shows the count and its label,
    // and both call the same friendsClick.
    if (uiModel.friendsCount == 0) {
        showAddFriendsButton(friendsClick)
    } else {
        showFriendsCount(friendsClick, uiModel)
    }
}

private fun LayoutUserProfileHeaderBinding.showAddFriendsButton(friendsClick: () -> Unit) {
    addFriendsButton.setOnClickListener { friendsClick() }
    friendsContainer.gone()
    addFriendsButton.visible()
}

private fun LayoutUserProfileHeaderBinding.showFriendsCount(
    friendsClick: () -> Unit,
    user: UserProfileUiModel.KnownUser
) {
    friendsContainer.setOnClickListener { friendsClick() }
    profileUserFriends.text =
        getPluralTranslation(R.string.personal_profile_user_friends, user.friendsCount)
    profileUserFriendsCount.text = numberFormatter.format(user.friendsCount)

    // The other friend control is hidden, so only one of the two friend views shows at a time.
    addFriendsButton.gone()
    friendsContainer.visible()
}
