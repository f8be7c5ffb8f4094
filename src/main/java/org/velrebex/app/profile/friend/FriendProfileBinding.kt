/*
 * Fills the other-user profile layout from a FriendProfileUiModel: the community impact block, the
 * header image and name, the formatted meal count and the challenge carousel. The impact container
 * is only made visible when there are meals or challenges to show.
 */
package org.velrebex.app.profile.friend

import java.text.NumberFormat
import org.velrebex.app.R
import org.velrebex.app.challenge.ui.getTranslation
import org.velrebex.app.community2.ui.isEmpty
import org.velrebex.app.community2.ui.setData as setChallengeCarouselData
import org.velrebex.app.databinding.LayoutOtherProfileBinding
import org.velrebex.app.profile.setData as setUserProfileData
import org.velrebex.app.utils.load
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * Created once and uses the default locale, e.g. 12345 becomes "12,345" in an English locale.
 */
private val numberFormat = NumberFormat.getNumberInstance()

fun LayoutOtherProfileBinding.setData(uiModel: FriendProfileUiModel) {
    communityImpact.setUserProfileData(uiModel.mealsRaised)

    profileOtherHeader.profileImage.load(uiModel.profileImageUrl, ImageFormat.JPEG, placeholder = R.drawable.ic_profile_placeholder)

    if (uiModel.name.isNullOrEmpty()) {
        // A null or empty name shows the translated placeholder text.
        profileOtherHeader.profileUserName.text = getTranslation(R.string.user_name_empty)
    } else {
        profileOtherHeader.profileUserName.text = uiModel.name
    }

    communityImpact.mealsRaised.text = numberFormat.format(uiModel.mealsRaised)

    userChallenge.setChallengeCarouselData(uiModel.challenges)

    communityImpact.root.visible()

    // This only ever shows the container; with 0 meals and no challenges it stays as the layout
    // left it.
    if (uiModel.mealsRaised > 0 || !uiModel.challenges.isEmpty()) {
        userImpactContainer.visible()
        noChallengeLayout.gone()
    }
}
