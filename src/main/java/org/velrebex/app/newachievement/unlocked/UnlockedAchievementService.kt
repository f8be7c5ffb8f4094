/*
 * Builds the unlocked-items screen model from one API call for the new achievement level, plus the
 * account state held by userManager.
 */
package org.velrebex.app.newachievement.unlocked

import javax.inject.Inject
import org.velrebex.android.view.newachievements.unlocked.UnlockedItemUiModel
import org.velrebex.android.view.newachievements.unlocked.UnlockedStartParams
import org.velrebex.api.achievements.AchievementApi
import org.velrebex.app.newachievements.toUiModel
import org.velrebex.app.user.UserManager

class UnlockedAchievementService @Inject constructor(
    private val achievementApi: AchievementApi,
    val userManager: UserManager
) {

    /**
     * Items pass through from startParams unchanged and only the level is fetched, so an API
     * failure propagates to the caller.
     */
    suspend fun getUnlockedItemUiModel(startParams: UnlockedStartParams): UnlockedItemUiModel {
        val unlocked = achievementApi.getNewAchievementLevel()
        val levelUiModel = unlocked.toUiModel()

        return UnlockedItemUiModel(
            items = startParams.items,
            level = levelUiModel,
            userSignedIn = userManager.hasAccount()
        )
    }
}
