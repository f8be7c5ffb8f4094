package org.velrebex.android.view.achievement

import org.velrebex.android.view.newachievement.NewAchievementDetailsUiModel

/**
 * An achievement's details with the profiles that unlocked it: the same pair as the newer details screen's
 * model, so both screens share it.
 */
typealias AchievementDetailsUiModel = NewAchievementDetailsUiModel
