package org.velrebex.app.newprofile

import javax.inject.Inject
import org.velrebex.android.view.newProfile.ProfileUiModel
import org.velrebex.android.view.newProfile.impact.UserSignState
import org.velrebex.api.achievements.AchievementApi
import org.velrebex.app.experiments.ExperimentIds
import org.velrebex.app.experiments.ExperimentsManager
import org.velrebex.app.featuretoggles.FeatureToggle
import org.velrebex.app.featuretoggles.FeatureToggleService
import org.velrebex.app.newachievements.toUiModel
import org.velrebex.app.user.UserManager

class ProfileService @Inject constructor(
    private val userManager: UserManager,
    private val achievementApi: AchievementApi,
    featureToggleService: FeatureToggleService,
    experimentsManager: ExperimentsManager
) {
    /**
     * Read once when the service is built, so a toggle or experiment change only applies to a new
     * instance. Either source alone enables it.
     */
    private val newAchievementEnabled =
        featureToggleService.isFeatureEnabled(FeatureToggle.NewAchievement) ||
            experimentsManager.isExperimentEnabled(ExperimentIds.NewAchievements)

    suspend fun getProfile(): ProfileUiModel {
        val user = userManager.getUserSuspended()
        // Sign-in state comes from whether an account exists, not from the fetched user object.
        val userSignState = if (userManager.hasAccount()) UserSignState.SignedIn else UserSignState.NotSignedIn
        // The achievement level is requested on every call, whether or not the flag above is on.
        return ProfileUiModel(
            userName = user.firstname,
            imageUrl = user.profileImageUrl,
            memberSince = user.createdAt,
            userSignState = userSignState,
            isNewAchievementEnabled = newAchievementEnabled,
            achievementLevel = achievementApi.getNewAchievementLevel().toUiModel()
        )
    }
}
