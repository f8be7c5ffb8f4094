/*
 * Whether an achievement has several steps: totalSteps 3 gives true, 1 false.
 */
@file:JvmName("NewAchievementUiModelKt")

package org.velrebex.android.view.newachievements

fun NewAchievementUiModel.hasProgress(): Boolean {
    return totalSteps > 1
}
