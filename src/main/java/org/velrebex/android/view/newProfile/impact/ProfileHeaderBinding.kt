package org.velrebex.android.view.newProfile.impact

import androidx.core.view.isVisible
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.ImageManipulation
import org.velrebex.android.image.load
import org.velrebex.android.image.loadInAppImage
import org.velrebex.android.view.R
import org.velrebex.android.view.core.getTranslation
import org.velrebex.android.view.databinding.LayoutNewUserProfileHeaderBinding
import org.velrebex.android.view.newProfile.ProfileUiModel

/**
 * The profile's header: the user's picture (a placeholder without one), name (a default name
 * without one), level name and level badge; the badge opens the levels, the settings button the
 * settings.
 */
fun LayoutNewUserProfileHeaderBinding.setData(
    uiModel: ProfileUiModel,
    openSettingsClick: () -> Unit,
    levelClick: () -> Unit,
) {
    if (uiModel.profileImageUrl == null) {
        profileImage.loadInAppImage(R.drawable.ic_profile_placeholder)
    } else {
        profileImage.load(uiModel.profileImageUrl, ImageFormat.PNG, ImageManipulation.Circle)
    }
    name.text = uiModel.userName ?: getTranslation(R.string.profile_user_default_name)
    profileSubTitle.text = uiModel.levelUiModel.name
    badgeView.setData(uiModel.badgeUiModel)
    badgeView.setOnClickListener { levelClick() }
    settingsButton.setOnClickListener { openSettingsClick() }
    settingsButton.isVisible = true
}
