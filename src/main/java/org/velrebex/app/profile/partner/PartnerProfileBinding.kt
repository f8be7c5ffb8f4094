/*
 * Copies a partner profile model into its layout bindings and formats counts with one shared
 * number format. The profile setter passes the donated meals to the second function with animation
 * on. That function counts the number up from zero, while the plural label already matches the
 * final value.
 */
package org.velrebex.app.profile.partner

import android.animation.ValueAnimator
import java.text.NumberFormat
import org.velrebex.android.translation.getPluralTranslation
import org.velrebex.app.databinding.LayoutPartnerMealDonatedBinding
import org.velrebex.app.R
import org.velrebex.app.community2.ui.isEmpty
import org.velrebex.app.community2.ui.setData
import org.velrebex.app.databinding.LayoutPartnerProfileBinding
import org.velrebex.app.profile.setData
import org.velrebex.app.utils.load
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

internal fun LayoutPartnerProfileBinding.setData(uiModel: PartnerProfileUiModel) {
    communityImpact.setData(uiModel.mealsRaised)

    profilePartnerHeader.profileImage.load(
        url = uiModel.profileImageUrl,
        format = ImageFormat.JPEG,
        placeholder = R.drawable.ic_profile_placeholder
    )
    profilePartnerHeader.profileUserName.text = uiModel.name

    description.text = uiModel.description
    partnerMealsDonated.setData(uiModel.mealsDonated, animateChange = true)
    communityImpact.mealsRaised.text = numberFormat.format(uiModel.mealsRaised)
    userChallenge.setData(uiModel.challenges)
    communityImpact.root.visible()

    // The container is only ever made visible here, never hidden. With 0 meals and no challenges
    // it keeps its current visibility. With 0 meals and one challenge it is shown.
    val hasContentToShow = uiModel.mealsRaised > 0 || uiModel.challenges.isEmpty().not()
    if (hasContentToShow) {
        userImpactContainer.visible()
    }
}

/**
 * Created once with the default locale when this file's functions are first used. In an English
 * locale, 1200 formats as 1,200.
 */
private val numberFormat = NumberFormat.getNumberInstance()

/**
 * The meals that the partner shared, with its label; animateChange counts the number up from zero.
 */
internal fun LayoutPartnerMealDonatedBinding.setData(mealsDonated: Int, animateChange: Boolean) {
    partnerMealsSharedLabel.text = root.context.getPluralTranslation(R.string.profile_meals_shared, mealsDonated)
    if (!animateChange) {
        partnerMealsShared.text = numberFormat.format(mealsDonated)
        return
    }
    // Uses the animator's default duration and casts each animated value back to Int. For 0 meals
    // the text stays at 0.
    ValueAnimator.ofInt(0, mealsDonated).apply {
        addUpdateListener { partnerMealsShared.text = numberFormat.format(it.animatedValue as Int) }
    }.start()
}
