/*
 * Builds the delegate for the Stats item, which fills three stat cells: meals shared, goals, and
 * countries donated to. Each cell takes one of two forms. A non-global stat shows a
 * locale-formatted count with a plural-aware label. A global stat shows two translated strings and
 * no number.
 */
package org.velrebex.android.view.newProfile.impact.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import java.text.NumberFormat
import org.velrebex.android.view.core.getPluralTranslation
import org.velrebex.android.view.core.getTranslation
import org.velrebex.android.view.databinding.ItemProfileUserStatBinding
import org.velrebex.android.view.databinding.LayoutUserProfileStatsBinding
import org.velrebex.android.view.newProfile.impact.ProfileImpactUIItem
import org.velrebex.android.view.newProfile.impact.ProfileStatItem

fun LayoutUserProfileStatsBinding.setData(uiItem: ProfileImpactUIItem.Stats) {
    mealCount.setData(uiItem.mealsSharedCount)
    goalCount.setData(uiItem.goals)
    countryCount.setData(uiItem.countriesDonatedToCount)
}

/**
 * This formatter is created once, when this file's code is first used, and keeps the default
 * locale of that moment. For example, with a US English locale, 12345 is shown as "12,345".
 */
private val numberFormat: NumberFormat = NumberFormat.getNumberInstance()
fun ItemProfileUserStatBinding.setData(item: ProfileStatItem) {
    when (item) {
        is ProfileStatItem.ProfileStatItemNonGlobal -> {
            statCount.text = numberFormat.format(item.count)
            // The count picks the plural form, so the same translation id gives different wording
            // for counts of 1 and 5.
            statName.setText(getPluralTranslation(item.translationId, item.count))
        }
        is ProfileStatItem.ProfileStatItemGlobal -> {
            // A global stat has no number, so the count cell shows a translated text instead.
            statCount.text = getTranslation(item.globalTranslationId)
            statName.text = getTranslation(item.translationId)
        }
    }
}
fun profileStatDelegate(): AdapterDelegate<List<ProfileImpactUIItem>> =
    adapterDelegateViewBinding<ProfileImpactUIItem.Stats, ProfileImpactUIItem, LayoutUserProfileStatsBinding>(
        { layoutInflater, root -> LayoutUserProfileStatsBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.setData(item)
        }
    }
