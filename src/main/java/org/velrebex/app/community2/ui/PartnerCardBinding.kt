/*
 * Fills a partner card's name, image and meals-raised figures from its model.
 */
package org.velrebex.app.community2.ui

import java.text.NumberFormat
import org.velrebex.app.R
import org.velrebex.android.view.core.getPluralTranslation
import org.velrebex.app.databinding.CardPartnerBinding
import org.velrebex.app.utils.load
import org.velrebex.core.misc.util.image.ImageFormat

fun CardPartnerBinding.setData(model: PartnerCardUiModel) {

    // Uses the default locale's grouping, so 12345 shows as "12,345" under US English.
    val numberFormatter = NumberFormat.getNumberInstance()

    name.text = model.name

    partnerImage.load(
        url = model.imageUrl,
        format = ImageFormat.PNG,
        placeholder = R.drawable.ic_profile_placeholder
    )

    mealsRaised.titleText.text = numberFormatter.format(model.mealsRaised)
    // The count picks the plural form of the caption.
    mealsRaised.subtitleText.text = getPluralTranslation(R.string.meals_raised, model.mealsRaised)
}
