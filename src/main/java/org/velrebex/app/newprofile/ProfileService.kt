/*
 * Assembles the profile screen model from the current user, the account state, the achievement
 * level and the donation status. Each call to getProfile fetches these sources one after another.
 * The new-profile flag is fixed when the service is created.
 */
package org.velrebex.app.newprofile

import javax.inject.Inject
import org.velrebex.android.view.core.views.badge.BadgeUiModel
import org.velrebex.android.view.newProfile.ProfileLevelUiModel
import org.velrebex.android.view.newProfile.ProfileUiModel
import org.velrebex.android.view.newProfile.impact.UserSignState
import org.velrebex.api.achievements.AchievementApi
import org.velrebex.api.transactions.PaymentsApi
import org.velrebex.api.transactions.hasDonated
import org.velrebex.app.experiments.ExperimentIds
import org.velrebex.app.experiments.ExperimentsManager
import org.velrebex.app.featuretoggles.FeatureToggle
import org.velrebex.app.featuretoggles.FeatureToggleService
import org.velrebex.app.user.UserManager

class ProfileService @Inject constructor(
    private val userManager: UserManager,
    private val achievementApi: AchievementApi,
    private val paymentsApi: PaymentsApi,
    featureToggleService: FeatureToggleService,
    experimentsManager: ExperimentsManager
) {
    /**
     * Evaluated once, at construction. It is true if either the feature toggle or the experiment
     * is on, so later changes are not seen by this instance.
     */
    private val newAchievementEnabled =
        featureToggleService.isFeatureEnabled(FeatureToggle.NewAchievement) ||
            experimentsManager.isExperimentEnabled(ExperimentIds.NewAchievements)

    suspend fun getProfile(): ProfileUiModel {
        val user = userManager.getUser()
        val userSignState = if (userManager.hasAccount()) UserSignState.SignedIn else UserSignState.NotSignedIn
        val level = achievementApi.getNewAchievementLevel()
        // The level model pairs the level name with the user's join date. The badge shows progress
        // as current steps over total steps, for example 3 of 5.
        return ProfileUiModel(
            userName = user.firstname,
            profileImageUrl = user.profileImageUrl,
            userJoinedDate = user.createdAt,
            userSignInState = userSignState,
            levelUiModel = ProfileLevelUiModel(level.name, user.createdAt),
            badgeUiModel = BadgeUiModel(level.imageUrl, level.progress.currentSteps, level.progress.totalSteps),
            hasDonated = paymentsApi.hasDonated(),
            newProfile = newAchievementEnabled
        )
    }
}
