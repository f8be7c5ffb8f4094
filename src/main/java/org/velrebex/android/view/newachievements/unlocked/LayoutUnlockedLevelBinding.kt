/*
 * Binds the unlocked-level screen from a level model and wires its three buttons to callbacks
 * supplied by the caller. All visible text except the level name comes from translations, and the
 * level name is substituted into the name template.
 */
package org.velrebex.android.view.newachievements.unlocked

import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.load
import org.velrebex.android.view.R
import org.velrebex.android.view.core.getTranslation
import org.velrebex.android.view.databinding.LayoutUnlockedLevelBinding
import org.velrebex.android.view.newachievements.AchievementsLevelUiModel

/**
 * Each callback defaults to a no-op, so callers can leave out handlers for buttons they do not
 * need.
 */
fun LayoutUnlockedLevelBinding.setData(
    level: AchievementsLevelUiModel,
    ctaClick: () -> Unit = { },
    closeClick: () -> Unit = {},
    shareClick: (String, String) -> Unit = { _, _ -> },
) {
    unlockedImage.load(level.imageUrl, ImageFormat.PNG)
    unlockedDescription.text = getTranslation(R.string.achievement_unlocked_level_description)
    title.text = getTranslation(R.string.achievement_unlocked_level_title)
    unlockedName.text = getTranslation(R.string.achievement_unlocked_level_name)
        .replace("{levelName}", level.name)
    cta.text = getTranslation(R.string.achievement_unlocked_view_achievements_cta)
    cta.setOnClickListener { ctaClick() }
    closeView.setOnClickListener { closeClick() }
    // The share handler gets the level's image URL first and its share text second.
    shareCta.setOnClickListener { shareClick(level.imageUrl, level.shareText) }
}
