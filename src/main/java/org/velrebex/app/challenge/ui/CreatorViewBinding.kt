/*
 * Binds a ChallengeCreator onto the creator layout and adds ViewBinding helpers that resolve
 * translations and inflaters through the binding's root context. setData fills the avatar, name
 * and meal count in turn, then makes the whole row open the creator's profile.
 */
package org.velrebex.app.challenge.ui

import android.view.LayoutInflater

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding

import java.text.NumberFormat

import org.velrebex.android.translation.getPluralTranslation
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.LayoutCreatorBinding
import org.velrebex.app.profile.ProfileOpener
import org.velrebex.app.utils.load
import org.velrebex.app.utils.loadInAppImage
import org.velrebex.core.misc.util.ImageManipulation
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * Token in the plural string that is replaced by the locale-formatted meal count.
 */
private const val MEALS_PLACEHOLDER = "{mealsRaised}"

fun LayoutCreatorBinding.setData(data: ChallengeCreator) {
    val numberFormat = NumberFormat.getNumberInstance()
    // Without an image URL a bundled placeholder is shown; otherwise the URL is loaded as a
    // circular PNG.
    if (data.imageUrl == null) {
        creatorUserProfileImage.loadInAppImage(R.drawable.ic_profile_placeholder)
    } else {
        creatorUserProfileImage.load(
            data.imageUrl,
            format = ImageFormat.PNG,
            manipulation = ImageManipulation.CIRCLE
        )
    }

    // Whitespace-only names also fall back to the translated placeholder.
    if (data.name.isBlank()) {
        creatorNameText.text = getTranslation(R.string.user_name_empty)
    } else {
        creatorNameText.text = data.name
    }

    // The plural form is chosen from the raw count, while the inserted text is grouped by locale,
    // so 1500 may read 1,500.
    creatorMealsText.text = getPluralTranslation(
        id = R.string.challenge_details_creator_impact,
        quantity = data.contributingMeals
    ).replace(
        oldValue = MEALS_PLACEHOLDER,
        newValue = numberFormat.format(data.contributingMeals)
    )

    // The listener captures this data, so binding the row again replaces the target profile.
    root.setOnClickListener {
        ProfileOpener.open(root.context, data.profileId)
    }

}

/**
 * These helpers forward to the imported context-taking functions, letting bindings resolve strings
 * without passing a context.
 */
fun ViewBinding.getTranslation(@StringRes res: Int) = getTranslation(root.context, res)

fun ViewBinding.getPluralTranslation(@PluralsRes id: Int, quantity: Int) =
    getPluralTranslation(root.context, id, quantity)

fun ViewBinding.getLayoutInflater(): LayoutInflater = LayoutInflater.from(root.context)
