/*
 * Fills the meals-donated layout with a count formatted for the default locale and a matching
 * plural label, and can hide the layout when the count is zero.
 */
package org.velrebex.app.profile

import java.text.NumberFormat
import org.velrebex.app.R
import org.velrebex.app.challenge.ui.getPluralTranslation
import org.velrebex.app.databinding.LayoutMealsDonatedBinding
import org.velrebex.core.misc.util.extensions.gone

private val numberFormatter: NumberFormat = NumberFormat.getNumberInstance()

fun LayoutMealsDonatedBinding.setData(mealsDonated: Int, hideIfZero: Boolean) {
    mealsShared.text = numberFormatter.format(mealsDonated)
    mealsSharedLabel.text = getPluralTranslation(R.string.profile_meals_shared, mealsDonated)
    // When hideIfZero is false, a zero count still shows as 0 with its plural label.
    if (mealsDonated == 0 && hideIfZero) root.gone()
}
