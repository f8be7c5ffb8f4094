/*
 * Builds the adapter delegate for the profile stats row of three tiles: meals shared, goals and
 * countries donated to. The row's setData passes each tile its stat. The tile-level setData then
 * chooses the display according to the stat's kind.
 */
package org.velrebex.android.view.profile.impact.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.android.view.core.getPluralTranslation
import org.velrebex.android.view.core.getTranslation
import org.velrebex.android.view.databinding.ItemProfileUserStatBinding
import org.velrebex.android.view.databinding.LayoutUserProfileStatsBinding
import org.velrebex.android.view.newProfile.impact.ProfileImpactUIItem
import org.velrebex.android.view.newProfile.impact.ProfileStatItem
import java.text.NumberFormat

private val numberFormat = NumberFormat.getNumberInstance()

internal fun profileStatDelegate() =
    adapterDelegateViewBinding<ProfileImpactUIItem.Stats, ProfileImpactUIItem, LayoutUserProfileStatsBinding>(
        { layoutInflater, root ->
            LayoutUserProfileStatsBinding.inflate(layoutInflater, root, false)
        }
    ) {
        bind { binding.setData(item) }
    }

/**
 * Each tile binding receives the matching stat field, so changing the layout's tile order means
 * changing these assignments.
 */
internal fun LayoutUserProfileStatsBinding.setData(uiItem: ProfileImpactUIItem.Stats) {
    mealCount.setData(uiItem.mealsSharedCount)
    goalCount.setData(uiItem.goals)
    countryCount.setData(uiItem.countriesDonatedToCount)
}

internal fun ItemProfileUserStatBinding.setData(item: ProfileStatItem) {
    // A non-global stat shows its formatted count and a plural label chosen by that count, so a
    // count of 1 and a count of 5 can get different wording. A global stat shows translated text
    // in place of a number.
    when (item) {
        is ProfileStatItem.ProfileStatItemNonGlobal -> {
            statCount.text = numberFormat.format(item.count)
            statName.text = getPluralTranslation(item.translationId, item.count)
        }
        is ProfileStatItem.ProfileStatItemGlobal -> {
            statCount.text = getTranslation(item.globalTranslationId)
            statName.text = getTranslation(item.translationId)
        }
    }
}
