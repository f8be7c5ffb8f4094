/*
 * A named group of achievements; AchievementsGroupsAdapter binds each group to one item.
 */
package org.velrebex.android.view.newachievements

data class AchievementGroupUiModel(val name: String, val achievements: List<NewAchievementUiModel>)
