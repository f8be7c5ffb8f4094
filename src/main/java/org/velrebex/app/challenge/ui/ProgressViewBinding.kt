/*
 * Binds a ChallengeProgress onto the progress layout: the creator avatar, a meals-raised-of-target
 * line and a contributor line. Each text line first picks a plural string by a count, then fills
 * named tokens with locale-formatted numbers.
 */
package org.velrebex.app.challenge.ui

import java.text.NumberFormat

import org.velrebex.app.R
import org.velrebex.app.databinding.LayoutProgressBinding
import org.velrebex.app.profile.ProfileOpener
import org.velrebex.app.utils.load
import org.velrebex.app.utils.loadInAppImage
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * Each replace swaps every occurrence of its token.
 */
private const val MEALS_RAISED_PLACEHOLDER = "{mealsRaised}"
private const val MEALS_TARGET_PLACEHOLDER = "{mealsTarget}"
private const val SUPPORTERS_PLACEHOLDER = "{numberOfContributors}"

fun LayoutProgressBinding.setData(model: ChallengeProgress) {

    val numberFormat = NumberFormat.getNumberInstance()

    if (model.creatorImageUrl == null) {
        userProfileImage.loadInAppImage(R.drawable.ic_profile_placeholder)
    } else {
        // Unlike the creator row, no circular manipulation is requested here.
        userProfileImage.load(model.creatorImageUrl, format = ImageFormat.PNG)
    }

    // Only the avatar opens the profile, not the whole layout.
    userProfileImage.setOnClickListener {
        ProfileOpener.open(root.context, model.profileId)
    }

    // The plural form follows the goal, not the meals raised: 3 of 10 meals selects the form for
    // 10.
    mealsProgressText.text = getPluralTranslation(
        id = R.string.challenge_details_target_meals,
        quantity = model.mealGoal
    )
        .replace(
            oldValue = MEALS_RAISED_PLACEHOLDER,
            newValue = numberFormat.format(model.mealsContributed)
        )
        .replace(
            oldValue = MEALS_TARGET_PLACEHOLDER,
            newValue = numberFormat.format(model.mealGoal)
        )

    // Here the plural form and the inserted number both come from the contributor count.
    supportsText.text = getPluralTranslation(
        id = R.string.challenge_details_contributors,
        quantity = model.contributors
    )
        .replace(
            oldValue = SUPPORTERS_PLACEHOLDER,
            newValue = numberFormat.format(model.contributors)
        )
}
