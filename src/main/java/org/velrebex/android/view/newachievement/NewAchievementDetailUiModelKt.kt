/*
 * Returns true only when totalSteps is greater than 1, so 1 gives false and 5 gives true.
 */
@file:JvmName("NewAchievementDetailUiModelKt")

package org.velrebex.android.view.newachievement

fun NewAchievementDetailUiModel.hasProgress(): Boolean {
    return this.totalSteps > 1
}
