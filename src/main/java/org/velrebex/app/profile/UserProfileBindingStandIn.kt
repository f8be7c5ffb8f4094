// p20 stand-in, replaced by p21
package org.velrebex.app.profile

import java.text.NumberFormat
import org.velrebex.app.R
import org.velrebex.app.challenge.ui.getPluralTranslation
import org.velrebex.app.databinding.LayoutUserProfileImpactBinding

/** The smallest compiling form of UserProfileBinding.kt's impact block, until the profile part brings that file in. */
fun LayoutUserProfileImpactBinding.setData(mealsRaised: Int) {
    this.mealsRaised.text = NumberFormat.getNumberInstance().format(mealsRaised)
    mealsRaisedLabel.text = getPluralTranslation(R.string.meals_raised, mealsRaised)
}
